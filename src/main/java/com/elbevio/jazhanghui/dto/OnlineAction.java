/*
 * Settings for online consultation as read from JSON: whether it is open, the robot and counselor
 * identity, past counselor accounts, hint texts and working hours. Every value, including isOpen
 * and the times, is kept as a string. toString prints all fields for logging.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.util.ArrayList;

public class OnlineAction {
    //标记是否在线咨询打开
    @SerializedName("isOpen")
    public String isOpen;
    //机器人id
    @SerializedName("robotId")
    public String robotId;
    //咨询师头像
    @SerializedName("avatar")
    public String avatar;
    /**
     * These snake-case field names match their JSON keys exactly, unlike the camelCase fields
     * above them.
     */
    @SerializedName("counselor_name")
    public String counselor_name;
    //咨询师账号记录集合
    @SerializedName("history_counselors")
    public ArrayList<String> history_counselors;
    @SerializedName("counselor_accid")
    public String counselor_accid;
    //非工作时间提示
    @SerializedName("out_of_worktime")
    public String out_of_worktime;
    //用户长时间无响应提示
    @SerializedName("long_time_no_response")
    public String long_time_no_response;
    /**
     * worktime_hint and the start and end times are plain strings. This class does no time parsing
     * or comparison.
     */
    @SerializedName("worktime_hint")
    public String worktime_hint;
    @SerializedName("work_start_time")
    public String work_start_time;
    @SerializedName("work_end_time")
    public String work_end_time;

    @Override
    public String toString() {
        return "OnlineAction{" +
                "isOpen='" + isOpen + '\'' +
                ", robotId='" + robotId + '\'' +
                ", avatar='" + avatar + '\'' +
                ", counselor_name='" + counselor_name + '\'' +
                ", history_counselors=" + history_counselors +
                ", counselor_accid='" + counselor_accid + '\'' +
                ", out_of_worktime='" + out_of_worktime + '\'' +
                ", long_time_no_response='" + long_time_no_response + '\'' +
                ", worktime_hint='" + worktime_hint + '\'' +
                ", work_start_time='" + work_start_time + '\'' +
                ", work_end_time='" + work_end_time + '\'' +
                '}';
    }
}
