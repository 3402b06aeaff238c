/*
 * Sends screen-share log lines to OnlineLog under the single topic RtcScreenShareLog. Info text is
 * stored under the key "content" and error text under the key "exception".
 */
package com.garrora.xol.newclass.newclassroom.courseware.rtcscreenshare;

import com.garrora.xol.base.business.log.OnlineLog;

import java.util.HashMap;

public class RtcScreenShareLog {
    private static final String TOPIC = "RtcScreenShareLog";

    public static void logI(String tag, String msg) {
        HashMap<String, String> attach = new HashMap<>();
        attach.put("content", msg);
        log(tag, attach);
    }

    public static void logE(String tag, String msg) {
        HashMap<String, String> attach = new HashMap<>();
        attach.put("exception", msg);
        log(tag, attach);
    }

    /**
     * Both levels end here, so errors also go through OnlineLog.logI and differ only by their map
     * key.
     */
    private static void log(String tag, HashMap<String, String> attach) {
        OnlineLog.logI(TOPIC, tag, "", attach);
    }
}
