/*
 * Sends click and view tracking events through TrackUtil.track. Each method builds a new string
 * map from its arguments under fixed keys. It passes that map with the event kind ("click" or
 * "view") and a fixed event id, so the calls share no state and may be made in any order.
 */
package com.elbevio.quadelix.classlearn.util;

import com.elbevio.quadelix.bcmpt.utils.TrackUtil;

import java.util.HashMap;
import java.util.Map;

public class DataReportUtil {

    public static void reportCourseCardClick(String cucId) {
        Map<String, String> map = new HashMap<>();
        map.put("cuc_id", cucId);
        TrackUtil.track("click", "129-3043", map);
    }

    /**
     * The six arguments map one to one onto six keys: classId goes under cla_id and commitTaskId
     * under task_id, the same keys sensorsVideoTaskView uses.
     */
    public static void reportTaskButtonClick(String buttonName, String taskStatus, String cucId, String classId,
                                             String commitTaskId, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("button_name", buttonName);
        map.put("status", taskStatus);
        map.put("cuc_id", cucId);
        map.put("cla_id", classId);
        map.put("task_id", commitTaskId);
        map.put("task_type", type);
        TrackUtil.track("click", "129-3044", map);
    }

    /**
     * The map stays empty, so this event carries only its kind and id.
     */
    public static void reportMoreButtonClick() {
        Map<String, String> map = new HashMap<>();
        TrackUtil.track("click", "129-3045", map);
    }

    public static void reportMoreItemClick(String itemName, String claId) {
        Map<String, String> map = new HashMap<>();
        map.put("button_name", itemName);
        map.put("cla_id", claId);
        TrackUtil.track("click", "129-3046", map);
    }

    public static void sensorsClassResourceListShow(String listType) {
        Map<String, String> map = new HashMap<>();
        map.put("list_type", listType);
        TrackUtil.track("view", "129-3498", map);
    }

    public static void sensorsClassResourceListClick(String materialName, String listType) {
        Map<String, String> map = new HashMap<>();
        map.put("material_name", materialName);
        map.put("list_type", listType);
        TrackUtil.track("click", "129-3497", map);
    }

    /**
     * The orderId argument is reported under cuc_id, the key that reportCourseCardClick and
     * reportTaskButtonClick fill from cucId, so the receiving side reads both as the same field.
     */
    public static void sensorsVideoTaskView(String classId, String orderId, String commitTaskId, String type, String name) {
        Map<String, String> map = new HashMap<>();
        map.put("cla_id", classId);
        map.put("cuc_id", orderId);
        map.put("task_id", commitTaskId);
        map.put("task_type", type);
        map.put("task_name", name);
        TrackUtil.track("view", "51-5205", map);
    }
}
