/*
 * While mPlaying is set, onDraw advances mAngle by the time since mLastFrameTime, draws the
 * rotated disc, grooves and label, then asks for the next frame. setPlaying, attach and detach
 * reset mLastFrameTime, so paused or off-screen time does not make the record jump.
 * setPictureBitmap and clearBitmap always change the bitmap and its shader together.
 */
package com.dj97.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A vinyl record: a dark disc with grooves and the cover picture as its round label. While
 * playing it turns once every 20 seconds; pausing keeps the current angle.
 */
public class GramophoneView extends View {
    /**
     * This is 0.018 degrees per millisecond, so a 16 ms frame turns the record about 0.29 degrees.
     */
    private static final float DEGREES_PER_MS = 360f / 20000f;

    private final Paint mDiscPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGroovePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPicturePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mShaderMatrix = new Matrix();
    private Bitmap mPicture;
    private boolean mPlaying;
    private float mAngle;
    private long mLastFrameTime;

    public GramophoneView(Context context) {
        this(context, null);
    }

    public GramophoneView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GramophoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDiscPaint.setColor(Color.parseColor("#111111"));
        mGroovePaint.setStyle(Paint.Style.STROKE);
        mGroovePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        mGroovePaint.setColor(Color.parseColor("#2A2A2A"));
    }

    /**
     * The cover drawn in the middle of the record, cropped to a circle.
     */
    public void setPictureBitmap(Bitmap bitmap) {
        mPicture = bitmap;
        mPicturePaint.setShader(bitmap == null ? null : new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        invalidate();
    }

    public void clearBitmap() {
        mPicture = null;
        mPicturePaint.setShader(null);
        invalidate();
    }

    public void setPlaying(boolean playing) {
        if (mPlaying == playing) {
            return;
        }
        mPlaying = playing;
        mLastFrameTime = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mLastFrameTime = SystemClock.uptimeMillis();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mLastFrameTime = SystemClock.uptimeMillis();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPlaying) {
            long now = SystemClock.uptimeMillis();
            // The angle grows with elapsed time, not with frame count, so a slow frame turns the
            // record further. The modulo keeps the angle within 0..360.
            mAngle = (mAngle + (now - mLastFrameTime) * DEGREES_PER_MS) % 360f;
            mLastFrameTime = now;
        }
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(w, h) / 2f;
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        canvas.save();
        canvas.rotate(mAngle, cx, cy);
        canvas.drawCircle(cx, cy, radius, mDiscPaint);
        // Grooves start at 0.7 of the radius and step by 0.06 while below 0.97, giving five rings
        // at 0.70, 0.76, 0.82, 0.88 and 0.94.
        for (float r = radius * 0.7f; r < radius * 0.97f; r += radius * 0.06f) {
            canvas.drawCircle(cx, cy, r, mGroovePaint);
        }
        float labelRadius = radius * 0.62f;
        if (mPicture != null && !mPicture.isRecycled()) {
            // This centre-crops the cover: its shorter side is scaled to the label diameter and
            // the picture is centred on the disc. A 200x100 cover with labelRadius 62 gets scale
            // 1.24, is drawn at 248x124 and is shifted to cx - 124, cy - 62.
            float scale = 2 * labelRadius / Math.min(mPicture.getWidth(), mPicture.getHeight());
            mShaderMatrix.setScale(scale, scale);
            mShaderMatrix.postTranslate(cx - mPicture.getWidth() * scale / 2, cy - mPicture.getHeight() * scale / 2);
            mPicturePaint.getShader().setLocalMatrix(mShaderMatrix);
            canvas.drawCircle(cx, cy, labelRadius, mPicturePaint);
        }
        canvas.restore();
        // Each frame drawn while playing asks for the next. Once playing stops or the view is
        // detached the chain ends, and setPlaying(true) restarts it through invalidate.
        if (mPlaying && isAttachedToWindow()) {
            postInvalidateOnAnimation();
        }
    }
}
