/*
 * Routes subject-box logging and event tracking. log writes only to the local debug log, while
 * aliLog also sends the line to OnlineLog under the given scene. trackCorrectClick chooses an
 * event from the item's question type, composition flag, grade status and status. The reportTrack
 * overloads wrap func_id and optional custom parameters. Tracking calls swallow their exceptions.
 */
package com.garrora.xol.newclass.interact.subjective.subjectbox.utils;

import com.garrora.xol.base.business.log.OnlineLog;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.subjective.model.SubjectItem;

import java.util.HashMap;

public class SubjectLog {

    private static final String TAG = "subject_box";

    public static void log(String log) {
        LogUtil.d(TAG, log);
    }

    public static void aliLog(String scene, String log) {
        LogUtil.d(TAG, log);
        OnlineLog.logI(TAG, scene, log);
    }

    /**
     * A composition item picks an event by gradeStatus "waiting" or "graded", compared
     * case-insensitively; any other status sends nothing. Otherwise status exactly "BLANK" sends
     * 146-4683, and anything else sends 146-4682 with correctTimes as "index". For example, status
     * "DONE" with correctTimes 2 gives index "2". A null gradeStatus throws, and the catch below
     * silently drops that event.
     */
    public static void trackCorrectClick(SubjectItem item) {
        try {
            HashMap<String, String> baseParams = new HashMap<>();
            baseParams.put("func_id", item.getInteractionId());
            baseParams.put("ques_index", item.getIndex() + "");
            if ("composition".equalsIgnoreCase(item.getQueType()) && item.isComposition()) {
                String gradeStatus = item.getGradeStatus();
                if (gradeStatus.equalsIgnoreCase("waiting")) {
                    TrackManager.track("click_resubmit_zw_image", baseParams, null);
                } else if (gradeStatus.equalsIgnoreCase("graded")) {
                    TrackManager.track("click_zw_result", baseParams, null);
                }
            } else if ("BLANK".equals(item.getStatus())){
                TrackManager.track("146-4683", baseParams, null);
            } else {
                HashMap<String, String> c = new HashMap<>();
                c.put("index", "" + item.getCorrectTimes());
                TrackManager.track("146-4682", baseParams, c);
            }
        } catch (Exception e) {

        }
    }

    /**
     * trackId:埋点关键词,key:func_id的值,val:自定义埋点参数
     */
    public static void reportTrack(String trackId, String key, HashMap<String, String> val) {
        try {
            HashMap<String, String> c = new HashMap<>();
            c.put("func_id", key);
            TrackManager.track(trackId, c, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportTrack(String trackId, String key) {
        reportTrack(trackId, key, null);
    }

    /**
     * The int is sent as text under "trigger_time", so 3 becomes "3".
     */
    public static void reportTrack(String trackId, String key, int value) {
        HashMap<String, String> c = new HashMap<>();
        c.put("trigger_time", "" + value);
        reportTrack(trackId, key, c);
    }
}
