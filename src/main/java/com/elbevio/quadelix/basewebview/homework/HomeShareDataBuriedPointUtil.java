/*
 * Static helpers that build analytics event maps and send them through TrackUtil.track with an
 * event type and a fixed event code. Two of the three events tag the device as phone or tablet
 * through isPad, which reads ClConfig.isXesPhone.
 */
package com.elbevio.quadelix.basewebview.homework;

import android.content.Context;

import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.utils.TrackUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 所有带“邀好友一起学”的埋点
 */
public class HomeShareDataBuriedPointUtil {

    /**
     * “去邀请好友课后服务”点击量
     */
    public static void sensorsTaskShare() {
        Map<String, Object> map = new HashMap<>();
        map.put("event_name", "task_share");
        TrackUtil.track("click", "51-2068", map);
    }

    /**
     * 【邀好友一起学】课中、课后服务上报埋点
     *
     * @param tasksNumber 作业数量
     * @param classId     班级id
     * @param cucId       教材id
     */
    public static void sensorsFriendShare(String shareChannel, String tasksNumber, String classId, String cucId, String shareSource) {

        Map<String, Object> map = new HashMap<>();
        map.put("terminal", isPad());
        map.put("class_id", classId);
        map.put("cuc_id", cucId);
        // share_result is sent as the fixed string "0" on every call; the other values pass
        // through unchanged, nulls included.
        map.put("share_result", "0");
        map.put("share_channel", shareChannel);
        map.put("tasks_number", tasksNumber);
        map.put("share_source", shareSource);

        TrackUtil.track("click", "51-2070", map);
    }

    /**
     * 流量入口展示-课中、课后
     */
    public static void sensorsTaskClassEntranceShow(Context context, String enterShareSource, String classId, String cucId) {
        Map<String, Object> map = new HashMap<>();
        map.put("terminal", isPad());
        map.put("class_id", classId);
        map.put("cuc_id", cucId);
        map.put("enter_share_source", enterShareSource);

        // Sent with type "view" rather than "click" like the other two events.
        TrackUtil.track("view", "51-2069", map);
    }


    /**
     * 是否是平板
     *
     * @return 手机为 Android，平板为 APad
     */
    public static String isPad() {
        String terminal = "Android";
        try {
            // Returns "Android" unless the flag is false; if reading it throws, the catch keeps
            // "Android" as the result.
            if (!ClConfig.isXesPhone) {
                // APad 平板
                terminal = "APad";
            }
        } catch (Exception e) {
        }
        return terminal;
    }
}
