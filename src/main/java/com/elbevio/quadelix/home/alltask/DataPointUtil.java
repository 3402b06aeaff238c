/*
 * Builds analytics events for the task home screens and hands each one to TrackUtil.track. Methods
 * that take a HomeTaskContract.TaskType use it only to pick the event id from a fixed set of three
 * per action, so the same action on a week, wrong or course list is reported under different ids.
 * The remaining methods send a fixed id, and most of them attach a small string map of attributes.
 * None of the methods keeps state, so they can be called in any order.
 */
package com.elbevio.quadelix.home.alltask;

import android.text.TextUtils;

import com.elbevio.quadelix.bcmpt.utils.TrackUtil;
import com.elbevio.quadelix.home.alltask.model.CourseTaskBean;
import com.elbevio.quadelix.home.alltask.model.TaskItem;

import java.util.HashMap;

public class DataPointUtil
{
    /**
     * Reports a click on one task. Numeric fields such as the award value and the task type become
     * strings by being concatenated with "". cucId is stored as given, even when it is null.
     */
    public static void itemClickTrack(TaskItem bean, HomeTaskContract.TaskType type, String cucId)
    {
        HashMap<String, String> attribute = new HashMap<>();
        attribute.put("package_id", bean.getPackageId());
        attribute.put("task_id", bean.getTaskId());
        attribute.put("task_state", bean.getTaskStatus());
        attribute.put("task_points", bean.getAwardValue() + "");
        attribute.put("cla_id", bean.getClassId());
        attribute.put("cuc_id", cucId);
        attribute.put("task_type", bean.getTaskType() + "");

        // If the type matches none of the cases, the id stays empty and the event is still sent
        // with it. A null type makes the switch throw NullPointerException.
        String dataPointId = "";
        switch (type)
        {
            case week:
            {
                dataPointId = "19-002-010$0.0.5";
                break;
            }
            case wrong:
            {
                dataPointId = "19-002-007$0.0.5";
                break;
            }
            case course:
            {
                dataPointId = "19-002-003$0.0.5";
                break;
            }
        }
        TrackUtil.track("click", dataPointId, attribute);
    }

    /**
     * Reports expanding or collapsing a task group. is_expand carries the bean's raw collapse flag
     * string, not a boolean.
     */
    public static void collapsedTrack(CourseTaskBean bean, HomeTaskContract.TaskType type)
    {
        HashMap<String, String> attribute = new HashMap<>();
        attribute.put("package_id", bean.getPackageId());
        attribute.put("is_expand", bean.getIsCollapsed());
        String dataPointId = "";
        switch (type)
        {
            case week:
            {
                dataPointId = "19-002-009$0.0.5";
                break;
            }
            case wrong:
            {
                dataPointId = "19-002-006$0.0.5";
                break;
            }
            case course:
            {
                dataPointId = "19-002-002$0.0.5";
                break;
            }
        }
        TrackUtil.track("click", dataPointId, attribute);
    }

    public static void subjectClickTrack(String subjectId)
    {
        HashMap<String, String> attribute = new HashMap<>();
        // An empty or null subject id is stored as a null value, which HashMap allows. The key is
        // therefore present but never holds "".
        attribute.put("subject_id", TextUtils.isEmpty(subjectId) ? null : subjectId);
        TrackUtil.track("click", "19-002-004$0.0.5", attribute);
    }

    /**
     * Unlike the other methods, sends only the event id through the one-argument track call, with
     * no event type and no attributes.
     */
    public static void checkBoxClickTrack(HomeTaskContract.TaskType type)
    {
        String dataPointId = "";
        switch (type)
        {
            case week:
            {
                dataPointId = "19-002-011$0.0.5";
                break;
            }
            case wrong:
            {
                dataPointId = "19-002-008$0.0.5";
                break;
            }
            case course:
            {
                dataPointId = "19-002-005$0.0.5";
                break;
            }
        }
        TrackUtil.track(dataPointId);
    }

    //定制任务view事件
    public static void customizeTaskViewTrack()
    {
        // Sends a view event, with the event_name attribute travelling alongside the fixed id.
        HashMap<String, String> attribute = new HashMap<>();
        attribute.put("event_name", "specialtask_view");
        TrackUtil.track("view", "51-2128", attribute);
    }
    //定制任务点击事件
    public static void customizeTaskClickTrack(int status)
    {
        HashMap<String, String> attribute = new HashMap<>();
        // The integer status is sent as its decimal string.
        attribute.put("task_status", status + "");
        attribute.put("event_name", "specialtask_click");
        TrackUtil.track("click", "51-2127", attribute);
    }

    //碎片入口点击
    public static void JyfsSuipianClickTrack()
    {
        HashMap<String, String> attribute = new HashMap<>();
        // The event_name values in these methods are literal labels ending in "-Android" and are
        // sent unchanged.
        attribute.put("event_name", "碎片入口点击-Android");
        TrackUtil.track("click", "51-2084", attribute);
    }

    //错题本button点击
    public static void JyfsErrorbookClickTrack()
    {
        HashMap<String, String> attribute = new HashMap<>();
        attribute.put("event_name", "进入错题本button点击-Android");
        TrackUtil.track("click", "51-2085", attribute);
    }

    //任意任务入口点击
    public static void JyfsTaskClickTrack()
    {
        HashMap<String, String> attribute = new HashMap<>();
        attribute.put("event_name", "任意任务入口点击-Android");
        TrackUtil.track("click", "51-2086", attribute);
    }

    //举一反三tab进入
    public static void JyfsTabViewTrack()
    {
        HashMap<String, String> attribute = new HashMap<>();
        attribute.put("event_name", "举一反三tab进入-Android");
        TrackUtil.track("view", "51-2087", attribute);
    }


}
