package com.dj97.app.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Status and navigation bar helpers. A transparent status bar colour also lets the content draw
 * under the bar; such screens then push their top bar down with addMarginTopEqualStatusBarHeight.
 */
public class BarUtils {
    /**
     * Views whose top margin already includes the status bar, so a second call adds nothing.
     */
    private static final Map<View, Boolean> MARGIN_ADDED = Collections.synchronizedMap(new WeakHashMap<View, Boolean>());

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (Color.alpha(color) == 0) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        decor.setSystemUiVisibility(flags);
        window.setStatusBarColor(color);
    }

    /**
     * Dark status bar icons when isLightMode (Android M and up; a no-op before).
     */
    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (isLightMode) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static void addMarginTopEqualStatusBarHeight(View view) {
        if (view == null || Boolean.TRUE.equals(MARGIN_ADDED.get(view))) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (!(lp instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) lp;
        params.topMargin += getStatusBarHeight();
        view.setLayoutParams(params);
        MARGIN_ADDED.put(view, Boolean.TRUE);
    }

    /**
     * Shows or hides the navigation bar; hidden, it comes back on a swipe from the edge.
     */
    public static void setNavBarVisibility(Activity activity, boolean isVisible) {
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int hideFlags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        int flags = decor.getSystemUiVisibility();
        if (isVisible) {
            flags &= ~hideFlags;
        } else {
            flags |= hideFlags;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static void setNavBarColor(Activity activity, @ColorInt int color) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        activity.getWindow().setNavigationBarColor(color);
    }
}
