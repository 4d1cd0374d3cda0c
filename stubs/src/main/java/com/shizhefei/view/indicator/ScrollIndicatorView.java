// Replaces Shizhefei ViewPagerIndicator (com.shizhefei.view.indicator): a scrollable row of tab views with a bar
// under the selected one; tabs share the width when they fit.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

import java.util.ArrayList;
import java.util.List;

public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {
    private final LinearLayout mTabContainer;
    private final List<View> mCache = new ArrayList<>();
    private IndicatorAdapter mAdapter;
    private OnItemSelectedListener mOnItemSelectedListener;
    private OnTransitionListener mOnTransitionListener;
    private ScrollBar mScrollBar;
    private int mSelected;
    private int mPagePosition;
    private float mPageOffset;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            buildTabs();
        }
    };

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mTabContainer = new LinearLayout(context);
        mTabContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        buildTabs();
    }

    private void buildTabs() {
        mTabContainer.removeAllViews();
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View convertView = i < mCache.size() ? mCache.get(i) : null;
            View tab = mAdapter.getView(i, convertView, mTabContainer);
            if (i < mCache.size()) {
                mCache.set(i, tab);
            } else {
                mCache.add(tab);
            }
            final int index = i;
            tab.setOnClickListener(v -> {
                int pre = mSelected;
                setCurrentItem(index, true);
                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemSelected(v, index, pre);
                }
            });
            mTabContainer.addView(tab, new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        if (mSelected >= count) {
            mSelected = Math.max(0, count - 1);
        }
        mPagePosition = mSelected;
        mPageOffset = 0;
        applyTransitions();
        requestLayout();
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        mOnTransitionListener = listener;
        applyTransitions();
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        mScrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        int count = mTabContainer.getChildCount();
        if (count == 0) {
            mSelected = Math.max(0, item);
            return;
        }
        mSelected = Math.max(0, Math.min(item, count - 1));
        mPagePosition = mSelected;
        mPageOffset = 0;
        applyTransitions();
        View tab = mTabContainer.getChildAt(mSelected);
        int x = tab.getLeft() + tab.getWidth() / 2 - getWidth() / 2;
        if (anim) {
            smoothScrollTo(x, 0);
        } else {
            scrollTo(x, 0);
        }
        invalidate();
    }

    @Override
    public int getCurrentItem() {
        return mSelected;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPagePosition = position;
        mPageOffset = positionOffset;
        int count = mTabContainer.getChildCount();
        if (mOnTransitionListener != null && positionOffset > 0 && position + 1 < count) {
            mOnTransitionListener.onTransition(mTabContainer.getChildAt(position), position, 1 - positionOffset);
            mOnTransitionListener.onTransition(mTabContainer.getChildAt(position + 1), position + 1, positionOffset);
        }
        if (position >= 0 && position < count) {
            View tab = mTabContainer.getChildAt(position);
            View next = position + 1 < count ? mTabContainer.getChildAt(position + 1) : tab;
            float center = tab.getLeft() + tab.getWidth() / 2f;
            float nextCenter = next.getLeft() + next.getWidth() / 2f;
            scrollTo((int) (center + (nextCenter - center) * positionOffset - getWidth() / 2f), 0);
        }
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == 0) {
            applyTransitions();
        }
    }

    private void applyTransitions() {
        for (int i = 0; i < mTabContainer.getChildCount(); i++) {
            View tab = mTabContainer.getChildAt(i);
            tab.setSelected(i == mSelected);
            if (mOnTransitionListener != null) {
                mOnTransitionListener.onTransition(tab, i, i == mSelected ? 1f : 0f);
            }
        }
    }

    /** Tabs keep their own width, or share the strip's width equally when together they are narrower. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setSplit(false);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int total = 0;
        for (int i = 0; i < mTabContainer.getChildCount(); i++) {
            total += mTabContainer.getChildAt(i).getMeasuredWidth();
        }
        if (total > 0 && total < getMeasuredWidth()) {
            setSplit(true);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private void setSplit(boolean split) {
        for (int i = 0; i < mTabContainer.getChildCount(); i++) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTabContainer.getChildAt(i).getLayoutParams();
            lp.width = split ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.weight = split ? 1 : 0;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = mTabContainer.getChildCount();
        if (mScrollBar == null || count == 0) {
            return;
        }
        int position = Math.max(0, Math.min(mPagePosition, count - 1));
        View tab = mTabContainer.getChildAt(position);
        View next = position + 1 < count ? mTabContainer.getChildAt(position + 1) : tab;
        float offset = next == tab ? 0 : mPageOffset;
        int tabWidth = (int) (tab.getWidth() + (next.getWidth() - tab.getWidth()) * offset);
        float center = tab.getLeft() + tab.getWidth() / 2f;
        float centerX = center + (next.getLeft() + next.getWidth() / 2f - center) * offset;
        int barWidth = mScrollBar.getWidth(tabWidth);
        int barHeight = mScrollBar.getHeight(tab.getHeight());
        View slide = mScrollBar.getSlideView();
        slide.measure(MeasureSpec.makeMeasureSpec(barWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(barHeight, MeasureSpec.EXACTLY));
        slide.layout(0, 0, barWidth, barHeight);
        int saved = canvas.save();
        // The bar is always drawn at the bottom edge here, while the library's ScrollBar also has
        // a gravity that can put it at the top or centre of the tab.
        canvas.translate(mTabContainer.getLeft() + centerX - barWidth / 2f, getHeight() - barHeight);
        slide.draw(canvas);
        canvas.restoreToCount(saved);
    }
}
