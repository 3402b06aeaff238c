package com.elbevio.quadelix.bcmpt.utils;

import android.util.Log;

/**
 * Log lines of the pad libraries under one tag.
 */
public class Logger {
    private static final String TAG = "bcmpt";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void v(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }
}
