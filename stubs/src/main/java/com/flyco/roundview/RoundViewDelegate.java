// Replaces FlycoRoundView (com.flyco.roundview): draws a view's background as a rounded, stroked GradientDrawable.
package com.flyco.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

public class RoundViewDelegate {
    private final View view;
    private final GradientDrawable background = new GradientDrawable();
    private int backgroundColor;
    private int cornerRadius;
    private int strokeWidth;
    private int strokeColor;
    private boolean radiusHalfHeight;

    /** XML attributes read when the app declares them (app:rv_*); the library ships no attrs of its own. */
    private static final String[] ATTRS = {"rv_backgroundColor", "rv_cornerRadius", "rv_strokeWidth",
            "rv_strokeColor", "rv_isRadiusHalfHeight"};

    public RoundViewDelegate(View view, AttributeSet attrs) {
        this.view = view;
        if (attrs != null) {
            readAttrs(view.getContext(), attrs);
        }
    }

    private void readAttrs(Context context, AttributeSet attrs) {
        int[] ids = new int[ATTRS.length];
        for (int i = 0; i < ATTRS.length; i++) {
            ids[i] = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
            // If any one of the five attrs is undeclared, none is read and XML styling is dropped;
            // the library always reads them.
            if (ids[i] == 0) {
                return;
            }
        }
        int[] sorted = ids.clone();
        Arrays.sort(sorted);
        TypedArray ta = context.obtainStyledAttributes(attrs, sorted);
        boolean any = false;
        for (int i = 0; i < sorted.length; i++) {
            if (!ta.hasValue(i)) {
                continue;
            }
            any = true;
            int attr = sorted[i];
            if (attr == ids[0]) {
                backgroundColor = ta.getColor(i, 0);
            } else if (attr == ids[1]) {
                cornerRadius = ta.getDimensionPixelSize(i, 0);
            } else if (attr == ids[2]) {
                strokeWidth = ta.getDimensionPixelSize(i, 0);
            } else if (attr == ids[3]) {
                strokeColor = ta.getColor(i, 0);
            } else {
                radiusHalfHeight = ta.getBoolean(i, false);
            }
        }
        ta.recycle();
        if (any) {
            setBgSelector();
        }
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    public boolean isRadiusHalfHeight() {
        return radiusHalfHeight;
    }

    /**
     * Takes pixels as given; the library's setter takes dp and converts it.
     */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        setBgSelector();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    /**
     * Builds one plain drawable with no pressed colors or ripple, where the library builds a state
     * selector with them.
     */
    public void setBgSelector() {
        background.setColor(backgroundColor);
        background.setCornerRadius(radiusHalfHeight ? view.getHeight() / 2f : cornerRadius);
        background.setStroke(strokeWidth, strokeColor);
        view.setBackground(background);
        view.invalidate();
    }
}
