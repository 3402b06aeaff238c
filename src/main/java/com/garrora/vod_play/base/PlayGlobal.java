package com.garrora.vod_play.base;

import android.app.Application;

import com.garrora.vod_play.interact.base.model.template.InteractionTemplateMapInfo;

import java.util.Map;

/**
 * Process-wide state of the recorded-lesson player: the application and environment set by
 * OnlineClassInit, the app key and ids of the student and device, and the ids and interaction
 * templates of the lesson being played, which release() drops when the player closes.
 */
public class PlayGlobal {

    public enum Env {
        TEST, RELEASE
    }

    public static Application application;
    public static Env env;

    private static volatile PlayGlobal sInstance;

    private String appKey;
    public String deviceId;
    private String stuId;
    private String courseId;
    private String trackId;
    private String recordId;
    private Map<String, InteractionTemplateMapInfo> templateMap;

    public static PlayGlobal getInstance() {
        if (sInstance == null) {
            synchronized (PlayGlobal.class) {
                if (sInstance == null) {
                    sInstance = new PlayGlobal();
                }
            }
        }
        return sInstance;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public Map<String, InteractionTemplateMapInfo> getTemplateMap() {
        return templateMap;
    }

    public void setTemplateMap(Map<String, InteractionTemplateMapInfo> templateMap) {
        this.templateMap = templateMap;
    }

    /**
     * Drops what belongs to the lesson that was played; the application, environment, app key and
     * the student and device ids stay for the next one.
     */
    public void release() {
        courseId = null;
        trackId = null;
        recordId = null;
        templateMap = null;
    }
}
