/*
 * Draws a vertical wheel of text entries around a middle band, with mScrollY in pixels as the only
 * position state. Touch events move mScrollY directly, and on release snapTo starts a Scroller
 * towards an item boundary. computeScroll advances that Scroller on each frame, and settle rounds
 * mScrollY and maps it to an index: wrapped with floorMod in cyclic mode, clamped otherwise.
 * changeIndex is the only place the listener is called, so the index changes only when the wheel
 * comes to rest or is set directly. Subclasses change how items look by overriding drawItem, which
 * gets each item's pixel offset from the middle.
 */
package com.dj97.app.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: the item in the middle is the current one. Dragging or flinging
 * turns it and it settles on an item; in cyclic mode the last item is followed by the first.
 * The listener hears every change of the current index.
 */
public class WheelView extends View {
    /**
     * Sets the measured height; onDraw paints a few more items so that partial items at the edges
     * show.
     */
    private static final int VISIBLE_ITEMS = 5;

    /**
     * Shared with subclasses and restyled per item, so each drawItem must call styleText before
     * drawing.
     */
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();
    private final Scroller mScroller;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private VelocityTracker mVelocityTracker;
    protected final int mItemHeight;
    private final float mTextSize;
    private final int mSelectedColor = Color.WHITE;
    private final int mNormalColor = Color.parseColor("#80FFFFFF");

