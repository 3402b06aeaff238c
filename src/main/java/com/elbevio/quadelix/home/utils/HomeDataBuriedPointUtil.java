/*
 * Sends a view analytics event for a video task, with class, course, task id, task type and task
 * name as properties.
 */
package com.elbevio.quadelix.home.utils;

import com.elbevio.quadelix.bcmpt.utils.TrackUtil;

import java.util.HashMap;
import java.util.Map;

public class HomeDataBuriedPointUtil {

    public static void sensorsVideoTaskView(String claId, String cucId, String taskId, String taskType, String taskName) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("cla_id", claId);
        properties.put("cuc_id", cucId);
        properties.put("task_id", taskId);
        properties.put("task_type", taskType);
        properties.put("task_name", taskName);
        // Passes the "view" event type and a fixed event id to TrackUtil; null arguments are
        // stored in the map as they are.
        TrackUtil.track("view","51-5205",   properties);
    }
}
