package com.dj97.app.widget.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * A WheelView drawn as a turning drum: items bend away and shrink towards the top and bottom.
 */
public class Wheel3DView extends WheelView {

    public Wheel3DView(Context context) {
        this(context, null);
    }

    public Wheel3DView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Wheel3DView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawItem(Canvas canvas, CharSequence text, float centerX, float centerY, float offset) {
        // The drum's radius makes the visible half-height a quarter turn.
        float radius = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        if (radius <= 0) {
            return;
        }
        double angle = offset / radius;
        if (Math.abs(angle) >= Math.PI / 2) {
            return;
        }
        float y = centerY + (float) (radius * Math.sin(angle));
        float scale = (float) Math.cos(angle);
        canvas.save();
        canvas.scale(1f, scale, centerX, y);
        styleText(offset);
        mTextPaint.setAlpha((int) (mTextPaint.getAlpha() * Math.max(0.2f, scale)));
        drawCenteredText(canvas, text, centerX, y);
        canvas.restore();
    }
}
