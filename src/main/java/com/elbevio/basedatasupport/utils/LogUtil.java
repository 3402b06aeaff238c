package com.elbevio.basedatasupport.utils;

import android.util.Log;

/**
 * Logcat output of the data-support layer (tracking and APM hooks).
 */
public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, msg == null ? "null" : msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg == null ? "null" : msg);
    }
}
