/*
 * Sends info logs to OnlineLog under the fixed tag "SpeakLog", either as a key and message pair or
 * as a free list of objects.
 */
package com.garrora.xol.newclass.newclassroom.speak.logic;

import com.garrora.xol.base.business.log.OnlineLog;

public class SpeakLog {
    private static final String TAG = "SpeakLog";

    public static void logI(String key, String msg) {
        OnlineLog.logI(TAG, key, msg);
    }

    public static void logI(Object... objects) {
        OnlineLog.logIWithAliyun(TAG, objects);
    }
}
