/*
 * Sends teaching-related log events under the fixed topic TeachingTypeLog. Each call writes a line
 * to LogUtil, formats the message, and forwards it to OnlineLog in a one-entry map.
 */
package com.garrora.xol.base.business.utility;

import com.garrora.xol.base.business.log.OnlineLog;

import java.util.HashMap;

public class TeachingTypeLog {

    private final static String TOPIC = "TeachingTypeLog";

    public static void logI(String event, String message, Object... params) {
        LogUtil.i(TOPIC, "logI event=" + event + " /mesg=" + message);
        try {
            String content = message;
            // Without params the message is passed through as is. With params, String.format can
            // throw on a mismatched pattern, and the catch then logs a fallback event with an
            // empty map.
            if (params != null && params.length > 0) {
                content = String.format(message, params);
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("content", content);
            log(event, map);
        } catch (Exception e) {
            log("日志打印失败", new HashMap<>());
        }
    }

    public static void logE(String event, String message, Object... params) {
        LogUtil.e(TOPIC, "logE event=" + event + " /mesg=" + message);
        try {
            String content = message;
            if (params != null && params.length > 0) {
                content = String.format(message, params);
            }
            HashMap<String, String> map = new HashMap<>();
            // Errors differ from info calls only by this map key; they are still forwarded through
            // OnlineLog.logI.
            map.put("exception", content);
            log(event, map);
        } catch (Exception e) {
            log("日志打印失败", new HashMap<>());
        }
    }

    private static void log(String event, HashMap<String, String> map) {
        OnlineLog.logI(TOPIC, event, "", map);
    }
}
