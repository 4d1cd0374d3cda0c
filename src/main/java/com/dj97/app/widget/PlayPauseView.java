/*
 * Draws a ring with either two pause bars (playing) or a play triangle, and while loading adds a
 * quarter arc that turns one full circle per second. play and pause set the state and the content
 * description and then redraw. setLoading redraws only when the flag actually changes, and the arc
 * keeps itself moving by scheduling the next frame from onDraw.
 */
package com.dj97.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round play/pause button. While playing it shows the pause bars, otherwise the play triangle;
 * while loading an arc spins around the ring.
 */
public class PlayPauseView extends View {
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mIconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLoadingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private boolean mPlaying;
    private boolean mLoading;

    public PlayPauseView(Context context) {
        this(context, null);
    }

    public PlayPauseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayPauseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(1.5f * density);
        mRingPaint.setColor(Color.parseColor("#80FFFFFF"));
        mIconPaint.setColor(Color.WHITE);
        mLoadingPaint.setStyle(Paint.Style.STROKE);
        mLoadingPaint.setStrokeWidth(2 * density);
        mLoadingPaint.setStrokeCap(Paint.Cap.ROUND);
        mLoadingPaint.setColor(Color.WHITE);
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void play() {
        mPlaying = true;
        // The content description is switched together with the icon, so accessibility services
        // hear the current state.
        setContentDescription("暂停");
        invalidate();
    }

    public void pause() {
        mPlaying = false;
        setContentDescription("播放");
        invalidate();
    }

    public void setLoading(boolean loading) {
        if (mLoading != loading) {
            mLoading = loading;
            invalidate();
        }
    }

    public void stopLoading() {
        setLoading(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The radius leaves room for the loading arc's stroke so the arc is not clipped at the
        // view edge; a view too small for that draws nothing.
        float radius = Math.min(w, h) / 2f - mLoadingPaint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        canvas.drawCircle(cx, cy, radius, mRingPaint);
        // s is the icon's half-height, 40% of the radius; each bar is 0.5s wide, spanning cx-0.75s
        // to cx-0.25s and cx+0.25s to cx+0.75s.
        float s = radius * 0.4f;
        if (mPlaying) {
            float barW = s * 0.5f;
            canvas.drawRect(cx - s * 0.75f, cy - s, cx - s * 0.75f + barW, cy + s, mIconPaint);
            canvas.drawRect(cx + s * 0.75f - barW, cy - s, cx + s * 0.75f, cy + s, mIconPaint);
        } else {
            mPath.reset();
            // The triangle points right, spanning from cx-0.6s at its back to its tip at cx+s.
            mPath.moveTo(cx - s * 0.6f, cy - s);
            mPath.lineTo(cx + s, cy);
            mPath.lineTo(cx - s * 0.6f, cy + s);
            mPath.close();
            canvas.drawPath(mPath, mIconPaint);
        }
        if (mLoading) {
            mRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
            // The start angle grows 0.36 degrees per millisecond, so 1000 ms cover 360; e.g. 250
            // ms into a second gives 90.
            float start = (SystemClock.uptimeMillis() % 1000) * 0.36f;
            canvas.drawArc(mRect, start, 90, false, mLoadingPaint);
            // Frames are requested only while loading and attached; once loading is cleared the
            // next draw schedules nothing and the spin stops.
            if (isAttachedToWindow()) {
                postInvalidateOnAnimation();
            }
        }
    }
}
