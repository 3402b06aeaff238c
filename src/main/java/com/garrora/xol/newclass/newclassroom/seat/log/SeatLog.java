/*
 * Forwards seat log messages to OnlineLog at info, warning or error level, each tagged with a
 * business type for filtering. Each public entry point puts the text and the calling thread's name
 * in a map. A private helper then adds an eventFilter key built from the topic, the level and the
 * type, and passes the map on with a fixed topic code. Overloads without a type pass an empty
 * string, and infoMain, infoGroup and infoForDebugENV are shortcuts over info.
 */
package com.garrora.xol.newclass.newclassroom.seat.log;

import com.garrora.xol.base.business.OnlineInit;
import com.garrora.xol.base.business.http.Constant;
import com.garrora.xol.base.business.log.OnlineLog;

import java.util.HashMap;

/**
 * 用于seat的日志上传。带有业务类型筛选功能
 */
public class SeatLog {
    private static final String TOPIC = "SeatLog";
    private static final String TOPIC_CODE = "20201127";
    private static final String INFO = "info";
    private static final String WARNING = "warning";
    private static final String ERROR = "error";

    public static void info(String TAG, String content) {
        info(TAG, "", content);
    }

    public static void info(String TAG, String type, String content) {
        // An exception while building or sending the entry is printed, not thrown to the caller.
        try {
            HashMap<String, String> t = new HashMap<>();
            t.put("content", content);
            t.put("thread", Thread.currentThread().getName());
            logI(TAG, type, t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void warning(String TAG, String content) {
        warning(TAG, "", content);
    }

    public static void warning(String TAG, String type, String content) {
        try {
            HashMap<String, String> t = new HashMap<>();
            t.put("content", content);
            t.put("thread", Thread.currentThread().getName());
            logW(TAG, type, t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void error(String TAG, String content) {
        error(TAG, "", content);
    }

    public static void error(String TAG, String type, String content) {
        try {
            HashMap<String, String> t = new HashMap<>();
            // Error entries store the text under the key exception instead of content.
            t.put("exception", content);
            t.put("thread", Thread.currentThread().getName());
            logE(TAG, type, t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void logI(String TAG, String type, HashMap<String, String> map) {
        // With type main the filter becomes SeatLog_info_main; with an empty type it ends in a
        // trailing underscore, SeatLog_info_.
        map.put("eventFilter", TOPIC + "_" + INFO + "_" + type);
        OnlineLog.logI(TOPIC + "_" + INFO, TAG, TOPIC_CODE, map);
    }

    private static void logW(String TAG, String type, HashMap<String, String> map) {
        map.put("eventFilter", TOPIC + "_" + WARNING + "_" + type);
        OnlineLog.logW(TOPIC + "_" + WARNING, TAG, TOPIC_CODE, map);
    }

    private static void logE(String TAG, String type, HashMap<String, String> map) {
        map.put("eventFilter", TOPIC + "_" + ERROR + "_" + type);
        OnlineLog.logE(TOPIC + "_" + ERROR, TAG, TOPIC_CODE, map);
    }

    public static void infoMain(String TAG, String content) {
        info(TAG, "main", content);
    }

    public static void infoForDebugENV(String tag, String type, String message) {
        // Logs only when the environment is anything other than RELEASE.
        if (OnlineInit.mEnv != Constant.Env.RELEASE) {
            info(tag,type,message);
        }
    }

    public static void infoGroup(String content) {
        // group is passed as the tag, not the type, so the filter stays SeatLog_info_.
        info("group", content);
    }
}
