/*
 * Sends analytics events for course-learning screens. Each static method packs its arguments into
 * a new HashMap under fixed snake_case keys and passes the map to TrackUtil.track, together with
 * an event kind ("click" or "view") and a fixed event id string. No method keeps state or reads
 * anything beyond its arguments, so calls may come in any order and each makes exactly one track
 * call. The same argument can land under different keys in different methods, so check the keys
 * method by method before changing a report.
 */
package com.elbevio.quadelix.home.courselearn.utils;

import com.elbevio.quadelix.bcmpt.utils.TrackUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 数据埋点工具类
 */
public class DataBuriedPointUtil {

    /**
     * 老师发的评价
     * @param name
     * @param claId
     * @param cucId
     */
    public static void sensorsCourseEvaluate(String name, String claId, String cucId) {
        // The name argument is sent under "button_name" here. HashMap accepts null values, so a
        // null id is stored as null instead of failing at this point.
        Map<String, String> params = new HashMap<>();
        params.put("button_name", name);
        params.put("cla_id", claId);
        params.put("cuc_id", cucId);
        TrackUtil.track("click", "51-1039", params);
    }

    /**
     * 老师发的任务
     * @param name
     * @param claId
     * @param cucId
     * @param taskId
     * @param taskType
     */
    public static void sensorsTaskEvaluate(String name, String claId, String cucId, String taskId, String taskType) {
        // Task id and type go under "task_id" and "task_type", the same keys as in
        // sensorsTaskItemClick. Here the name is stored as "name", not "button_name".
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("cla_id", claId);
        params.put("cuc_id", cucId);
        params.put("task_id", taskId);
        params.put("task_type", taskType);
        TrackUtil.track("click", "51-1038", params);
    }

    /**
     * 课堂评价
     * @param name
     * @param claId
     * @param cucId
     */
    public static void sensorsClassroomEvaluate(String name, String claId, String cucId) {
        // This uses the same three arguments as sensorsCourseEvaluate, but the name is stored as
        // "name". The two reports differ only in that key and the event id.
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("cla_id", claId);
        params.put("cuc_id", cucId);
        TrackUtil.track("click", "51-1037", params);
    }

    /**
     * 点击去评价
     * @param claId
     */
    public static void sensorsTasklist(String claId) {
        // Only the class id is reported; this map has no course id key.
        Map<String, String> params = new HashMap<>();
        params.put("cla_id", claId);
        TrackUtil.track("click", "51-1024", params);
    }

    /**
     * 课程入口显示 页面打开时
     * @param name
     * @param claId
     * @param cucId
     */
    public static void sensorsTaskClassEntranceShow(String name, String claId, String cucId) {
        // This pairs with sensorsTaskCourseEntranceClick. Both put the same three keys, but this
        // one is sent as a "view" event and the other as a "click".
        Map<String, String> params = new HashMap<>();
        params.put("button_name", name);
        params.put("cla_id", claId);
        params.put("cuc_id", cucId);
        TrackUtil.track("view", "51-1035", params);
    }

    /**
     * 课程入口 点击
     * @param name
     * @param claId
     * @param cucId
     */
    public static void sensorsTaskCourseEntranceClick(String name, String claId, String cucId) {
        Map<String, String> params = new HashMap<>();
        params.put("button_name", name);
        params.put("cla_id", claId);
        params.put("cuc_id", cucId);
        TrackUtil.track("click", "51-1034", params);
    }

    /**
     * 老师视频点击 页面打开时
     * @param name
     * @param claId
     * @param cucId
     */
    public static void sensorsTaskVideoShow(String name, String claId, String cucId) {
        // This is the view half of the teacher-video pair; sensorsTaskVideoClick sends the same
        // keys as a click under another id.
        Map<String, String> params = new HashMap<>();
        params.put("button_name", name);
        params.put("cla_id", claId);
        params.put("cuc_id", cucId);
        TrackUtil.track("view", "51-1033", params);
    }

    /**
     * 老师视频点击 点击
     * @param name
     * @param claId
     * @param cucId
     */
    public static void sensorsTaskVideoClick(String name, String claId, String cucId) {
        Map<String, String> params = new HashMap<>();
        params.put("button_name", name);
        params.put("cla_id", claId);
        params.put("cuc_id", cucId);
        TrackUtil.track("click", "51-1032", params);
    }

