// Replaces XBanner (com.stx.xhb.xbanner): a click listener that ignores clicks within a second of the last one.
package com.stx.xhb.xbanner;

import android.view.View;

public abstract class OnDoubleClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
