/*
 * Runs the normal horizontal SeekBar logic on swapped dimensions and rotates the canvas a quarter
 * turn, so the bar stands upright. onMeasure and onSizeChanged give the base class height and
 * width reversed, and onDraw rotates the drawing back into place. onTouchEvent replaces the
 * horizontal drag handling with its own mapping from touch height to value.
 */
package com.dj97.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A SeekBar standing upright: the minimum is at the bottom and dragging up raises the value.
 */
public class VerticalSeekBar extends AppCompatSeekBar {

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The base class lays out its track and thumb along its own width, which here must be the
        // view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // The base class measured the swapped specs, so its result is swapped back into this
        // view's real orientation.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        // After rotating by -90 the drawing would fall above the view; shifting it by the height
        // brings the track back inside, with its start at the bottom.
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // The thumb position is computed for the rotated size, so redo it for the new value.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar ignores the touch and returns false.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
                    // Stops a scrolling parent from taking over the vertical drag until the finger
                    // lifts or the gesture is cancelled.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                int usable = getHeight() - getPaddingTop() - getPaddingBottom();
                // The fraction is measured up from the bottom padding edge; e.g. height 300 with
                // 10 px padding top and bottom gives 280 usable, and a touch at y 150 gives (290 -
                // 150) / 280 = 0.5, so a max of 100 sets 50.
                float fraction = usable <= 0 ? 0 : (getHeight() - getPaddingBottom() - event.getY()) / usable;
                fraction = Math.max(0f, Math.min(1f, fraction));
                // This goes through the overridden setProgress, which also refreshes the thumb.
                setProgress(Math.round(fraction * getMax()));
                if (event.getAction() == MotionEvent.ACTION_UP && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        // Each event is claimed while enabled so the rest of the gesture keeps arriving here.
        return true;
    }
}
