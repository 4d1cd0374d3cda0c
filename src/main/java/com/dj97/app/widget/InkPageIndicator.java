/*
 * Draws a row of equal dots, one per page of an attached ViewPager, plus one filled dot whose x
 * position follows the pager's scroll. setViewPager moves the page-change listener and the
 * adapter's data-set observer to the new pager, then records the current item and the page count.
 * refreshCount is the one place the count changes; it asks for a new layout, because the measured
 * width depends on the count, and for a redraw. The scroll callbacks store the page and the
 * fraction that onDraw turns into the filled dot's position.
 */
package com.dj97.app.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * One dot per page of a ViewPager; the filled dot follows the pager as it scrolls.
 */
public class InkPageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint mUnselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDotDiameter;
    private final float mGap;
    private ViewPager mViewPager;
    private PagerAdapter mAdapter;
    private int mPageCount;
    private int mCurrentPage;
    private float mOffset;
    /**
     * Re-reads the count whenever the adapter reports a data change, so dots are added or removed
     * to match.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            refreshCount();
        }
    };

    public InkPageIndicator(Context context) {
        this(context, null);
    }

    public InkPageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InkPageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are set in dp: 8 dp dots with 12 dp between them, so at density 2 each step from
        // one dot centre to the next is 16 + 24 = 40 px.
        mDotDiameter = 8 * density;
        mGap = 12 * density;
        mUnselectedPaint.setColor(Color.parseColor("#80FFFFFF"));
        mSelectedPaint.setColor(Color.WHITE);
    }

    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        // The observer is removed before the pager changes, so the old adapter stops resizing this
        // view.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
            mAdapter = null;
        }
        mViewPager = viewPager;
        // A null pager only detaches the old listeners.
        if (viewPager == null) {
            return;
        }
        viewPager.addOnPageChangeListener(this);
        if (viewPager.getAdapter() != null) {
            mAdapter = viewPager.getAdapter();
            mAdapter.registerDataSetObserver(mObserver);
        }
        mCurrentPage = viewPager.getCurrentItem();
        refreshCount();
    }

    private void refreshCount() {
        mPageCount = mViewPager != null && mViewPager.getAdapter() != null ? mViewPager.getAdapter().getCount() : 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the padding plus every dot plus the gaps between them, with no gap for zero or
        // one page; e.g. 3 pages at density 2 need 3*16 + 2*24 = 96 px plus padding.
        int desiredW = (int) Math.ceil(getPaddingLeft() + getPaddingRight()
                + mPageCount * mDotDiameter + Math.max(0, mPageCount - 1) * mGap);
        int desiredH = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + mDotDiameter);
        setMeasuredDimension(resolveSize(desiredW, widthMeasureSpec), resolveSize(desiredH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPageCount <= 0) {
            return;
        }
        float total = mPageCount * mDotDiameter + (mPageCount - 1) * mGap;
        // Centres the row inside the padded area, whatever width the parent granted.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float r = mDotDiameter / 2;
        for (int i = 0; i < mPageCount; i++) {
            canvas.drawCircle(left + r + i * (mDotDiameter + mGap), cy, r, mUnselectedPaint);
        }
        // The filled dot sits mCurrentPage steps from the first centre plus the scroll fraction;
        // e.g. page 1 at offset 0.5 with a 40 px step lands 60 px right of the first dot's centre.
        float selectedX = left + r + (mCurrentPage + mOffset) * (mDotDiameter + mGap);
        canvas.drawCircle(selectedX, cy, r, mSelectedPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the page at the left edge and positionOffset the 0 to 1 fraction scrolled
        // towards the next page.
        mCurrentPage = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Clears any leftover fraction so the filled dot rests exactly on the chosen page.
        mCurrentPage = position;
        mOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
