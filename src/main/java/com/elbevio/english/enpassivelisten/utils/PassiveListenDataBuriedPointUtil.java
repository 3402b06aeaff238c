/*
 * Sends tracking events for the playback list. Each method fills a map with an event name, the
 * current student id from ClUserInfo and any extra fields, then passes it to TrackUtil.track.
 */
package com.elbevio.english.enpassivelisten.utils;

import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.utils.TrackUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述:被动听埋点类
 **/
public class PassiveListenDataBuriedPointUtil {

    /**
     * 回放列表-轺听状态曝光
     * @param voiceStatus 轺听状态值
     */
    public static void voiceListShow(int voiceStatus) {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("event_name", "VOICELIST_SHOW");
        objectMap.put("student_id", ClUserInfo.getInstance().getStudentId());
        objectMap.put("voice_status", voiceStatus);
        // The show event passes an explicit "view" argument before its event code; the click event
        // below uses the two-argument form with only the code and map.
        TrackUtil.track("view", "51-693", objectMap);
    }

    /**
     * 回放列表-前往轺听点击
     */
    public static void voiceListAdvanceClick() {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("event_name", "VOICELIST_ADVANCE_CLICK");
        objectMap.put("student_id", ClUserInfo.getInstance().getStudentId());
        TrackUtil.track("51-692", objectMap);
    }
}
