package com.garrora.online.channel.pomelo.utils;

import android.util.Log;

/**
 * Log lines of the pomelo channel.
 */
public class PomeloLog {

    private static final String PREFIX = "Pomelo_";

    public static void logI(String tag, String msg) {
        Log.i(PREFIX + tag, String.valueOf(msg));
    }

    public static void logE(String tag, String msg) {
        Log.e(PREFIX + tag, String.valueOf(msg));
    }
}
