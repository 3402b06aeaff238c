/*
 * Static logging helpers that prefix every Android log entry with the RtmChannelService tag. Each
 * call is gated on the compile-time DEBUG flag.
 */
package com.elbevio.base_channel.utils;

import android.util.Log;

/**
 * 打印RtmChannelService log日志
 */
public class ChannelLogUtils {
    private static final String LOG_TAG = "RtmChannelService";
    /**
     * With this set to false, every method below returns without logging anything.
     */
    private static final boolean DEBUG = false;

    public static void d(String msg) {
        if (DEBUG)
            Log.d(LOG_TAG, msg);
    }

    /**
     * The extra tag is joined to LOG_TAG with a space, so a tag of "Net" logs under
     * "RtmChannelService Net".
     */
    public static void d(String tag, String msg) {
        if (DEBUG)
            Log.d(LOG_TAG + " " + tag, msg);
    }


    public static void e(String msg) {
        if (DEBUG)
            Log.e(LOG_TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (DEBUG)
            Log.e(LOG_TAG + " " + tag, msg);
    }


    public static void i(String msg) {
        if (DEBUG)
            Log.i(LOG_TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (DEBUG)
            Log.i(LOG_TAG + " " + tag, msg);
    }

}
