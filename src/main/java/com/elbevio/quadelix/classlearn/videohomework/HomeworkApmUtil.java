/*
 * Sends one real-time log entry to the APM reporter, tagged with source "VideoHomework" plus the
 * given message and detail; the homework activity uses it to trace upload steps and failures.
 */
package com.elbevio.quadelix.classlearn.videohomework;

import com.garrora.xes.xesapm.TalApm;

import java.util.HashMap;

public class HomeworkApmUtil {
    public static void report(String message, String detail) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("source", "VideoHomework");
        map.put("message", message);
        map.put("detail", detail);
        TalApm.Companion.reportRealTimeLog(map);
    }
}
