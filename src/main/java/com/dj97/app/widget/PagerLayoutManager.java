package com.dj97.app.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical full-page list (one item per screen, snapping like a pager) that reports when its
 * first page is laid out, when a page leaves the screen and when a swipe settles on a page.
 */
public class PagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnPageChangedListener mListener;
    private RecyclerView mRecyclerView;
    private boolean mInitReported;
    /**
     * Direction of the last scroll: positive when moving on to later items.
     */
    private int mDrift;

    private final RecyclerView.OnChildAttachStateChangeListener mChildListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (mListener != null) {
                mListener.onPageRelease(getPosition(view), mDrift >= 0);
            }
        }
    };

    public PagerLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    public void setOnPageChangedListener(OnPageChangedListener listener) {
        mListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mRecyclerView = view;
        mSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(mChildListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(mChildListener);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (!mInitReported && getChildCount() > 0 && mRecyclerView != null) {
            mInitReported = true;
            mRecyclerView.post(() -> {
                if (mListener != null) {
                    mListener.onPageInitComplete();
                }
            });
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        mDrift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || mListener == null) {
            return;
        }
        View snap = mSnapHelper.findSnapView(this);
        if (snap == null) {
            return;
        }
        int position = getPosition(snap);
        mListener.onPageSelected(position, position == getItemCount() - 1);
    }

    public interface OnPageChangedListener {
        /**
         * The first page is on screen.
         */
        void onPageInitComplete();

        /**
         * The page at position left the screen; isNext when the list moved on to later pages.
         */
        void onPageRelease(int position, boolean isNext);

        /**
         * A swipe settled on position; isBottom for the last page.
         */
        void onPageSelected(int position, boolean isBottom);
    }
}
