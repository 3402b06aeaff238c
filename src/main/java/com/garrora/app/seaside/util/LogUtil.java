package com.garrora.app.seaside.util;

import android.util.Log;

/**
 * Logs under one tag.
 */
public class LogUtil {

    private static final String TAG = "seaside";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
