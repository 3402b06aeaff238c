package com.garrora.online.py.utils;

import android.util.Log;

/**
 * Log lines of the graffiti engine.
 */
public class XesLog {

    private static final String TAG = "XesGraffiti";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
