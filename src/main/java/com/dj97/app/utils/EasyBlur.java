/*
 * Holds the source bitmap, radius (default 10) and scale (default 4) set by the chained calls,
 * which may come in any order before blur. blur shrinks the bitmap, runs boxPass twice over an int
 * pixel array and writes the result into a mutable bitmap. The source bitmap is left unchanged.
 */
package com.dj97.app.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap: it is scaled down by scale, box-blurred with radius (horizontal then vertical
 * pass), and returned at the reduced size (image views scale it back up).
 */
public class EasyBlur {
    private Bitmap mBitmap;
    private int mRadius = 10;
    private int mScale = 4;

    private EasyBlur() {
    }

    public static EasyBlur with(Context context) {
        return new EasyBlur();
    }

    public EasyBlur bitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        return this;
    }

    public EasyBlur radius(int radius) {
        mRadius = radius;
        return this;
    }

    public EasyBlur scale(int scale) {
        mScale = scale;
        return this;
    }

    public Bitmap blur() {
        if (mBitmap == null) {
            return null;
        }
        // Scale and size are floored at 1. A 400x300 bitmap at scale 4 becomes 100x75, and a 3 px
        // wide one still gets width 1 instead of 0, which createScaledBitmap rejects.
        int scale = Math.max(1, mScale);
        int w = Math.max(1, mBitmap.getWidth() / scale);
        int h = Math.max(1, mBitmap.getHeight() / scale);
        Bitmap small = Bitmap.createScaledBitmap(mBitmap, w, h, true);
        // When no resize happens, createScaledBitmap can hand back the source itself, so that case
        // is copied to keep the caller's bitmap untouched. An immutable result is copied as well,
        // since setPixels needs a mutable bitmap.
        Bitmap out = small.isMutable() && small != mBitmap ? small : small.copy(Bitmap.Config.ARGB_8888, true);
        int radius = Math.max(0, mRadius);
        if (radius == 0) {
            return out;
        }
        int[] pixels = new int[w * h];
        out.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // The horizontal pass writes into tmp and the vertical pass writes back into pixels, so
        // the finished image is in pixels.
        boxPass(pixels, tmp, w, h, radius, true);
        boxPass(tmp, pixels, w, h, radius, false);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * One running-sum box blur pass along rows (horizontal) or columns, clamping at the edges.
     */
    private static void boxPass(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        int div = r * 2 + 1;
        for (int line = 0; line < lines; line++) {
            long a = 0, red = 0, g = 0, b = 0;
            // The first window for position 0 spans -r..r with clamped indices; for r = 2 it sums
            // pixels 0,0,0,1,2, so the edge pixel counts three times out of div = 5. Alpha is read
            // with an unsigned shift, so it never comes out negative.
            for (int i = -r; i <= r; i++) {
                int c = src[index(line, clamp(i, len), w, horizontal)];
                a += c >>> 24;
                red += (c >> 16) & 0xff;
                g += (c >> 8) & 0xff;
                b += c & 0xff;
            }
            for (int i = 0; i < len; i++) {
                dst[index(line, i, w, horizontal)] = (int) ((a / div) << 24 | (red / div) << 16 | (g / div) << 8 | (b / div));
                // This slides the window by dropping the pixel at i - r and adding the one at i +
                // r + 1, so the sums cover i + 1 - r .. i + 1 + r for the next output.
                int out = src[index(line, clamp(i - r, len), w, horizontal)];
                int in = src[index(line, clamp(i + r + 1, len), w, horizontal)];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }
}
