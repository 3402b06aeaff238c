package com.evrirex.lib.graffiti.utils;

import android.util.Log;

public final class XesLog {
    private static final String TAG = "graffiti";

    private XesLog() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
