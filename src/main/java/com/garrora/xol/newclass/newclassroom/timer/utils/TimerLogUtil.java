/*
 * Formats a message with String.format and sends it to OnlineLog under one fixed topic, keyed as
 * content for info calls and exception for error calls; both levels go through OnlineLog.logI.
 */
package com.garrora.xol.newclass.newclassroom.timer.utils;

import android.util.Log;

import com.garrora.xol.base.business.log.OnlineLog;

import java.util.HashMap;

/**
 * 日志工具类
 */

public class TimerLogUtil {

    private static final String TOPIC = "TimerLogUtil";
    private static boolean isPrintInConsole = false;

    public static void logI(String msg, String format, Object... args) {
        // A format whose specifiers do not match args throws IllegalFormatException here, before
        // anything is logged.
        String contentStr = String.format(format, args);
        HashMap<String, String> map = new HashMap<>();
        map.put("content", contentStr);
        log(msg, map);
    }

    public static void logE(String msg, String format, Object... args) {
        String contentStr = String.format(format, args);
        HashMap<String, String> map = new HashMap<>();
        map.put("exception", contentStr);
        log(msg, map);
    }


    private static void log(String msg, HashMap<String, String> map) {
        OnlineLog.logI(TOPIC, msg, "", map);
        if (isPrintInConsole) {
            Log.i(TOPIC, map.toString());
        }
    }

}
