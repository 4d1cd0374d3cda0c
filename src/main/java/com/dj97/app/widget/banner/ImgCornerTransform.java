/*
 * Glide bitmap transformation that centre-crops the image and paints it through a BitmapShader as
 * a rounded rectangle. It then repaints a square patch over each corner flagged by
 * setExceptCorner. The radius and all four flags feed key(), and equals, hashCode and the disk
 * cache key all come from key(). Glide therefore treats instances with different settings as
 * separate cache entries.
 */
package com.dj97.app.widget.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: centre-crops to the target size and rounds the corners by radius px;
 * corners marked with setExceptCorner stay square.
 */
public class ImgCornerTransform extends BitmapTransformation {
    /**
     * Prefix of key(), so keys from this class cannot collide with another transformation's keys
     * that use a different prefix.
     */
    private static final String ID = "com.dj97.app.widget.banner.ImgCornerTransform";
    private final float mRadius;
    private boolean mExceptLeftTop;
    private boolean mExceptRightTop;
    private boolean mExceptLeftBottom;
    private boolean mExceptRightBottom;

    public ImgCornerTransform(Context context, int radius) {
        // The radius is stored as a float, so key() prints it with a decimal point: 12 becomes
        // "12.0".
        mRadius = radius;
    }

    /**
     * True keeps that corner square.
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        // The flags are part of key(), so set them before the transformation is handed to Glide.
        mExceptLeftTop = leftTop;
        mExceptRightTop = rightTop;
        mExceptLeftBottom = leftBottom;
        mExceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int w = source.getWidth();
        int h = source.getHeight();
        // ARGB_8888 with alpha lets the pixels outside the rounded corners stay transparent.
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The cropped source and the result have the same size, so CLAMP maps source pixels one to
        // one onto the canvas.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, w, h), mRadius, mRadius, paint);
        // Clamped to half the shorter side so the four corner patches never overlap: mRadius 40 on
        // a 60x100 bitmap gives r = 30.
        float r = Math.min(mRadius, Math.min(w, h) / 2f);
        if (mExceptLeftTop) {
            // Uses the same shader paint, so the patch redraws the original pixels over the
            // rounded-off corner.
            canvas.drawRect(0, 0, r, r, paint);
        }
        if (mExceptRightTop) {
            canvas.drawRect(w - r, 0, w, r, paint);
        }
        if (mExceptLeftBottom) {
            canvas.drawRect(0, h - r, r, h, paint);
        }
        if (mExceptRightBottom) {
            canvas.drawRect(w - r, h - r, w, h, paint);
        }
        return result;
    }

    private String key() {
        // For example, radius 8 with only the left-top corner excepted gives ID followed by
        // "8.0truefalsefalsefalse".
        return ID + mRadius + mExceptLeftTop + mExceptRightTop + mExceptLeftBottom + mExceptRightBottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImgCornerTransform && ((ImgCornerTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Hashes the UTF-8 bytes of the same key used by equals and hashCode.
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }
}
