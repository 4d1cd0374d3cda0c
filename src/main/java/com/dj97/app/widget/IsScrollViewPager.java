/*
 * A ViewPager that ignores finger swipes while mScrollable is false: it neither intercepts touches
 * from its pages nor handles them itself, while setCurrentItem from code keeps working.
 */
package com.dj97.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose finger swiping can be switched off (pages still change from code).
 */
public class IsScrollViewPager extends ViewPager {
    private boolean mScrollable = true;

    public IsScrollViewPager(Context context) {
        super(context);
    }

    public IsScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        mScrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false lets the touch go on to the page under the finger instead of starting a
        // drag.
        return mScrollable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mScrollable && super.onTouchEvent(ev);
    }
}
