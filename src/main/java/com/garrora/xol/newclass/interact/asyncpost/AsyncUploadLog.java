/*
 * Sends each text to OnlineLog.logI under a fixed topic and topic code, wrapped in a single-entry
 * map under the key "content" and tagged with the caller's place.
 */
package com.garrora.xol.newclass.interact.asyncpost;

import com.garrora.xol.base.business.log.OnlineLog;

import java.util.HashMap;

public class AsyncUploadLog {

    private static final String TOPIC_CODE = "20200225";
    private static final String TOPIC = "AsyncUploadLog";

    public static void logI(String place, String content) {
        HashMap<String, String> map = new HashMap<>();
        map.put("content", content);
        log(place, map);
    }


    private static void log(String place, HashMap<String, String> map) {
        OnlineLog.logI(TOPIC, place, TOPIC_CODE, map);
    }
}
