package com.garrora.mediasdk;

import android.util.Log;

/**
 * The media SDK's log: debug and error lines under one tag.
 */
public class TALLog {

    private static final String TAG = "TALMediaSdk";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
