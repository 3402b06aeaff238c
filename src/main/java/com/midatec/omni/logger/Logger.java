package com.midatec.omni.logger;

import android.util.Log;

import com.midatec.omni.EngineConfig;

/**
 * The engine layer's log, written to logcat under one tag. Lines below
 * {@link EngineConfig#LogLevelConfig} (android.util.Log priorities; 0 lets everything through) are dropped.
 */
public class Logger {
    private static final String TAG = "OmniRTC";

    private static boolean allowed(int priority) {
        return priority >= EngineConfig.LogLevelConfig;
    }

    private static String join(String tag, String msg) {
        return msg == null ? tag : tag + " " + msg;
    }

    public static void d(String msg) { if (allowed(Log.DEBUG)) Log.d(TAG, String.valueOf(msg)); }

    public static void i(String msg) { if (allowed(Log.INFO)) Log.i(TAG, String.valueOf(msg)); }

    public static void i(String tag, String msg) { i(join(tag, msg)); }

    /** A message with %d/%s places filled from args. */
    public static void i(String format, Object... args) {
        if (allowed(Log.INFO)) Log.i(TAG, String.format(java.util.Locale.US, String.valueOf(format), args));
    }

    public static void w(String msg) { if (allowed(Log.WARN)) Log.w(TAG, String.valueOf(msg)); }

    public static void w(String tag, String msg) { w(join(tag, msg)); }

    public static void e(String msg) { if (allowed(Log.ERROR)) Log.e(TAG, String.valueOf(msg)); }

    public static void e(String tag, String msg) { e(join(tag, msg)); }

    public static void e(String msg, Throwable t) { if (allowed(Log.ERROR)) Log.e(TAG, String.valueOf(msg), t); }
}
