/*
 * Frame layout that stacks a ViewPager with a horizontal row of dots drawn over it. setBannerData
 * chooses the page source: the setOtherAdapter adapter if one was set, otherwise an inner adapter
 * that inflates the layout once per data item. It then installs that adapter, rebuilds the dots
 * and restarts auto-play. Auto-play is a Runnable on a main-thread Handler that moves one page
 * forward every interval and wraps to the first page. Touch down, window detach and
 * setAutoPlayAble(false) stop it; touch release, attach and setAutoPlayAble(true) start it again.
 * Each page change recolours the dots.
 */
package com.dj97.app.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Carousel of pages built from a layout and a data list (each page filled by the loadImage
 * callback), or from a PagerAdapter given with setOtherAdapter. It has optional auto-play, an
 * optional "clip children" mode where the neighbouring pages show at the sides, and a row of
 * dots whose place is set with setPointPosition / setPointContainerPosition.
 */
public class OtherModeXBanner extends FrameLayout {
    /**
     * setPointPosition values: dots at the left, centre or right.
     */
    public static final int LEFT = 0;
    /**
     * CENTER is the default, and any value other than LEFT or RIGHT also centres the dots.
     */
    public static final int CENTER = 1;
    public static final int RIGHT = 2;
    /**
     * setPointContainerPosition values (the RelativeLayout rule numbers): dots at the top or bottom.
     */
    public static final int TOP = 10;
    /**
     * applyPointGravity places the dots at the bottom for every value other than TOP.
     */
    public static final int BOTTOM = 12;

    /**
     * Used both as the first delay and as the delay between later advances.
     */
    private static final int INTERVAL_MS = 5000;

