/*
 * Builds one TextView tab per adapter page inside a LinearLayout that fills the scroll view, with
 * equal weights so the tabs share the width evenly. setViewPager must come first: it subscribes to
 * page changes and builds the tabs. Scroll callbacks move an indicator bar under the tabs and
 * scroll the strip towards the current tab, while page selection recolours the titles. Tab taps go
 * back to the pager, and the OnTabSelectListener hears a select or a reselect.
 */
package com.dj97.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Tab strip for a ViewPager: one equal-width tab per page titled by the adapter's page title, a
 * short line under the current tab that follows the pager, and taps that switch pages.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mIndicatorWidth;
    private final float mIndicatorHeight;
    private int mSelectedColor = Color.WHITE;
    private int mUnselectedColor = Color.parseColor("#80FFFFFF");
    private ViewPager mViewPager;
    private OnTabSelectListener mListener;
    private int mCurrentTab;
    private float mCurrentOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill viewport stretches the tab row to the scroll view's width, which the weighted tabs
        // need to get any width at all.
        setFillViewport(true);
        // A HorizontalScrollView is a ViewGroup and skips onDraw by default; this turns drawing on
        // so the indicator appears.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        float density = getResources().getDisplayMetrics().density;
        mIndicatorWidth = 20 * density;
        mIndicatorHeight = 2 * density;
        // The indicator is 20 dp wide and 2 dp tall whatever the tab width.
        mIndicatorPaint.setColor(Color.parseColor("#4940FF"));
    }

    public void setViewPager(ViewPager viewPager) {
        // Throws rather than showing an empty strip, since the tabs come only from the adapter.
        if (viewPager == null || viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or its adapter can not be null");
        }
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        // Starts on the pager's current item so the first style pass and the indicator match it.
        mCurrentTab = viewPager.getCurrentItem();
        notifyDataSetChanged();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    private void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            final int position = i;
            tab.setOnClickListener(v -> {
                // Tapping another tab switches pages with the pager's default smooth scroll and
                // reports onTabSelect, while tapping the current tab only reports onTabReselect;
                // either way the styles are updated by the pager's own page-change callbacks.
                if (mViewPager.getCurrentItem() != position) {
                    mViewPager.setCurrentItem(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                } else if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            });
            // Width 0 with weight 1 gives each tab an equal share; e.g. four tabs in a 400 px
            // strip are 100 px each.
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            // Colour and selected state are set only here, which runs when the tabs are built and
            // when a page is selected, not during a drag.
            tab.setTextColor(i == mCurrentTab ? mSelectedColor : mUnselectedColor);
            tab.setSelected(i == mCurrentTab);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = mTabsContainer.getChildAt(mCurrentTab);
        if (current == null) {
            return;
        }
        float center = current.getLeft() + current.getWidth() / 2f;
        // While scrolling towards the next page the indicator slides between the two centres; e.g.
        // centres 50 and 150 at offset 0.3 give 80. On the last tab there is no next view, so it
        // stays put.
        View next = mTabsContainer.getChildAt(mCurrentTab + 1);
        if (next != null && mCurrentOffset > 0) {
            float nextCenter = next.getLeft() + next.getWidth() / 2f;
            center += (nextCenter - center) * mCurrentOffset;
        }
        float bottom = getHeight();
        // Drawn flush against the view's bottom edge.
        canvas.drawRect(center - mIndicatorWidth / 2, bottom - mIndicatorHeight, center + mIndicatorWidth / 2, bottom, mIndicatorPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentTab = position;
        mCurrentOffset = positionOffset;
        View tab = mTabsContainer.getChildAt(position);
        if (tab != null) {
            // Targets a scroll x that centres the tab, shifted by the fraction of its width
            // already scrolled; a negative target is clamped to 0.
            int target = tab.getLeft() + (int) (positionOffset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2;
            scrollTo(Math.max(0, target), 0);
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Recolours the titles for the chosen page; the indicator position still comes from the
        // scroll callbacks.
        mCurrentTab = position;
        updateTabStyles();
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
