/*
 * Static wrapper over android.util.Log with a default tag; setDebug has no effect and isDebug
 * returns true.
 */
package com.evrirex.jiuzhang.lib.log;

import android.util.Log;

public final class Loger {

    private static String sTag = "xes";

    public static void setDebug(boolean isDebug) {
    }

    public static boolean isDebug() {
        return true;
    }

    /**
     * Logs at debug level despite the name, under the default tag.
     */
    public static void i(String msg) {
        Log.d(sTag, msg);
    }

    public static void i(String tag,String msg) {
        Log.d(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    /**
     * Prints the full stack trace to standard error before writing the message-only log entry.
     */
    public static void e(String tag, Throwable msg) {
        msg.printStackTrace();
        // Log.e rejects a null message, and many throwables carry none
        Log.e(tag, String.valueOf(msg.getMessage()));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
