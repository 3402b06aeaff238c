package com.bribetix.utils;

import android.util.Log;

/**
 * Log lines of the RTC layer. A line names its watch topic (e.g. "USER_WATCH", "LOG_WATCH"; may be null) and a tag or
 * channel name. The "3" forms name a channel and, with a stack depth, the method that logged; pdw is a line of the
 * public device API, kept at warn level so it shows in release logs.
 */
public final class OmniLog {
    private static final String TAG = "OmniRtc";

    private OmniLog() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String watch, String tag, String msg) {
        Log.d(TAG, line(watch, tag, msg));
    }

    public static void i(String tag, String msg) {
        Log.i(TAG, line(null, tag, msg));
    }

    public static void i(String watch, String tag, String msg) {
        Log.i(TAG, line(watch, tag, msg));
    }

    public static void w(String tag, String msg) {
        Log.w(TAG, line(null, tag, msg));
    }

    public static void w(String watch, String tag, String msg) {
        Log.w(TAG, line(watch, tag, msg));
    }

    public static void e(String tag, String msg) {
        Log.e(TAG, line(null, tag, msg));
    }

    public static void e(String watch, String tag, String msg) {
        Log.e(TAG, line(watch, tag, msg));
    }

    public static void pdw(String tag, String msg) {
        Log.w(TAG, line("PUBLIC_DEVICE", tag, msg));
    }

    public static void i3(String msg) {
        Log.i(TAG, msg);
    }

    public static void i3(String watch, String channelName, String msg) {
        Log.i(TAG, line(watch, channelName, msg));
    }

    public static void i3(String watch, String channelName, String msg, int stackDepth) {
        Log.i(TAG, line(watch, channelName, caller(stackDepth) + msg));
    }

    public static void e3(String watch, String channelName, String msg) {
        Log.e(TAG, line(watch, channelName, msg));
    }

    public static void e3(String watch, String channelName, String msg, int stackDepth) {
        Log.e(TAG, line(watch, channelName, caller(stackDepth) + msg));
    }

    public static void w3(String watch, String channelName, String msg, int stackDepth) {
        Log.w(TAG, line(watch, channelName, caller(stackDepth) + msg));
    }

    private static String line(String watch, String tag, String msg) {
        StringBuilder sb = new StringBuilder();
        if (watch != null) {
            sb.append('[').append(watch).append("] ");
        }
        if (tag != null) {
            sb.append(tag).append(": ");
        }
        return sb.append(msg).toString();
    }

    /** "Class.method: " of the frame stackDepth levels up the current stack, or "" when the stack is shorter. */
    private static String caller(int stackDepth) {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        if (stackDepth < 0 || stackDepth >= stack.length) {
            return "";
        }
        StackTraceElement frame = stack[stackDepth];
        String cls = frame.getClassName();
        return cls.substring(cls.lastIndexOf('.') + 1) + "." + frame.getMethodName() + ": ";
    }
}
