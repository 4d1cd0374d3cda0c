package com.dj97.app.widget.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

/**
 * Holds the app's video player view; layouts name it as
 * com.dj97.app.widget.jzvd.CustomJzvd$MyJzvdStd.
 */
public class CustomJzvd {

    private CustomJzvd() {
    }

    /**
     * The JiaoZi standard player (setUp, startVideo, pause) with its cover image also reachable
     * as thumbImageView, the name the screens use.
     */
    public static class MyJzvdStd extends JzvdStd {
        public ImageView thumbImageView;

        public MyJzvdStd(Context context) {
            super(context);
            thumbImageView = posterImageView;
        }

        public MyJzvdStd(Context context, AttributeSet attrs) {
            super(context, attrs);
            thumbImageView = posterImageView;
        }
    }
}
