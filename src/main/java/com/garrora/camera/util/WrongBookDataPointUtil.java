/*
 * Sends four analytics events for a question-photographing page and a question-cropping page
 * through TrackUtil.track, using the enum's single constant as a stateless singleton. Each method
 * builds a new property map holding the page name and event name, so calls share no state and can
 * run in any order.
 */
package com.garrora.camera.util;

import com.elbevio.quadelix.bcmpt.utils.TrackUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 错题本埋点工具类
 */
public enum WrongBookDataPointUtil {
    _instance;
    public void sensorsCropBtnClick() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("PageName", "剪裁题目页面");
        properties.put("eventName", "安卓裁剪完成button点击");
        // Button taps are sent with the "click" event type, while the two entrance methods use
        // "view". Each event has its own fixed id string.
        TrackUtil.track("click", "51-1836", properties);
    }

    public void sensorsCropEntrance() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("PageName", "剪裁题目页面");
        properties.put("eventName", "安卓裁剪题目界面进入");
        TrackUtil.track("view", "51-1837", properties);
    }

    public void sensorsTakePhotoClick() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("PageName", "拍题页面");
        properties.put("eventName", "安卓拍照button点击");
        TrackUtil.track("click", "51-1838", properties);
    }

    public void sensorsTakePhotoEntrance() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("PageName", "拍题页面");
        properties.put("eventName", "安卓拍题界面进入");
        TrackUtil.track("view", "51-1839", properties);
    }
}
