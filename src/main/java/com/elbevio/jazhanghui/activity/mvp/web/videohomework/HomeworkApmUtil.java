/*
 * Reports a video homework event as a real-time log through TalApm, tagging every entry with the
 * fixed source VideoHomework plus the given message and detail.
 */
package com.elbevio.jazhanghui.activity.mvp.web.videohomework;

import com.garrora.xes.xesapm.TalApm;

import java.util.HashMap;

public class HomeworkApmUtil {

    public static void report(String msg, String detailInfo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("source", "VideoHomework");
        params.put("message", msg);
        params.put("detail", detailInfo);
        TalApm.Companion.reportRealTimeLog(params);
    }
}
