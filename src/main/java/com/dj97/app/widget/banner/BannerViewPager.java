/*
 * A FrameLayout holding a ViewPager with a row of dot views centred along its bottom. The
 * configuration setters only store values. finishConfig applies the layout, builds a
 * BannerPagerAdapter for the image addresses, starts near the middle of the adapter's range on a
 * page that maps to the first image, builds the dots and starts auto-play. The dots follow the
 * pager through its page-selected callback, mapping a pager position to an image by the remainder
 * over the dot count. Auto-play stops on touch down, detach and reconfiguration, and resumes on
 * touch up or cancel and on reattach.
 */
package com.dj97.app.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel over BannerPagerAdapter: endless paging, a row of dots, optional auto-play.
 * Configured fluently: initBanner(...).addPageMargin(...)...finishConfig().addBannerListener(...).
 * Sizes given to the add* methods are in dp.
 */
public class BannerViewPager extends FrameLayout {
    private final ViewPager mViewPager;
    private final LinearLayout mPointContainer;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BannerPagerAdapter mAdapter;
    private List<String> mUrls = new ArrayList<>();
    private boolean mGallery;
    private int mMarginLeft;
    private int mMarginRight;
    /**
     * Dot sizes and their bottom margin are kept in dp and converted when the dots are built or
     * laid out.
     */
    private int mPointSize = 6;
    private int mSelectedPointWidth = 6;
    private int mPointBottom = 8;
    /**
     * Defaults to -1; the adapter's constructor receives it clamped to 0 or more.
     */
    private int mRoundCorners = -1;
    private int mIntervalSec;
    /**
     * Guards startAutoPlay so that touch up, reattach and finishConfig never queue a second
     * runnable.
     */
    private boolean mAutoPlaying;
    private OnClickBannerListener mListener;

    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            // Advances one page with animation only while there are at least two images; the
            // runnable reposts itself each interval until stopAutoPlay removes it.
            if (mAdapter != null && mUrls.size() > 1) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
            }
            // The long multiplier keeps the millisecond delay from overflowing int for large
            // intervals.
            mHandler.postDelayed(this, mIntervalSec * 1000L);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPointContainer = new LinearLayout(context);
        mPointContainer.setOrientation(LinearLayout.HORIZONTAL);
        mPointContainer.setGravity(Gravity.CENTER);
        addView(mPointContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the dots in step with swipes, auto-play and setCurrentItem alike.
                updatePoints(position);
            }
        });
    }

    /**
     * urls are the images shown; data is the caller's list with the same order (positions given
     * to the listener index both). gallery lets the neighbouring pages show at the sides.
     */
    public BannerViewPager initBanner(List<String> urls, List<?> data, boolean gallery) {
        // A null list is replaced by an empty one, which finishConfig treats as nothing to show.
        mUrls = urls == null ? new ArrayList<String>() : urls;
        mGallery = gallery;
        return this;
    }

    public BannerViewPager addPageMargin(int leftDp, int rightDp) {
        // Margins are converted to px right away, unlike the dot sizes.
        mMarginLeft = dp(leftDp);
        mMarginRight = dp(rightDp);
        return this;
    }

    /**
     * Dots are pointSizeDp round; the current one is selectedWidthDp wide.
     */
    public BannerViewPager addPointSize(int pointSizeDp, int selectedWidthDp) {
        mPointSize = pointSizeDp;
        mSelectedPointWidth = selectedWidthDp;
        return this;
    }

    /**
     * Turns pages every sec seconds (0 or less: no auto-play).
     */
    public BannerViewPager addStartTimer(int sec) {
        mIntervalSec = sec;
        return this;
    }

    public BannerViewPager addPointBottom(int bottomDp) {
        mPointBottom = bottomDp;
        return this;
    }

    public BannerViewPager addRoundCorners(int radiusDp) {
        mRoundCorners = radiusDp;
        return this;
    }

    /**
     * Applies the configuration and shows the images.
     */
    public BannerViewPager finishConfig() {
        // Cancels any running auto-play so calling finishConfig again leaves only one timer.
        stopAutoPlay();
        if (mGallery) {
            // Gallery mode pads the pager by the margins and turns off clipping so neighbouring
            // pages show in the padding, 8 dp apart; clipChildren false on this frame lets them
            // draw past the pager's bounds.
            mViewPager.setClipToPadding(false);
            mViewPager.setPadding(mMarginLeft, 0, mMarginRight, 0);
            mViewPager.setPageMargin(dp(8));
            setClipChildren(false);
        } else {
            // Otherwise the margins shrink the pager itself, which shows one page with no padding.
            mViewPager.setPadding(0, 0, 0, 0);
            LayoutParams lp = (LayoutParams) mViewPager.getLayoutParams();
            lp.leftMargin = mMarginLeft;
            lp.rightMargin = mMarginRight;
            mViewPager.setLayoutParams(lp);
        }
        LayoutParams pointLp = (LayoutParams) mPointContainer.getLayoutParams();
        pointLp.bottomMargin = dp(mPointBottom);
        mPointContainer.setLayoutParams(pointLp);

        if (mUrls.isEmpty()) {
            // With no images the adapter and dots are cleared and auto-play stays off.
            mViewPager.setAdapter(null);
            mAdapter = null;
            mPointContainer.removeAllViews();
            return this;
        }
        mAdapter = new BannerPagerAdapter(mUrls, getContext(), Math.max(0, mRoundCorners));
        mAdapter.setmRoundCorners(mRoundCorners);
        // mListener is read when a click happens, so addBannerListener may be called after
        // finishConfig.
        mAdapter.setOnClickImagesListener(position -> {
            if (mListener != null) {
                mListener.onBannerClick(position);
            }
        });
        mViewPager.setAdapter(mAdapter);
        int size = mUrls.size();
        // Starts at a multiple of the image count near the adapter's middle, so the user can swipe
        // both ways and the start maps to image 0; e.g. a count of 1000 with 3 images gives 500 /
        // 3 * 3 = 498, and 498 % 3 = 0.
        int start = mUrls.size() > 1 ? (mAdapter.getCount() / 2) / size * size : 0;
        mViewPager.setCurrentItem(start, false);
        // The dots are built after setCurrentItem, so the page-selected callback may have run with
        // old or no dots; the explicit updatePoints call then marks the start.
        buildPoints();
        updatePoints(start);
        startAutoPlay();
        return this;
    }

    public BannerViewPager addBannerListener(OnClickBannerListener listener) {
        mListener = listener;
        return this;
    }

    private void buildPoints() {
        mPointContainer.removeAllViews();
        // A single image gets no dots, and updatePoints then does nothing.
        if (mUrls.size() <= 1) {
            return;
        }
        for (int i = 0; i < mUrls.size(); i++) {
            View point = new View(getContext());
            GradientDrawable bg = new GradientDrawable();
            // A corner radius equal to the full size is at least half of it, so each dot is round
            // and the wider selected one becomes a pill.
            bg.setCornerRadius(dp(mPointSize));
            point.setBackground(bg);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(mPointSize), dp(mPointSize));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            mPointContainer.addView(point, lp);
        }
    }

    private void updatePoints(int pagerPosition) {
        int count = mPointContainer.getChildCount();
        if (count == 0) {
            return;
        }
        // Maps the pager position onto a dot; e.g. position 7 with 3 dots selects dot 1.
        int current = pagerPosition % count;
        for (int i = 0; i < count; i++) {
            View point = mPointContainer.getChildAt(i);
            boolean selected = i == current;
            ((GradientDrawable) point.getBackground()).setColor(selected ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) point.getLayoutParams();
            // Only the width changes, so the current dot is mSelectedPointWidth dp wide and
            // mPointSize dp tall.
            lp.width = dp(selected ? mSelectedPointWidth : mPointSize);
            point.setLayoutParams(lp);
        }
    }

    private void startAutoPlay() {
        // Needs a positive interval and at least two images.
        if (mIntervalSec > 0 && mUrls.size() > 1 && !mAutoPlaying) {
            mAutoPlaying = true;
            mHandler.postDelayed(mAutoPlay, mIntervalSec * 1000L);
        }
    }

    private void stopAutoPlay() {
        mAutoPlaying = false;
        mHandler.removeCallbacks(mAutoPlay);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // dispatchTouchEvent sees each touch sent to this view before its children, so a drag or
        // tap on any page pauses auto-play, and lifting the finger restarts the full interval.
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // mAdapter is null before finishConfig or when there are no images, so reattaching resumes
        // auto-play only once something is shown.
        if (mAdapter != null) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the callback here keeps the handler from turning pages of a detached view.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private int dp(float value) {
        // Rounds to the nearest pixel; e.g. 6 dp at density 2.75 is 16.5 + 0.5 = 17 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnClickBannerListener {
        void onBannerClick(int position);
    }
}
