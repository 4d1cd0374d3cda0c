// Replaces Shizhefei ViewPagerIndicator (com.shizhefei.view.indicator): blends a tab's text colour by its selection.
package com.shizhefei.view.indicator.transition;

import android.animation.ArgbEvaluator;
import android.view.View;
import android.widget.TextView;

import com.shizhefei.view.indicator.Indicator;

public class OnTransitionTextListener implements Indicator.OnTransitionListener {
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private boolean colorSet;
    private int selectColor;
    private int unSelectColor;

    public OnTransitionTextListener() {
    }

    public final OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        this.colorSet = true;
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        return this;
    }

    /** The tab view itself when it is a TextView. */
    public TextView getTextView(View tabItemView, int position) {
        // Any other view gives null here, which onTransition then skips; the library's version
        // casts the view instead, so a non-TextView tab throws there.
        return tabItemView instanceof TextView ? (TextView) tabItemView : null;
    }

    @Override
    public void onTransition(View view, int position, float selectPercent) {
        TextView textView = getTextView(view, position);
        if (textView != null && colorSet) {
            textView.setTextColor((Integer) evaluator.evaluate(selectPercent, unSelectColor, selectColor));
        }
    }
}
