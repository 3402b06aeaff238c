/*
 * Reports analytics events for the answer module. Each method builds a fresh map with the device
 * type from isPad, the class and user ids and at most one event-specific integer, then passes it
 * to TrackUtil.track with an event type and a fixed event id. Every method except LecturerPageView
 * sends the type click, and LecturerPageView sends view. The methods share no state and can be
 * called in any order.
 */
package com.elbevio.quadelix.subjectivequestion.util;

import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.utils.TrackUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 答题模块数据统计
 */
public class LecturerDataReportUtil {

    //传递视讯答题上台结果
    public static void LecturerRecordClick(int video_result, String cla_id, String cuc_id) {
        // A new map per call keeps values from one event out of another.
        Map<String, Object> map = new HashMap<>();
        map.put("terminal", isPad());
        map.put("video_result", video_result);
        //课堂id
        map.put("cla_id", cla_id);
        //用户id
        map.put("cuc_id", cuc_id);
        // The first argument is the event type and the second is the event id that identifies this
        // report.
        TrackUtil.track("click", "51-4997", map);
    }

    //切换摄像头
    public static void LecturerCameraSwitchClick(int camera_result, String cla_id, String cuc_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("terminal", isPad());
        map.put("camera_result", camera_result);
        //课堂id
        map.put("cla_id", cla_id);
        //用户id
        map.put("cuc_id", cuc_id);
        TrackUtil.track("click", "51-4995", map);
    }

    //课件页面 点击重录按钮
    public static void LecturerReRecordClick(String cla_id, String cuc_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("terminal", isPad());
        //课堂id
        map.put("cla_id", cla_id);
        //用户id
        map.put("cuc_id", cuc_id);
        TrackUtil.track("click", "51-4994", map);
    }

    //课件页面 点击提交按钮
    public static void LecturerSubmitClick(String cla_id, String cuc_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("terminal", isPad());
        //课堂id
        map.put("cla_id", cla_id);
        //用户id
        map.put("cuc_id", cuc_id);
        TrackUtil.track("click", "51-4993", map);
    }

    //课件页面 选择分享渠道
    public static void LecturerShareChannelSelect(int share_resource, String cla_id, String cuc_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("terminal", isPad());
        // Map keys are sent exactly as written, so editing a key string changes the field name the
        // tracking side receives.
        map.put("share_resouce", share_resource);
        //课堂id
        map.put("cla_id", cla_id);
        //用户id
        map.put("cuc_id", cuc_id);
        TrackUtil.track("click", "51-4986", map);
    }

    //分享作品 分享结果
    public static void LecturerShareResult(int share_result, String cla_id, String cuc_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("terminal", isPad());
        map.put("share_result", share_result);
        //课堂id
        map.put("cla_id", cla_id);
        //用户id
        map.put("cuc_id", cuc_id);
        TrackUtil.track("click", "51-4985", map);
    }

    //课件页面 点取消按钮
    public static void LecturerShareCancel(String cla_id, String cuc_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("terminal", isPad());
        //课堂id
        map.put("cla_id", cla_id);
        //用户id
        map.put("cuc_id", cuc_id);
        TrackUtil.track("click", "51-4984", map);
    }

    //传递视讯答题模块页面进入结果
    public static void LecturerPageView(int page_resource, String cla_id, String cuc_id){
        Map<String, Object> map = new HashMap<>();
        map.put("terminal", isPad());
        //用户来源
        map.put("page_resouce", page_resource);
        //课堂id
        map.put("cla_id", cla_id);
        //用户id
        map.put("cuc_id", cuc_id);
        // Page entry is reported as a view event rather than a click.
        TrackUtil.track("view", "51-4973", map);

    }

    /**
     * Returns Android when ClConfig.isXesPhone is true and APad otherwise; if reading the flag
     * throws, the default Android is kept.
     */
    public static String isPad() {
        String isPhone = "Android";
        try{
            isPhone = ClConfig.isXesPhone ? "Android" : "APad";
        }catch (Exception e){}
        return isPhone;
    }
}
