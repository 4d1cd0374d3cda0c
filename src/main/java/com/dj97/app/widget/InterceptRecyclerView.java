/*
 * Feeds each touch that reaches this list to a GestureDetector before the normal RecyclerView
 * handling, and a single tap with no child view under it calls the empty-click listener. The
 * detector's result never replaces the value from super.onTouchEvent, so scrolling and item
 * handling are unchanged.
 */
package com.dj97.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose taps on empty space (outside every item) go to an OnEmptyClickListener, so a grid
 * of pictures inside a post row can still open the post.
 */
public class InterceptRecyclerView extends RecyclerView {
    private OnEmptyClickListener mEmptyClickListener;
    private final GestureDetector mGestureDetector;

    public InterceptRecyclerView(Context context) {
        this(context, null);
    }

    public InterceptRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterceptRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // findChildViewUnder uses the tap's coordinates in this view, so gaps, padding and
                // space after the last item all count as empty.
                if (mEmptyClickListener != null && findChildViewUnder(e.getX(), e.getY()) == null) {
                    mEmptyClickListener.onEmptyClick(InterceptRecyclerView.this);
                    return true;
                }
                return false;
            }
        });
    }

    public void setOnEmptyClickListener(OnEmptyClickListener listener) {
        mEmptyClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only touches that no child consumed arrive here, so taps handled by clickable items
        // never reach the detector.
        mGestureDetector.onTouchEvent(e);
        return super.onTouchEvent(e);
    }

    public interface OnEmptyClickListener {
        void onEmptyClick(View view);
    }
}
