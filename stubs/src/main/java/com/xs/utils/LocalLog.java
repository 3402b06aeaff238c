// Stand-in for the SingSound speech-evaluation SDK (com.xs.utils.LocalLog; no registry serves it): the SDK's log, handed on to android.util.Log.
package com.xs.utils;

import android.util.Log;

public class LocalLog {
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