    private final List<CharSequence> mEntries = new ArrayList<>();
    private boolean mCyclic = true;
    /**
     * Written only through changeIndex.
     */
    private int mCurrentIndex;
    /**
     * Scroll position in px: item i is in the middle at i * mItemHeight.
     */
    private float mScrollY;
    /**
     * Y of the previous touch event; each move scrolls by the difference.
     */
    private float mLastY;
    private OnWheelChangedListener mListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // 40dp, for example 80px at density 2.
        mItemHeight = (int) (40 * density);
        mTextSize = 16 * getResources().getDisplayMetrics().scaledDensity;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(mTextSize);
        mDividerPaint.setColor(Color.parseColor("#33FFFFFF"));
        mDividerPaint.setStrokeWidth(density);
        mScroller = new Scroller(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        mMinFlingVelocity = config.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = config.getScaledMaximumFlingVelocity();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        mListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    /**
     * Replaces the items; the current index is kept when still valid, else moved to the last item.
     */
    public void setEntries(List<? extends CharSequence> entries) {
        mEntries.clear();
        if (entries != null) {
            mEntries.addAll(entries);
        }
        mScroller.forceFinished(true);
        // Current index 7 with 5 new entries gives 4 and mScrollY of 4 * mItemHeight; an empty
        // list gives 0. In cyclic mode any turns past the first lap are dropped.
        int index = mEntries.isEmpty() ? 0 : Math.min(mCurrentIndex, mEntries.size() - 1);
        mScrollY = index * mItemHeight;
        changeIndex(index);
        // The widest entry sets the measured width, so the size must be recomputed.
        requestLayout();
        invalidate();
    }

    public CharSequence getItem(int index) {
        return index >= 0 && index < mEntries.size() ? mEntries.get(index) : null;
    }

    public CharSequence getCurrentItem() {
        return getItem(mCurrentIndex);
    }

    public void setCurrentIndex(int index) {
        setCurrentIndex(index, false);
    }

    /**
     * Moves to index; with animated the wheel turns there.
     */
    public void setCurrentIndex(int index, boolean animated) {
        if (mEntries.isEmpty()) {
            return;
        }
        // Out-of-range input is clamped: -3 becomes 0.
        index = Math.max(0, Math.min(index, mEntries.size() - 1));
        mScroller.forceFinished(true);
        // The animated path leaves mCurrentIndex alone; computeScroll calls settle, and settle
        // changes the index, when the turn ends. Before layout the jump is immediate.
        if (animated && isLaidOut()) {
            float target = nearestScrollFor(index);
            // Scroller works in whole pixels; settle rounds away the truncation when it lands.
            mScroller.startScroll(0, (int) mScrollY, 0, (int) (target - mScrollY), 300);
            postInvalidateOnAnimation();
        } else {
            mScrollY = index * mItemHeight;
            changeIndex(index);
            invalidate();
        }
    }

    /**
     * Scroll position of index closest to the present one (in cyclic mode there are many).
     */
    private float nearestScrollFor(int index) {
        if (!mCyclic) {
            return index * mItemHeight;
        }
        int count = mEntries.size();
        int base = Math.round(mScrollY / mItemHeight);
        int baseIndex = floorMod(base, count);
        int diff = index - baseIndex;
        if (diff > count / 2) {
            diff -= count;
        } else if (diff < -count / 2) {
            diff += count;
        }
        return (base + diff) * mItemHeight;
    }

    /**
     * The listener gets the old and new index only when they differ.
     */
    private void changeIndex(int newIndex) {
        int old = mCurrentIndex;
        if (old != newIndex) {
            mCurrentIndex = newIndex;
            if (mListener != null) {
                mListener.onChanged(this, old, newIndex);
            }
        }
    }

    /**
     * Non-cyclic scroll is kept in [0, (n - 1) * mItemHeight]: 5 items of 80px give [0, 320].
     */
    private float clampScroll(float y) {
        if (mCyclic || mEntries.isEmpty()) {
            return y;
        }
        return Math.max(0, Math.min(y, (mEntries.size() - 1) * mItemHeight));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (CharSequence entry : mEntries) {
            widest = Math.max(widest, mTextPaint.measureText(entry, 0, entry.length()));
        }
        // One item height is added as side room beyond the widest text; resolveSize still honours
        // the parent's spec.
        int desiredW = (int) widest + getPaddingLeft() + getPaddingRight() + mItemHeight;
        int desiredH = mItemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(desiredW, widthMeasureSpec), resolveSize(desiredH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        // Two dividers, half an item above and below the middle, mark the band of the current
        // item.
        canvas.drawLine(getPaddingLeft(), centerY - mItemHeight / 2f, getWidth() - getPaddingRight(), centerY - mItemHeight / 2f, mDividerPaint);
        canvas.drawLine(getPaddingLeft(), centerY + mItemHeight / 2f, getWidth() - getPaddingRight(), centerY + mItemHeight / 2f, mDividerPaint);
        int count = mEntries.size();
        if (count == 0) {
            return;
        }
        // half is 3, so items base - 3 through base + 4 are drawn: at mScrollY 2.5 items, i runs
        // from -1 to 6, with offsets of (i - 2.5) items.
        int base = (int) Math.floor(mScrollY / mItemHeight);
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = base - half; i <= base + half + 1; i++) {
            int index = i;
            if (mCyclic) {
                // With 5 entries, i = -1 shows entry 4.
                index = floorMod(i, count);
            } else if (i < 0 || i >= count) {
                continue;
            }
            float offset = i * mItemHeight - mScrollY;
            drawItem(canvas, mEntries.get(index), centerX, centerY, offset);
        }
    }

    /**
     * Draws one item whose middle lies offset px below the wheel's middle.
     */
    protected void drawItem(Canvas canvas, CharSequence text, float centerX, float centerY, float offset) {
        // The default look is flat, with the item moved straight by offset.
        styleText(offset);
        drawCenteredText(canvas, text, centerX, centerY + offset);
    }

    /**
     * Colour and size of an item offset px from the middle: the middle item is bright and larger.
     */
    protected void styleText(float offset) {
        // Items less than half an item from the middle take the selected colour; size shrinks
        // linearly up to 12%, so an offset of 0.25 items gives 97% size and a full item gives 88%.
        float fraction = Math.min(1f, Math.abs(offset) / mItemHeight);
        mTextPaint.setColor(fraction < 0.5f ? mSelectedColor : mNormalColor);
        mTextPaint.setTextSize(mTextSize * (1f - 0.12f * fraction));
    }

    /**
     * Java's % keeps the sign of x (-1 % 5 is -1); adding y gives 4. y must be positive, which
     * callers ensure by returning early on zero entries.
     */
    private static int floorMod(int x, int y) {
        int m = x % y;
        return m < 0 ? m + y : m;
    }

    protected void drawCenteredText(Canvas canvas, CharSequence text, float x, float y) {
        String s = text.toString();
        mTextPaint.getTextBounds(s, 0, s.length(), mTextBounds);
        // exactCenterY is negative for glyphs above the baseline, so subtracting it puts the
        // glyphs' middle, not the baseline, on y.
        canvas.drawText(s, x, y - mTextBounds.exactCenterY(), mTextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets touches pass to the parent when there is nothing to turn.
        if (!isEnabled() || mEntries.isEmpty()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Catching the wheel stops any running fling; the parent is then kept from taking
                // the vertical drag until release.
                mScroller.forceFinished(true);
                mLastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up lowers event.getY(), which raises mScrollY and brings later
                // items to the middle.
                mScrollY = clampScroll(mScrollY + mLastY - event.getY());
                mLastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Units of 1000 give pixels per second, capped at the system maximum.
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                float velocity = mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                // A fling counts only on ACTION_UP: the target projects 0.3 s of motion against
                // the velocity's sign, so -2000 px/s adds 600px before rounding to an item.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(velocity) > mMinFlingVelocity) {
                    float target = mScrollY - velocity * 0.3f;
                    snapTo(Math.round(clampScroll(target) / mItemHeight) * mItemHeight);
                } else {
                    snapTo(Math.round(mScrollY / mItemHeight) * mItemHeight);
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * A zero distance settles at once, because no Scroller would run to call computeScroll.
     * Duration is 200ms plus 1ms per pixel, capped at 800: 300px takes 500ms.
     */
    private void snapTo(float target) {
        int distance = (int) (target - mScrollY);
        if (distance == 0) {
            settle();
            return;
        }
        mScroller.startScroll(0, (int) mScrollY, 0, distance, Math.min(800, 200 + Math.abs(distance)));
        postInvalidateOnAnimation();
    }

    private void settle() {
        int count = mEntries.size();
        if (count == 0) {
            return;
        }
        int i = Math.round(mScrollY / mItemHeight);
        mScrollY = i * mItemHeight;
        changeIndex(mCyclic ? floorMod(i, count) : Math.max(0, Math.min(i, count - 1)));
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.isFinished()) {
            return;
        }
        if (mScroller.computeScrollOffset()) {
            mScrollY = clampScroll(mScroller.getCurrY());
            if (mScroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        } else {
            settle();
        }
    }
}
