/*
 * Sends analytics events through TrackUtil for the home screen's activity-entry popup and its
 * bottom navigation tabs. The popup events attach a title and a button label read from
 * PreferenceUtil, so they report whatever those stored values are when the event fires. The tab
 * methods send fixed event IDs with no extra data.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.view.hometrcker;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.elbevio.jazhanghui.activity.utils.TrackUtil;

import java.util.HashMap;

/**
 * @description: 首页点击埋点
 **/
public class HomeTrack {

    /**
     * 活动入口弹窗埋点
     */
    public static void activitiesTrackerClick(boolean cancel) {
        // The map carries the stored popup title, plus the label of the button that was pressed.
        HashMap map = new HashMap<>();
        map.put("title", PreferenceUtil.getStr("title"));
        // The cancel flag picks which stored button label is reported, so the caller must pass
        // true only for the cancel button.
        if (cancel) {
            map.put("value", PreferenceUtil.getStr("cancelButton"));
        } else {
            map.put("value", PreferenceUtil.getStr("okButton"));
        }
        TrackUtil.track("11-001-019$0.0.3", map);
    }

    /**
     * 首页活动入口曝光埋点
     */
    public static void activitiesTracker() {
        HashMap map = new HashMap<>();
        map.put("title", PreferenceUtil.getStr("title"));
        TrackUtil.track("11-001-020$0.0.3", map);
    }

    /**
     * 底部导航 学习  点击
     */
    public static void studyClickTracker() {
        TrackUtil.track("129-2595");
    }

    /**
     * 底部导航 首页  点击
     */
    public static void homeClickTracker() {
        TrackUtil.track("129-2596");
    }

    /**
     * 底部导航 发现 点击
     */
    public static void discoveryClickTracker() {
        TrackUtil.track("129-2593");
        // Tapping this tab reports two separate events, one after the other.
        TrackUtil.track("15-001-056$0.0.6");
    }

    /**
     * 底部导航 我的 点击
     */
    public static void mineTabClickTracker() {
        TrackUtil.track("129-2594");
    }
}
