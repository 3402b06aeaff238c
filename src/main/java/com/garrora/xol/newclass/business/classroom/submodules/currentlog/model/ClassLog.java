/*
 * Gson model of one fault-report event: an event name plus a nested object with the error
 * description, reporter role, trace id, screenshot url and an "ext" block of device and classroom
 * context. Fields with @SerializedName map to snake_case JSON keys. The role and url fields carry
 * no annotation, so they serialize under their own names.
 */
package com.garrora.xol.newclass.business.classroom.submodules.currentlog.model;

import com.google.gson.annotations.SerializedName;

public class ClassLog {
    //5. 事件对象
    @SerializedName(value = "event_content")
    public ClassLogInner classLogInner;

    //2. 事件名
    @SerializedName(value = "event_name")
    public String eventName = "question_feedback";

    @Override
    public String toString() {
        return "ClassLog{" +
                "eventName='" + eventName + '\'' +
                ", classLogInner=" + classLogInner +
                '}';
    }

    /**
     * Body of the event. The role defaults to "student". The url is filled later by a screenshot
     * callback, so it can still be null when the event is sent.
     */
    public static class ClassLogInner {
        //3. 报错描述
        @SerializedName(value = "error_desc")
        public String desc;
        //4.  报错角色
        public String role = "student";
        //6. 链上请求ID
        @SerializedName(value = "online_trace_id")
        public String traceId;
        //7. 课件截图url
        public String url;
        @SerializedName(value = "ext")
        public ClassLogContent logContent;
    }
}
