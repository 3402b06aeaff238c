/*
 * Sends log messages to Android logcat and to a remote log service through AliyunLogManager. Local
 * output depends on one static switch shared by all callers. Info, warning and error messages go
 * to the remote service under the fixed topic "--online--" whether the switch is on or off, while
 * debug messages never do. Each forwarded message is wrapped in a fresh map keyed by field name.
 */
package com.garrora.xol.base.business.component.logger;

import android.util.Log;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;

import java.util.HashMap;
import java.util.Map;

public class LogHelper{
    /**
     * Starts false, so nothing reaches logcat until setIsOpenLog(true) is called.
     */
    private static boolean isOpenLog;
    private static final String TOPIC_ONLINE = "--online--";
    public LogHelper() {
    }

    public static void setIsOpenLog(boolean isOpenLog) {
        LogHelper.isOpenLog = isOpenLog;
    }

    public static void d(String tag, String msg) {
        if (isOpenLog) {
            Log.d(tag, msg);
        }

    }


    public static void i(String tag, String msg) {
        if (isOpenLog) {
            Log.i(tag, msg);
        }
        logI(TOPIC_ONLINE,tag, msg);

    }


    public static void w(String tag, String msg, String msg2) {
        // Both parts are joined with one space, e.g. "load" and "timeout" become "load timeout"; a
        // null part appears as "null".
        String text = msg + " " + msg2;
        if (isOpenLog) {
            Log.w(tag, text);
        }
        logW(TOPIC_ONLINE,tag, text);
    }

    public static void e(String tag, String msg) {
        if (isOpenLog) {
            Log.e(tag, msg);
        }
        logE(TOPIC_ONLINE,tag, msg);
    }


    private static void logI(String topic, String tag, String content) {
        Map<String,String> logMap = new HashMap<>();
        logMap.put("content",content);
        AliyunLogManager.logI(topic,tag,"",logMap);
    }

    private static void logW(String topic, String tag, String content) {
        Map<String,String> logMap = new HashMap<>();
        logMap.put("content",content);
        AliyunLogManager.logI(topic,tag,"",logMap);
    }

    private static void logE(String topic, String tag, String exception) {
        Map<String,String> logMap = new HashMap<>();
        logMap.put("exception",exception);
        // Records the name of the thread that called e, since this runs synchronously on that
        // caller's thread.
        logMap.put("thread",Thread.currentThread().getName());
        AliyunLogManager.logI(topic,tag,"",logMap);
    }
}
