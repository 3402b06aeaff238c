/*
 * Bridges the ITracker interface to TrackUtil. Plain and map-carrying track calls, the strategy
 * setter and the common-property switch are forwarded, while the user profile, super property, A/B
 * test, screen, page, alert and button hooks do nothing. The three-argument track forwards only
 * the event types "view" and "click" and silently drops any other type. sensorTrackMap reuses the
 * two-argument TrackUtil.track, so its events are sent exactly like track(eventName, map).
 */
package com.elbevio.jazhanghui.activity.mvp.login.login;

import android.content.Context;

import com.elbevio.business.inter.ITracker;
import com.elbevio.jazhanghui.activity.utils.TrackUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 埋点SDK实现
 */
public class XesTracker implements ITracker {
    @Override
    public void track(String eventName) {
        TrackUtil.track(eventName);
    }

    @Override
    public void setCommontPro(Context context) {
        // The context argument is ignored; TrackUtil is always switched on with true.
        TrackUtil.setCommontPro(true);
    }

    @Override
    public void setSuperProperties(Context context) {
    }

    @Override
    public void track(String eventName, Map map) {
        TrackUtil.track(eventName, map);
    }

    @Override
    public void track(String eventType, String eventName, Map map) {
        if ("view".equals(eventType)) {
            TrackUtil.track("view", eventName, map);
        } else if ("click".equals(eventType)) {
            TrackUtil.track("click", eventName, map);
        }
    }

    @Override
    public void setUserProfile(Context context) {
    }

    @Override
    public void setStragetry(String appVersion, String env, long userId) {
        TrackUtil.setStragetry(appVersion, env, userId);
    }

    @Override
    public void abtest(boolean forceClean) {
    }

    @Override
    public void sensorTrackMap(String sensorName, HashMap map) {
        TrackUtil.track(sensorName, map);
    }

    @Override
    public void sensorTrackViewScreen(String url, String title) {

    }

    @Override
    public void sensorTrackMapPage(String pageName) {

    }

    @Override
    public void sensorTrackMapAlert(String pageName) {

    }

    @Override
    public void sensorTrackMapButton(String pageName) {

    }


}