    private final ViewPager mViewPager;
    private final LinearLayout mPointContainer;
    /**
     * Bound to the main looper, so the page advances run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Read only in setBannerData, so setOtherAdapter must be called before it to take effect.
     */
    private PagerAdapter mOtherAdapter;
    /**
     * Null until setBannerData runs; pageCount then returns 0, which blocks auto-play and leaves
     * the dots empty.
     */
    private PagerAdapter mAdapter;
    private List<?> mData = new ArrayList<>();
    private int mLayoutRes;
    private OnItemClickListener mItemClickListener;
    private XBannerAdapter mLoader;
    private boolean mAutoPlayAble = true;
    /**
     * Guards startAutoPlay so attach, touch release and setBannerData cannot post a second,
     * parallel chain of mAutoPlay.
     */
    private boolean mAutoPlaying;
    private boolean mShowIndicator = true;
    private int mPointPosition = CENTER;
    private int mPointContainerPosition = BOTTOM;

    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            int count = pageCount();
            if (count > 1) {
                // The modulo wraps the index: with 3 pages, index 2 moves back to 0 with
                // animation.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
            }
            // Reposts itself even when there is one page or none, so the chain only ends through
            // removeCallbacks in stopAutoPlay.
            mHandler.postDelayed(this, INTERVAL_MS);
        }
    };

    public OtherModeXBanner(Context context) {
        this(context, null);
    }

    public OtherModeXBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OtherModeXBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPointContainer = new LinearLayout(context);
        mPointContainer.setOrientation(LinearLayout.HORIZONTAL);
        int pad = dp(10);
        mPointContainer.setPadding(pad, pad / 2, pad, pad / 2);
        // Added after the pager, so the dots draw on top of the pages.
        addView(mPointContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Must come after addView, because applyPointGravity reads the LayoutParams that addView
        // assigned to the container.
        applyPointGravity();
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only recolours the dots; the number of dots is changed only in buildPoints.
                updatePoints();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * Fills each page made from the setBannerData layout.
     */
    public void loadImage(XBannerAdapter loader) {
        mLoader = loader;
    }

    /**
     * Pages come from this adapter instead of the layout and loadImage; the adapter's own views
     * handle their clicks.
     */
    public void setOtherAdapter(PagerAdapter adapter) {
        // With an adapter set, the number of dots follows adapter.getCount() and not the size of
        // the data list.
        mOtherAdapter = adapter;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        mAutoPlayAble = autoPlayAble;
        if (!autoPlayAble) {
            stopAutoPlay();
        } else if (mAdapter != null) {
            startAutoPlay();
        }
    }

    /**
     * With true, the pager is inset so the neighbouring pages show at both sides.
     */
    public void setIsClipChildrenMode(boolean clipChildrenMode) {
        // The cast relies on the FrameLayout LayoutParams that the constructor gave the pager.
        LayoutParams lp = (LayoutParams) mViewPager.getLayoutParams();
        if (clipChildrenMode) {
            // Clipping is turned off on both this view and the pager so the neighbouring pages can
            // draw into the 30dp side margins.
            setClipChildren(false);
            lp.leftMargin = dp(30);
            lp.rightMargin = dp(30);
            mViewPager.setPageMargin(dp(10));
            mViewPager.setClipChildren(false);
        } else {
            setClipChildren(true);
            lp.leftMargin = 0;
            lp.rightMargin = 0;
            mViewPager.setPageMargin(0);
        }
        mViewPager.setLayoutParams(lp);
    }

    public void setShowIndicator(boolean showIndicator) {
        mShowIndicator = showIndicator;
        updatePoints();
    }

    public void setPointPosition(int position) {
        mPointPosition = position;
        applyPointGravity();
    }

    public void setPointContainerPosition(int position) {
        mPointContainerPosition = position;
        applyPointGravity();
    }

    /**
     * Shows data, one page per item, built from layoutRes (unless setOtherAdapter gave pages).
     */
    public void setBannerData(int layoutRes, List<?> data) {
        mLayoutRes = layoutRes;
        // The list is kept by reference and LayoutAdapter reads it live, so after changing it call
        // notifyDataSetChanged.
        mData = data == null ? new ArrayList<>() : data;
        // Each call builds a new LayoutAdapter unless another adapter was supplied.
        mAdapter = mOtherAdapter != null ? mOtherAdapter : new LayoutAdapter();
        mViewPager.setAdapter(mAdapter);
        buildPoints();
        // Stopping first clears mAutoPlaying, so a fresh full delay starts even if auto-play was
        // already running.
        stopAutoPlay();
        startAutoPlay();
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public void setBannerCurrentItem(int position) {
        // Jumps without animation and recolours the dots directly.
        mViewPager.setCurrentItem(position, false);
        updatePoints();
    }

    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            // LayoutAdapter returns POSITION_NONE, so every page is rebuilt; the dots are rebuilt
            // to match the new count.
            mAdapter.notifyDataSetChanged();
            buildPoints();
        }
    }

    private int pageCount() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    private void applyPointGravity() {
        // For example, position RIGHT with container position TOP gives END | TOP.
        int horizontal = mPointPosition == LEFT ? Gravity.START : (mPointPosition == RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL);
        int vertical = mPointContainerPosition == TOP ? Gravity.TOP : Gravity.BOTTOM;
        LayoutParams lp = (LayoutParams) mPointContainer.getLayoutParams();
        lp.gravity = horizontal | vertical;
        mPointContainer.setLayoutParams(lp);
    }

    private void buildPoints() {
        mPointContainer.removeAllViews();
        int count = pageCount();
        // The count > 1 test means a single page gets no dots at all.
        for (int i = 0; i < count && count > 1; i++) {
            View point = new View(getContext());
            // Each dot gets its own drawable so updatePoints can colour each one separately.
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.OVAL);
            point.setBackground(bg);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            mPointContainer.addView(point, lp);
        }
        updatePoints();
    }

    private void updatePoints() {
        // The row is hidden when the indicator is off or there are fewer than two dots.
        mPointContainer.setVisibility(mShowIndicator && mPointContainer.getChildCount() > 1 ? VISIBLE : GONE);
        int current = mViewPager.getCurrentItem();
        for (int i = 0; i < mPointContainer.getChildCount(); i++) {
            GradientDrawable bg = (GradientDrawable) mPointContainer.getChildAt(i).getBackground();
            // The dot for the current page is solid white and the others are translucent white.
            bg.setColor(i == current ? Color.WHITE : Color.parseColor("#80FFFFFF"));
        }
    }

    private void startAutoPlay() {
        // Requires auto-play to be enabled, no chain already running, and at least two pages.
        if (mAutoPlayAble && !mAutoPlaying && pageCount() > 1) {
            mAutoPlaying = true;
            mHandler.postDelayed(mAutoPlay, INTERVAL_MS);
        }
    }

    private void stopAutoPlay() {
        mAutoPlaying = false;
        mHandler.removeCallbacks(mAutoPlay);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Stops on touch down so auto-play does not fight a drag; release or cancel restarts
            // it with a full interval. The event always reaches super.
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops before detaching so the Handler no longer keeps the pending runnable, which
        // references this view.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private int dp(float value) {
        // Rounds to nearest: 10dp at density 2.625 gives 26.25 + 0.5 = 26.75, which truncates to
        // 26.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Pages inflated from the setBannerData layout and filled by the loadImage callback.
     */
    private class LayoutAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated with attachToRoot false and then added to the container explicitly below.
            View view = LayoutInflater.from(getContext()).inflate(mLayoutRes, container, false);
            Object model = mData.get(position);
            if (mLoader != null) {
                // The loader fills the page before the click listener is set; model and position
                // are captured for this page.
                mLoader.loadBanner(OtherModeXBanner.this, model, view, position);
            }
            view.setOnClickListener(v -> {
                // The listener field is read at click time, so a listener set later still works
                // for pages already built.
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(OtherModeXBanner.this, model, v, position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes ViewPager destroy and recreate every page on
            // notifyDataSetChanged.
            return POSITION_NONE;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(OtherModeXBanner banner, Object model, View view, int position);
    }

    public interface XBannerAdapter {
        void loadBanner(OtherModeXBanner banner, Object model, View view, int position);
    }
}
