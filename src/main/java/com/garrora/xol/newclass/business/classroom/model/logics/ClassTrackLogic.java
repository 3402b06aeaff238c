/*
 * Static helpers that send classroom tracking events. Eye-protection and full-screen events go to
 * TrackManager with an event id and an optional parameter map, while the page-show event goes to
 * AliyunLogManager tagged with the shared static trackId. trackId is the only state kept between
 * calls, and callers must set it before trackShowActionEvent for the log to carry it.
 */
package com.garrora.xol.newclass.business.classroom.model.logics;

import android.text.TextUtils;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.track.TrackManager;

import java.util.HashMap;
import java.util.Map;

public class ClassTrackLogic {
    /**
     * 全屏模式打开
     */
    public static final String FULL_SCREEN_MODE_OPEN = "fullscreen_mode_open";
    /**
     * 全屏模式下关闭全屏按钮的点击
     */
    public static final String FULL_SCREEN_CLOSE_CLICK = "fullscreen_close_click";
    /**
     * 全屏模式下负载后奖牌或其他半悬浮挂件出现/隐藏时
     */
    public static final String NAV_RECOVER_FUNC_SHOW = "nav_recoverfunc_show";
    /**
     * 负载后奖牌或其他半悬浮挂件的点击（点击后弹出弹窗）
     */
    public static final String NAV_RECOVER_FUNC_CLICK = "nav_recoverfunc_click";
    /**
     * 负载后奖牌或其他半悬浮挂件关闭
     */
    public static final String NAV_RECOVER_FUNC_CLOSE = "nav_recoverfunc_close";
    

    /**
     * 眼晴保护事件埋点
     * @param status
     */
    public static void trackEyeprotectionClickDitrct(String status) {
        // A null status sends the event with no parameters. Any other status adds the class type
        // and a switch flag, where only the exact string "true" gives "1", so "TRUE" or "on" give
        // "0".
        if (status == null) {
            TrackManager.track("146-1452", null);
        } else {
            HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("eyeprotection_classtype", "1");
            hashMap.put("eyeprotection_switch", ("true".equals(status)) ? "1" : "0");
            TrackManager.track("146-1452", hashMap);
        }
    }

    /**
     * 全屏模式如下事件埋点
     * 全屏模式打开 全屏模式下点击关闭全屏 全屏模式下负载后奖牌或其他半悬浮挂件出现/隐藏时
     * 全屏模式下负载后奖牌或其他半悬浮挂件的点击（点击后弹出弹窗）全屏模式下负载后奖牌或其他半悬浮挂件关闭
     * @param type
     * @param func
     */
    public static void fullScreenClickAndRecoveryDitrct(String type, long func) {
        // A null or empty type sends nothing. A type that matches none of the five constants
        // builds the map but also sends nothing, because no case matches.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("func_id", String.valueOf(func));
        switch (type) {
            case FULL_SCREEN_MODE_OPEN:
                TrackManager.track("146-1477", map);
                break;
            case FULL_SCREEN_CLOSE_CLICK:
                TrackManager.track("146-1478", map);
                break;
            case NAV_RECOVER_FUNC_SHOW:
                TrackManager.track("146-1479", map);
                break;
            case NAV_RECOVER_FUNC_CLICK:
                TrackManager.track("146-1480", map);
                break;
            case NAV_RECOVER_FUNC_CLOSE:
                TrackManager.track("146-1481", map);
                break;

        }
    }
    /**
     * Shared mutable value read by trackShowActionEvent; it starts empty and is not assigned
     * anywhere in this class.
     */
    public static String  trackId="";
    /**
     * 上报页面展示事件日志
     */
    public static void trackShowActionEvent() {
        Map<String, String> trackMap = new HashMap<>();
        trackMap.put("message", "xolth_activity_view_show_event");
        trackMap.put("xolth_event_code", "5313");
        trackMap.put("online_trace_id", trackId);

        AliyunLogManager.logger().addMainModule("ClassTrackLogic")
                .addSubModule("trackShowActionEvent")
                .addMap(trackMap)
                .log();
    }
}
