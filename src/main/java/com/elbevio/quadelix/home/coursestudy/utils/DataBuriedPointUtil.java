/*
 * Sends analytics events for the study page through TrackUtil. Each method copies its arguments
 * into a new map of string values and makes one TrackUtil.track call, in most cases with an event
 * type and an event id ending in "$0.0.5", which matches the page in the class comment. The
 * methods are static and keep no state, so click and exposure handlers can call them in any order.
 */
package com.elbevio.quadelix.home.coursestudy.utils;

import com.elbevio.quadelix.bcmpt.utils.TrackUtil;

import java.util.HashMap;
import java.util.Map;

//学习页埋点 page = $0.0.5
public class DataBuriedPointUtil {

    // 19-004-001
    public static void teacherAvatarClick(String teacherId){
        Map<String, String> data = new HashMap<>();
        data.put("teacher_id", teacherId);
        TrackUtil.track("click", "19-004-001$0.0.5", data);
    }

    // 19-004-009
    public static void changeClassRecordClick() {
        // Uses the single-argument track overload, so no event type and no field map are passed.
        TrackUtil.track("19-004-009$0.0.5");
    }

    // 129-768
    public static void feedBackClick(String claId, String gradeId) {
        Map<String, String> data = new HashMap<>();
        data.put("cla_id", claId);
        data.put("grade_id", gradeId);
        // Unlike the other click events, this id has no "$0.0.5" page suffix.
        TrackUtil.track("click", "129-768", data);
    }

    // 19-004-002
    public static void subjectToolClick(String grade_id,String buttonName){
        Map<String,String> data=new HashMap<>();
        data.put("cla_id",grade_id);
        data.put("button_name",buttonName);
        TrackUtil.track("click", "19-004-002$0.0.5",data);
    }

    // 19-004-003
    public static void commonTaskClick(String cuc_id, String cla_id, String task_id, int task_type, String task_state){
        Map<String,String> data=new HashMap<>();
        data.put("cuc_id",cuc_id);
        data.put("cla_id",cla_id);
        data.put("task_id",task_id);
        // task_type is an int and is turned into its decimal string, for example 3 becomes "3",
        // because the map holds only strings.
        data.put("task_type",task_type+"");
        data.put("task_state",task_state);
        TrackUtil.track("click", "19-004-003$0.0.5",data);
    }

    // 19-004-004
    public static void treasureBoxClick(String cuc_id, String cla_id, String chest_id, String chest_type, String task_state){
        Map<String,String> data=new HashMap<>();
        data.put("cuc_id",cuc_id);
        data.put("cla_id",cla_id);
        data.put("chest_id",chest_id);
        data.put("chest_type",chest_type);
        data.put("task_state",task_state);
        TrackUtil.track("click", "19-004-004$0.0.5",data);
    }

    // 19-004-005
    public static void getTreasureBoxResult(String task_points, boolean result){
        Map<String,String> data=new HashMap<>();
        data.put("task_points",task_points);
        // The boolean result is sent as a fixed label: "成功" for true and "失败" for false.
        data.put("toast_value",result ? "成功" : "失败");
        TrackUtil.track("click", "19-004-005$0.0.5",data);
    }

    // 19-004-006
    public static void toolTaskClick(String cla_id, String cuc_id, String buttonName){
        Map<String,String> data=new HashMap<>();
        data.put("cla_id",cla_id);
        data.put("cuc_id",cuc_id);
        data.put("button_name",buttonName);
        TrackUtil.track("click", "19-004-006$0.0.5",data);
    }

    // 19-004-007
    public static void onlineClick(String cla_id, String cuc_id, String buttonName,String type){
        Map<String,String> data=new HashMap<>();
        data.put("cla_id",cla_id);
        data.put("cuc_id",cuc_id);
        data.put("button_name",buttonName);
        data.put("type",type);
        TrackUtil.track("click", "19-004-007$0.0.5",data);
    }

    // 曝光/点击
    public static void weixinshowOrClick(String cla_id, boolean isView){
        Map<String,String> event_data = new HashMap<>();
        event_data.put("cla_id", cla_id);

        // 曝光: 129-731  点击: 129-732
        TrackUtil.track(isView ? "view" : "click", isView ? "129-731$0.0.5" : "129-732$0.0.5", event_data);
    }

    // 19-004-011
    public static void onlineClickResult(String cla_id, String cuc_id, String button_name,boolean result){
        Map<String,String> data=new HashMap<>();
        data.put("cla_id",cla_id);
        data.put("cuc_id",cuc_id);
        data.put("button_name",button_name);
        // Here "type" carries the result as "1" for true and "0" for false, whereas onlineClick
        // takes type as a string from the caller.
        data.put("type",result?"1":"0");
        TrackUtil.track("click", "19-004-011$0.0.5",data);
    }

    // 19-004-008
    public static void changeCourseClick(String cla_id, String cuc_id, String buttonName){
        Map<String,String> data=new HashMap<>();
        data.put("cla_id",cla_id);
        data.put("cuc_id",cuc_id);
        data.put("button_name",buttonName);
        TrackUtil.track("click", "19-004-008$0.0.5",data);
    }

    // 19-004-014
    public static void sensorsCourseFoldClick(String cla_id, String cuc_id, String is_expand){
        Map<String,String> data=new HashMap<>();
        data.put("cla_id",cla_id);
        data.put("cuc_id",cuc_id);
        data.put("is_expand",is_expand);
        TrackUtil.track("click", "19-004-014$0.0.5",data);
    }

    //19-004-015 曝光
    public static void sensorsClassVieweExpose(String cla_id, String cuc_id, String buttonName,String type){
        Map<String,String> data=new HashMap<>();
        data.put("cla_id",cla_id);
        data.put("cuc_id",cuc_id);
        data.put("button_name",buttonName);
        data.put("type",type);
        // Sent as a "view" event rather than "click".
        TrackUtil.track("view", "19-004-015$0.0.5",data);
    }

    // 课程评价埋点，事件类型由调用方传入
    public static void sensorsCourseEvaluate(String evenType, String cla_id, String cuc_num) {

        Map<String,String> data = new HashMap<>();
        data.put("cla_id",cla_id);
        data.put("cuc_num",cuc_num);
        // Calls the overload that takes a name and a map, so the caller's string is passed where
        // the other methods pass a fixed type and id, and no page suffix is added.
        TrackUtil.track(evenType, data);

    }
}