    /**
     * 老师视频点击 相关点击
     * @param name
     * @param claId
     * @param cucId
     * @param type
     */
    public static void sensorsTaskVideoClickBack(String name, String claId, String cucId, int type) {
        // The value type is Object so the int type can go in; it is autoboxed and stored as an
        // Integer, not a String.
        Map<String, Object> params = new HashMap<>();
        params.put("button_name", name);
        params.put("cla_id", claId);
        params.put("cuc_id", cucId);
        params.put("type", type);
        TrackUtil.track("click", "51-1031", params);
    }

    /**
     * 课程切换点击
     * @param claId
     * @param cucId
     */
    public static void sensorsTaskChangeCourseClick(String claId, String cucId) {
        // Only the class and course ids go in. There is no name key, unlike sensorsTaskAllShow.
        Map<String, String> params = new HashMap<>();
        params.put("cla_id", claId);
        params.put("cuc_id", cucId);
        TrackUtil.track("click", "51-1030", params);
    }

    /**
     * 全部课程任务显示
     * @param claId
     * @param cucId
     * @param name
     */
    public static void sensorsTaskAllShow(String claId, String cucId, String name) {
        // Arguments come in claId, cucId, name order, unlike the name-first methods above, so
        // callers must not carry positional arguments over from one style to the other.
        Map<String, String> params = new HashMap<>();
        params.put("cla_id", claId);
        params.put("cuc_id", cucId);
        params.put("name", name);
        TrackUtil.track("view", "51-1029", params);
    }

    /**
     * 全部课程任务 点击
     * @param claId
     * @param cucId
     */
    public static void sensorsTaskAllClick(String claId, String cucId) {
        Map<String, String> params = new HashMap<>();
        params.put("cla_id", claId);
        params.put("cuc_id", cucId);
        TrackUtil.track("click", "51-1028", params);
    }

    /**
     * 任务具体 item 点击
     * @param claId
     * @param cucId
     * @param name
     * @param taskId
     * @param taskType
     */
    public static void sensorsTaskItemClick(String claId, String cucId, String name, String taskId, String taskType) {
        // This method uses the same five keys as sensorsTaskEvaluate but a different event id and
        // argument order.
        Map<String, String> params = new HashMap<>();
        params.put("cla_id", claId);
        params.put("cuc_id", cucId);
        params.put("name", name);
        params.put("task_id", taskId);
        params.put("task_type", taskType);
        TrackUtil.track("click", "51-1027", params);
    }

    /**
     * 全部预习和复习显示 页面打开时
     * @param claId
     * @param cucId
     */
    public static void sensorsTaskAllDataShow(String claId, String cucId) {
        // This pairs with sensorsTaskAllDataClick as a view/click pair; only the click variant
        // carries a name.
        Map<String, String> params = new HashMap<>();
        params.put("cla_id", claId);
        params.put("cuc_id", cucId);
        TrackUtil.track("view", "51-1044", params);
    }

    /**
     * 全部预习和复习点击 点击
     * @param claId
     * @param cucId
     * @param name
     */
    public static void sensorsTaskAllDataClick(String claId, String cucId, String name) {
        Map<String, String> params = new HashMap<>();
        params.put("cla_id", claId);
        params.put("cuc_id", cucId);
        params.put("name", name);
        TrackUtil.track("click", "51-1043", params);
    }

    /**
     * 发根据具体点击
     * @param claId
     * @param cucId
     * @param name
     */
    public static void sensorsTaskHandoutReportClick(String claId, String cucId, String name) {
        // The name goes under "name" alongside the two ids, matching sensorsTaskAllDataClick apart
        // from the event id.
        Map<String, String> params = new HashMap<>();
        params.put("cla_id", claId);
        params.put("cuc_id", cucId);
        params.put("name", name);
        TrackUtil.track("click", "51-1042", params);
    }

