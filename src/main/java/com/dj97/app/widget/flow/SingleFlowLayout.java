package com.dj97.app.widget.flow;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A TagFlowLayout with single choice: one tag at most is selected, a tap moves the selection,
 * and tapping the selected tag keeps it.
 */
public class SingleFlowLayout extends TagFlowLayout {

    public SingleFlowLayout(Context context) {
        this(context, null);
    }

    public SingleFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setMaxSelectCount(1);
    }

    @Override
    public void setMaxSelectCount(int count) {
        super.setMaxSelectCount(1);
    }

    @Override
    protected boolean canUnselectByTap() {
        return false;
    }
}
