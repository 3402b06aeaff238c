/*
 * Builds analytics event properties from caller parameters and the session state held in
 * AppGlobal, then hands them to TrackAgent. Each public track method fills a fresh map in a fixed
 * order: caller base parameters first, then the extra parameters wrapped as a JSONObject under
 * "extra_param", then context maps. Because putAll overwrites, a context key such as "user_role"
 * or "course_id" replaces a base parameter of the same name. The deprecated methods and the
 * four-argument viewTrack use getUserInfoMap, getTerminalInfoMap and getClassInfoMap. viewTrackNew
 * and clickTrackNew use getBaseInfo instead. Every public send catches any exception and only
 * prints it, so a failure drops the event without reaching the caller.
 */
package com.garrora.xol.base.business.track;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.LogUtil;
import com.elbevio.quadelix.bcmpt.utils.SystemUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Has only static methods and no state of its own; all context comes from AppGlobal,
 * PreferenceUtil and the application object at the moment of each call.
 */
public class TrackManager {

    @Deprecated
    public static void track(String eventId, HashMap<String, String> extraParams) {
        try {
            // The map is raw because it mixes String values with the JSONObject under
            // "extra_param".
            HashMap properties = new HashMap<>();
            if (extraParams != null) {
                // Extra parameters are always nested as one JSON object rather than merged flat,
                // and a null map still yields an empty object, so "extra_param" is present in
                // every legacy event.
                properties.put("extra_param", new JSONObject(extraParams));
            }else {
                properties.put("extra_param", new JSONObject());
            }
            // The four context maps share no keys, so their order does not matter among
            // themselves; they only override the caller's data.
            properties.putAll(getUserInfoMap());
            properties.putAll(getTerminalInfoMap());
            properties.putAll(getClassInfoMap());
            properties.putAll(getCourseMap());
            // Uses the two-argument TrackAgent.track, with no "view" or "click" category, unlike
            // viewTrack and the *New methods.
            TrackAgent.getInstance().track(eventId, properties);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Deprecated
    public static void track(String eventId, HashMap<String, String> baseParams, HashMap<String, String> extraParams) {
        try {
            HashMap properties = new HashMap<>();
            // Base parameters go in first, so any of them named like a context key (for example
            // "class_id" or "live_id") is overwritten below.
            if (baseParams != null && baseParams.size() > 0) {
                properties.putAll(baseParams);
            }
            if (extraParams != null) {
                properties.put("extra_param", new JSONObject(extraParams));
            }else {
                properties.put("extra_param", new JSONObject());
            }
            properties.putAll(getUserInfoMap());
            properties.putAll(getTerminalInfoMap());
            properties.putAll(getClassInfoMap());
            properties.putAll(getCourseMap());
            TrackAgent.getInstance().track(eventId, properties);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Deprecated
    public static void track(String eventId, HashMap<String, String> baseParams, HashMap<String, String> extraParams, boolean needCourseDetail) {
        try {
            HashMap properties = new HashMap<>();
            if (baseParams != null && baseParams.size() > 0) {
                properties.putAll(baseParams);
            }
            if (extraParams != null) {
                properties.put("extra_param", new JSONObject(extraParams));
            }else {
                properties.put("extra_param", new JSONObject());
            }
            properties.putAll(getUserInfoMap());
            properties.putAll(getTerminalInfoMap());
            properties.putAll(getClassInfoMap());
            // Courseware fields are the only optional part; user, terminal and class context are
            // always merged.
            if (needCourseDetail) {
                properties.putAll(getCourseMap());
            }
            TrackAgent.getInstance().track(eventId, properties);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Deprecated
    public static void viewTrack(String eventId, HashMap<String, String> extraParams, boolean needCourseDetail) {
        try {
            HashMap properties = new HashMap<>();
            if (extraParams != null) {
                properties.put("extra_param", new JSONObject(extraParams));
            }else {
                properties.put("extra_param", new JSONObject());
            }
            properties.putAll(getUserInfoMap());
            properties.putAll(getTerminalInfoMap());
            properties.putAll(getClassInfoMap());
            if (needCourseDetail) {
                properties.putAll(getCourseMap());
            }
            // Same property building as track with needCourseDetail, but sent under the "view"
            // category.
            TrackAgent.getInstance().track("view",eventId, properties);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 新版埋点 view EventId
     * @param viewId   eventId
     * @param baseParams  事件触发时的上下文信息
     * @param extraParams 事件的属性
     * @param needCourseDetail 是否需要课件信息
     */
    public static void viewTrackNew(String viewId, HashMap<String, String> baseParams, HashMap<String, String> extraParams, boolean needCourseDetail) {
        try {
            HashMap properties = new HashMap<>();
            if (baseParams != null && baseParams.size() > 0) {
                properties.putAll(baseParams);
            }
            // Unlike the legacy methods, a null extras map leaves "extra_param" out entirely
            // instead of sending an empty object.
            if (extraParams != null) {
                properties.put("extra_param", new JSONObject(extraParams));
            }
            // getBaseInfo replaces the three legacy maps: it has no tal_id, terminal or task_id,
            // and reports the live type under "live_type" rather than "class_type".
            properties.putAll(getBaseInfo());
            if (needCourseDetail) {
                properties.putAll(getCourseMap());
            }
            // Sent with the "view" category; clickTrackNew below differs only in using "click".
            TrackAgent.getInstance().track("view",viewId, properties);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 新版埋点 click EventId
     * @param clickId   eventId
     * @param baseParams  事件触发时的上下文信息
     * @param extraParams 事件的属性
     * @param needCourseDetail 是否需要课件信息
     */
    public static void clickTrackNew(String clickId, HashMap<String, String> baseParams, HashMap<String, String> extraParams, boolean needCourseDetail) {
        try {
            HashMap properties = new HashMap<>();
            if (baseParams != null && baseParams.size() > 0) {
                properties.putAll(baseParams);
            }
            if (extraParams != null) {
                properties.put("extra_param", new JSONObject(extraParams));
            }
            // Base info again overrides base parameters with the same key, for example
            // "user_role", which is always "1".
            properties.putAll(getBaseInfo());
            if (needCourseDetail) {
                properties.putAll(getCourseMap());
            }
            TrackAgent.getInstance().track("click",clickId, properties);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Each AppGlobal object is null-checked separately, so a missing user, course, live or class
     * info only omits its keys; "user_role" is the one key always present.
     */
    private static Map<String, String> getBaseInfo() {
        HashMap<String, String> properties = new HashMap<>();
        if (AppGlobal.getInstance().getUserInfo() != null) {
            // Concatenating with "" turns the student id into a String whatever its declared type.
            properties.put("user_id", AppGlobal.getInstance().getUserInfo().stuId + "");
        }
        properties.put("user_role", "1");
        if (AppGlobal.getInstance().getCourseInfo() != null)
            properties.put("course_id", AppGlobal.getInstance().getCourseInfo().stdCourseId);
        if (AppGlobal.getInstance().getmLiveInfo() != null) {
            properties.put("live_id", AppGlobal.getInstance().getmLiveInfo().liveId);
            properties.put("live_type", AppGlobal.getInstance().getmLiveInfo().liveTypeString);
        }
        if (AppGlobal.getInstance().getmClassInfo() != null)
            properties.put("class_id",AppGlobal.getInstance().getmClassInfo().stdClassId);
        return properties;
    }

    /**
     * Unlike the deprecated viewTrack, this overload accepts base parameters, yet it still builds
     * the legacy context maps and always sends "extra_param".
     */
    public static void viewTrack(String eventId, HashMap<String, String> baseParams, HashMap<String, String> extraParams, boolean needCourseDetail) {
        try {
            HashMap properties = new HashMap<>();
            if (baseParams != null && baseParams.size() > 0) {
                properties.putAll(baseParams);
            }
            if (extraParams != null) {
                properties.put("extra_param", new JSONObject(extraParams));
            }else {
                properties.put("extra_param", new JSONObject());
            }
            properties.putAll(getUserInfoMap());
            properties.putAll(getTerminalInfoMap());
            properties.putAll(getClassInfoMap());
            if (needCourseDetail) {
                properties.putAll(getCourseMap());
            }
            TrackAgent.getInstance().track("view",eventId, properties);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 用户信息
     */
    @Deprecated
    private static HashMap<String,String> getUserInfoMap(){
        // The keys set here do not appear in the other legacy context maps, so nothing merged
        // after them replaces them.
        HashMap<String,String> properties = new HashMap<>();
        properties.put("user_role", "1");
        if (AppGlobal.getInstance().getmClassInfo() != null)
            properties.put("class_id",AppGlobal.getInstance().getmClassInfo().stdClassId);
        if (AppGlobal.getInstance().getUserInfo() != null) {
            properties.put("user_id", AppGlobal.getInstance().getUserInfo().stuId + "");
        }
        // tal_id is read from stored preferences; if that read throws, an empty string is stored,
        // so the key is always present.
        try {
            properties.put("tal_id", PreferenceUtil.getStr("tal_id"));
        }catch (Exception e){
            properties.put("tal_id", "");
        }
        return properties;
    }

    /**
     * 终端信息
     */
    @Deprecated
    private static HashMap<String,String> getTerminalInfoMap(){
        HashMap<String,String> properties = new HashMap<>();
        // Only PAD and PHONE set "terminal"; any other device type leaves the key out while
        // "terminal_version" is still added.
        switch (AppGlobal.getInstance().getmDeviceType()){
            case PAD:
                //pad
                properties.put("terminal", "云学习HD 安卓");
                break;
            case PHONE:
                //phone
                properties.put("terminal", "云学习 安卓手机");
                break;
        }
        // The version name comes from the application object, so OnlineApplication.APPLICATION
        // must be set before any legacy event is sent.
        properties.put("terminal_version", SystemUtils.getVersionName(OnlineApplication.APPLICATION));
        return properties;
    }

    /**
     * 班级信息
     */
    @Deprecated
    private static HashMap<String,String> getClassInfoMap(){
        HashMap<String, String> properties = new HashMap<>();
        // Live info supplies both "live_id" and "class_type"; with no live info neither key is
        // sent.
        if (AppGlobal.getInstance().getmLiveInfo() != null) {
            properties.put("live_id", AppGlobal.getInstance().getmLiveInfo().liveId);
            properties.put("class_type", AppGlobal.getInstance().getmLiveInfo().liveTypeString);
        }
        if (AppGlobal.getInstance().getCourseInfo() != null) {
            properties.put("course_id", AppGlobal.getInstance().getCourseInfo().stdCourseId);
        }
        if (AppGlobal.getInstance().getmTaskInfo() != null) {
            properties.put("task_id", AppGlobal.getInstance().getmTaskInfo().taskId);
        }
        return properties;
    }

    /**
     * 课件信息
     */
    private static HashMap<String,String> getCourseMap(){
        HashMap<String,String> properties = new HashMap<>();
        // Both courseware keys are put without null checks, so they are sent with whatever
        // AppGlobal returns at that moment.
        properties.put("courseware_id", AppGlobal.getInstance().getCourseId());
        properties.put("Page_id", AppGlobal.getInstance().getPageId());
        // Logs the courseware map at debug level on every event that requests course detail.
        LogUtil.d("TrackManager", properties.toString());
        return properties;
    }

    /**
     * 设置全局上下文信息
     */
    public static void addCommonProperties() {
        // Every value is a fixed literal, not read from AppGlobal or preferences, and is passed to
        // TrackAgent as properties shared by all later events.
        HashMap<String, String> properties = new HashMap<>();
        properties.put("gid", "");
        properties.put("uid", "");
        properties.put("province", "");
        properties.put("city", "北京");
        properties.put("city_code", "010");
        properties.put("city_id", "010");
        properties.put("age", "12");
        properties.put("sex", "2");
        properties.put("grade", "小学二年级");
        properties.put("grade_id", "12");
        TrackAgent.getInstance().trackCommonProerties(properties);
    }

    /**
     * 直播/回放类型
     * true是直播   false是回放
     */
    public static HashMap<String, String> getMiraCastMap(boolean isLivePlay) {
        // Maps live play to "1" and playback to "0" under "class_live_playback"; the result is
        // meant to be passed in as base or extra parameters.
        HashMap<String, String> properties = new HashMap<>();
        properties.put("class_live_playback", isLivePlay ? "1" : "0");
        return properties;
    }
}
