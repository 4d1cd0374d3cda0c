package com.dj97.app.utils;

import android.content.Context;

/**
 * Holds the application context. The Application sets it in onCreate, before any screen or
 * SpUtil is used.
 */
public class ContextUtil {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return sContext;
    }
}
