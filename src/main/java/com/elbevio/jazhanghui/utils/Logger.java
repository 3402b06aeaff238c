package com.elbevio.jazhanghui.utils;

import android.util.Log;

/**
 * 日志, 统一用 "jzh" 作标签; 空消息记为 "null".
 */
public class Logger {

    private static final String TAG = "jzh";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void v(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }
}
