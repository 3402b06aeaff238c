/*
 * Builds string maps that describe download and X5 initialisation events and hands them to
 * TalApm's real-time log. Reports made before TalApm is initialised are dropped. LOG_CONNECTION
 * caches the app type, which is filled in lazily by the first reportDownLoad call. reportX5Status
 * reads that cache without filling it, so its source and message depend on an earlier download
 * report.
 */
package com.garrora.xes.app.common.utils.track;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.xesapm.TalApm;

import java.util.HashMap;

public class SlimApmTrack {
    private static String LOG_CONNECTION = "";
    private static String LOG_TYPE = "type";

    private static final String LOG_SOURCE = "source";

    public static void reportDownLoad(String log, String content, String type) {
        // The app type is fetched once and then reused for every later report.
        if(TextUtils.isEmpty(LOG_CONNECTION)){
            LOG_CONNECTION = String.valueOf(AppUtils.getAppType());
        }
        HashMap<String, String> map = new HashMap<>();
        map.put(LOG_SOURCE, "SlimApp" + LOG_CONNECTION);
        map.put(LOG_TYPE, type);
        // The message has the form appType-[type]-log; for example, app type 3, type zip and log
        // ok give 3-[zip]-ok.
        map.put("message", LOG_CONNECTION + "-[" + type + "]-" + log);
        map.put("content", content);
        reportLog(map);
    }

    public static void reportResLoad() {

    }

    public static void reportX5Status(String content, String appStatus) {
        HashMap<String, String> map = new HashMap<>();
        // Unlike reportDownLoad, this uses the cached value without the SlimApp prefix.
        map.put(LOG_SOURCE, LOG_CONNECTION);
        map.put(LOG_TYPE, "X5-Init-Status");
        map.put("message", LOG_CONNECTION + "-[X5-Init-Status]-[" + appStatus + "]");
        map.put("content", content);
        reportLog(map);
    }

    /**
     * verify status
     * @param appStatus
     * @param content
     */
    public static void reportVerify(String appStatus, String content) {

    }

    private static void reportLog(HashMap<String, String> map) {
        // Maps are discarded, not queued, while TalApm is uninitialised.
        if (TalApm.isInitialized()) {
            TalApm.reportRealTimeLog(map);
        }
    }
}