    /**
     * 查看反馈点击
     * @param claId
     * @param cucId
     */
    public static void sensorsTaskFeedBackClick(String claId, String cucId) {
        // This is a click event carrying just the class and course ids.
        Map<String, String> params = new HashMap<>();
        params.put("cla_id", claId);
        params.put("cuc_id", cucId);
        TrackUtil.track("click", "51-1041", params);
    }

    /**
     * 切换班级点击
     * @param claId
     * @param cucId
     */
    public static void sensorsTaskChangeClassClick(String claId, String cucId) {
        Map<String, String> params = new HashMap<>();
        params.put("cla_id", claId);
        params.put("cuc_id", cucId);
        TrackUtil.track("click", "51-1040", params);
    }

    /**
     * 待评价点击
     * @param claId
     * @param cucId
     */
    public static void sensorsTaskToEvaluateClick(String claId, String cucId) {
        Map<String, String> params = new HashMap<>();
        params.put("cla_id", claId);
        params.put("cuc_id", cucId);
        TrackUtil.track("click", "51-1036", params);
    }

    /**
     * CUA_App_课堂笔记点击下载按钮
     * @param claId
     * @param cucId
     */
    public static void sensorsClassNoteDownloadClick(String claId, String cucId) {
        // Unlike most methods here, this one also puts a fixed "event_name" entry in the map next
        // to the ids, so the map is typed with Object values.
        HashMap<String, Object> params = new HashMap<>();
        params.put("event_name", "app_class_get_note_download");
        params.put("cla_id", claId);
        params.put("cuc_id", cucId);
        TrackUtil.track("click", "129-2882", params);
    }

    /**
     * CUA_App_课堂笔记点击发送至微信
     * @param claId
     * @param cucId
     */
    public static void sensorsClassNoteSendToWeixinClick(String claId, String cucId) {
        // This has the same shape as sensorsClassNoteDownloadClick; only the event_name literal
        // and the event id differ.
        HashMap<String, Object> params = new HashMap<>();
        params.put("event_name", "app_class_get_note_sendWX");
        params.put("cla_id", claId);
        params.put("cuc_id", cucId);
        TrackUtil.track("click", "129-2881", params);
    }

    /**
     * CUA_App_课堂概述_微信
     * @param claId
     * @param cucId
     */
    public static void sensorsTeacherWeixinShow(String claId, String cucId) {
        // The shown, clicked and copied teacher-contact events share the claId and cucId keys, and
        // this is the only "view" among the three.
        Map<String, String> params = new HashMap<>();
        params.put("cla_id", claId);
        params.put("cuc_id", cucId);
        TrackUtil.track("view", "51-2853", params);
    }

    /**
     * CUA_App_课堂概述_微信_点击
     * @param claId
     * @param cucId
     */
    public static void sensorsTeacherWeixinClick(String claId, String cucId) {
        Map<String, String> params = new HashMap<>();
        params.put("cla_id", claId);
        params.put("cuc_id", cucId);
        TrackUtil.track("click", "51-2854", params);
    }

    /**
     * CUA_App_课堂概述_复制微信点击
     * @param claId
     * @param cucId
     */
    public static void sensorsTeacherWeixinCopyClick(String claId, String cucId) {
        Map<String, String> params = new HashMap<>();
        params.put("cla_id", claId);
        params.put("cuc_id", cucId);
        TrackUtil.track("click", "51-2852", params);
    }

    /**
     *课程资料列表展示
     * @param claId
     * @param cucId
     */
    public static void sensorsCourseMateiraListShow(String claId, String cucId, String list_type) {
        // The list_type value is passed through as given. sensorsCourseMateiraListClick uses the
        // same key and adds material_name.
        Map<String, String> params = new HashMap<>();
        params.put("cla_id", claId);
        params.put("cuc_id", cucId);
        params.put("list_type", list_type);
        TrackUtil.track("view", "129-3498", params);
    }

    /**
     * 课程资料列表点击
     * @param claId
     * @param cucId
     */
    public static void sensorsCourseMateiraListClick(String claId, String cucId, String material_name, String list_type) {
        Map<String, String> params = new HashMap<>();
        params.put("cla_id", claId);
        params.put("cuc_id", cucId);
        params.put("material_name", material_name);
        params.put("list_type", list_type);
        TrackUtil.track("click", "129-3497", params);
    }
}
