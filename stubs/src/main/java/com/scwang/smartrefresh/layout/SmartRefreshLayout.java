// Replaces SmartRefreshLayout 1.x (com.scwang.smartrefresh): a layout around one content view that refreshes on
// a pull down and loads more on a pull up, with a plain text header and footer.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;
    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;

    private final Indicator mHeader;
    private final Indicator mFooter;
    private final int mTouchSlop;

    private int mState = IDLE;
    private float mSpinner;
    private ValueAnimator mAnimator;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mNoMoreData = false;
    private boolean mDisableContentWhenRefresh = false;
    private boolean mDisableContentWhenLoading = false;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private float mDownX;
    private float mDownY;
    private float mDragStartY;
    private int mDrag = DRAG_NONE;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeader = new Indicator(context);
        mFooter = new Indicator(context);
        addView(mHeader.view);
        addView(mFooter.view);
        mHeader.set(false, "下拉刷新");
        updateFooterText();
    }

    // ---------------------------------------------------------------- RefreshLayout

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Also turns load-more on, unless setEnableLoadMore was called before. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    /** While set, a pull up shows "no more data" and calls no listener. */
    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mState != LOADING) {
            updateFooterText();
        }
        return this;
    }

    @Override
    public RefreshLayout setDisableContentWhenRefresh(boolean disable) {
        mDisableContentWhenRefresh = disable;
        return this;
    }

    @Override
    public RefreshLayout setDisableContentWhenLoading(boolean disable) {
        mDisableContentWhenLoading = disable;
        return this;
    }

    /** A successful refresh also clears the no-more-data state. */
    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0, true, Boolean.FALSE);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true, Boolean.FALSE);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success, success ? Boolean.FALSE : null);
    }

    @Override
    public RefreshLayout finishRefreshWithNoMoreData() {
        return finishRefresh(0, true, Boolean.TRUE);
    }

    private RefreshLayout finishRefresh(int delayed, final boolean success, final Boolean noMoreData) {
        Runnable finish = () -> {
            boolean wasRefreshing = mState == REFRESHING;
            if (wasRefreshing) {
                mState = IDLE;
                mHeader.set(false, success ? "刷新完成" : "刷新失败");
                animateSpinner(0);
            }
            if (noMoreData == Boolean.TRUE) {
                setNoMoreData(true);
            } else if (noMoreData == Boolean.FALSE && wasRefreshing) {
                setNoMoreData(false);
            }
        };
        if (delayed > 0) {
            postDelayed(finish, delayed);
        } else {
            finish.run();
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    private RefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        Runnable finish = () -> {
            if (mState == LOADING) {
                mState = IDLE;
                mFooter.set(false, success ? "加载完成" : "加载失败");
                animateSpinner(0);
            }
            if (noMoreData) {
                setNoMoreData(true);
            }
        };
        if (delayed > 0) {
            postDelayed(finish, delayed);
        } else {
            finish.run();
        }
        return this;
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    /** Shows the refreshing header and calls the OnRefreshListener (after delayed ms). */
    @Override
    public boolean autoRefresh(int delayed) {
        if (mState != IDLE || !mEnableRefresh) {
            return false;
        }
        Runnable start = () -> {
            if (mState == IDLE && mEnableRefresh) {
                startRefreshing();
            }
        };
        if (delayed > 0) {
            postDelayed(start, delayed);
        } else {
            start.run();
        }
        return true;
    }

    // ---------------------------------------------------------------- states

    private void startRefreshing() {
        mState = REFRESHING;
        mHeader.set(true, "正在刷新...");
        animateSpinner(mHeader.height);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoading() {
        mState = LOADING;
        mFooter.set(true, "正在加载...");
        animateSpinner(-mFooter.height);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private void updateFooterText() {
        mFooter.set(false, mNoMoreData ? "没有更多数据了" : "上拉加载更多");
    }

    private void animateSpinner(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mSpinner, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(a -> moveSpinner((Float) a.getAnimatedValue()));
        mAnimator.start();
    }

    private void moveSpinner(float spinner) {
        mSpinner = spinner;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(spinner);
        }
    }

    // ---------------------------------------------------------------- layout

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        mHeader.view.layout(0, -mHeader.height, width, 0);
        mFooter.view.layout(0, height, width, height + mFooter.height);
        moveSpinner(mSpinner);
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if ((mState == REFRESHING && mDisableContentWhenRefresh) || (mState == LOADING && mDisableContentWhenLoading)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Pulls are detected only by intercepting raw touches, unlike the library, which also takes
     * part in nested scrolling as a parent and a child.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDrag = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDrag == DRAG_NONE) {
                    tryStartDrag(ev);
                }
                break;
            default:
                break;
        }
        return mDrag != DRAG_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDrag = DRAG_NONE;
                return mState == IDLE;
            case MotionEvent.ACTION_MOVE:
                if (mDrag == DRAG_NONE && !tryStartDrag(ev)) {
                    return true;
                }
                float dy = (ev.getY() - mDragStartY) * 0.5f;
                if (mDrag == DRAG_DOWN) {
                    moveSpinner(Math.min(Math.max(0, dy), mHeader.height * 3f));
                    mHeader.set(false, mSpinner >= mHeader.height ? "释放立即刷新" : "下拉刷新");
                } else {
                    moveSpinner(Math.max(Math.min(0, dy), -mFooter.height * 3f));
                    if (!mNoMoreData) {
                        mFooter.set(false, -mSpinner >= mFooter.height ? "释放立即加载" : "上拉加载更多");
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDrag == DRAG_DOWN && mSpinner >= mHeader.height) {
                    startRefreshing();
                } else if (mDrag == DRAG_UP && -mSpinner >= mFooter.height && !mNoMoreData) {
                    startLoading();
                } else if (mDrag != DRAG_NONE) {
                    animateSpinner(0);
                }
                mDrag = DRAG_NONE;
                return true;
            default:
                return true;
        }
    }

    private boolean tryStartDrag(MotionEvent ev) {
        if (mState != IDLE) {
            return false;
        }
        float dy = ev.getY() - mDownY;
        float dx = ev.getX() - mDownX;
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return false;
        }
        if (dy > 0 && mEnableRefresh && !canContentScroll(-1, ev.getX(), ev.getY())) {
            mDrag = DRAG_DOWN;
        } else if (dy < 0 && mEnableLoadMore && !canContentScroll(1, ev.getX(), ev.getY())) {
            mDrag = DRAG_UP;
            if (mNoMoreData) {
                updateFooterText();
            }
        } else {
            return false;
        }
        mDragStartY = ev.getY();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    /** Whether the content under the touch point can still scroll in the direction (-1 up, 1 down). */
    private boolean canContentScroll(int direction, float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child == mHeader.view || child == mFooter.view || child.getVisibility() != VISIBLE) {
                continue;
            }
            if (canScroll(child, direction, x - child.getLeft(), y - child.getTop() - child.getTranslationY())) {
                return true;
            }
        }
        return false;
    }

    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            float gx = x + group.getScrollX();
            float gy = y + group.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE
                        && gx >= child.getLeft() && gx < child.getRight()
                        && gy >= child.getTop() && gy < child.getBottom()
                        && canScroll(child, direction, gx - child.getLeft(), gy - child.getTop())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The header or footer: a spinner and a line of text. */
    private static final class Indicator {
        final LinearLayout view;
        final ProgressBar progress;
        final TextView text;
        final int height;

        Indicator(Context context) {
            height = (int) (60 * context.getResources().getDisplayMetrics().density + 0.5f);
            view = new LinearLayout(context);
            view.setOrientation(LinearLayout.HORIZONTAL);
            view.setGravity(Gravity.CENTER);
            view.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
            progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            view.addView(progress);
            text = new TextView(context);
            text.setTextSize(13);
            text.setTextColor(0xff999999);
            text.setPadding(height / 6, 0, 0, 0);
            view.addView(text);
        }

        void set(boolean busy, String message) {
            progress.setVisibility(busy ? View.VISIBLE : View.GONE);
            text.setText(message);
        }
    }
}
