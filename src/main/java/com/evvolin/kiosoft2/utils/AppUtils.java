package com.evvolin.kiosoft2.utils;

import android.content.Context;

/**
 * Keeps the application context for code that has none of its own.
 */
public class AppUtils {
    private static Context appContext;

    public static void init(Context context) {
        // Keeps the application context rather than the one passed in, so no activity is held past
        // its life.
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
