/*
 * Sends fixed analytics events through TrackUtil.track from a lazily created shared instance. Two
 * pop-up display events carry only constant strings, and a login event is built from the current
 * ClUserInfo. Each method builds a fresh HashMap per call and catches and prints any exception, so
 * tracking failures never reach the caller.
 */
package com.elbevio.app.hd.basecommon.utils;

import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import java.util.HashMap;

public class TrackBuriedPoint {
    /**
     * Created by the first getInstance call; the class keeps no other state.
     */
    private static TrackBuriedPoint instance;

    private TrackBuriedPoint() {
    }

    public static TrackBuriedPoint getInstance() {
        if (instance == null) {
            instance = new TrackBuriedPoint();
        }
        return instance;
    }

    /**
     * 网络异常 - 展示
     */
    public void trackNetError() {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("classify", "弹窗");
            params.put("title_name", "网络异常");
            params.put("action", "展示");
            // The event id and its three fixed parameters go through the two-argument
            // TrackUtil.track, so no version string is passed.
            TrackUtil.track("ips_network_error", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 系统异常 - 展示
     */
    public void trackSystemError() {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("classify", "弹窗");
            params.put("title_name", "系统异常");
            params.put("action", "展示");
            TrackUtil.track("ips_sys_error", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 登录
     */
    public void trackLoginIn() {
        try {
            HashMap<String, String> params = new HashMap<>();
            // Student id and area code are read when this is called, so call it once ClUserInfo
            // holds the logged-in user.
            params.put("userid", ClUserInfo.getInstance().getStudentId());
            params.put("city_id", ClUserInfo.getInstance().getAreaCode());
            TrackUtil.track("login", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
