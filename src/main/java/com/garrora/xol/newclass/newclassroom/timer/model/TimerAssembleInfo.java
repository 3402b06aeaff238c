/*
 * Carries a batch of timers together with the context they share: teacher, role, action,
 * courseware, live id, timestamp and scale. Every field is stored and returned as given, with no
 * mapping or checks. Unset references stay null, the boolean stays false and the numeric fields
 * stay 0.
 */
package com.garrora.xol.newclass.newclassroom.timer.model;

import java.util.List;

public class TimerAssembleInfo {

    /**
     * Null until setTimers is called; the list reference is kept as given, so callers share it.
     */
    private List<TimerInfo> timers;
    private String online_client_tutor;
    private String teacherId;
    private String role;
    /**
     * A primitive, so it reads false when never set; the getter uses the get prefix instead of is.
     */
    private boolean online_client_choose;
    /**
     * Stored raw; unlike TimerAction.setAction, no conversion to TIMER_STATE constants happens
     * here.
     */
    private String action;
    private CoursewareInfo coursewareInfo;
    /**
     * A String here, while TimerInfo keeps its liveId as a long.
     */
    private String liveId;
    /**
     * Defaults to 0 when not set.
     */
    private long timestamp;
    private float scale;

    public void setTimers(List<TimerInfo> timers) {
        this.timers = timers;
    }

    public List<TimerInfo> getTimers() {
        return timers;
    }

    public void setOnline_client_tutor(String online_client_tutor) {
        this.online_client_tutor = online_client_tutor;
    }

    public String getOnline_client_tutor() {
        return online_client_tutor;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getRole() {
        return role;
    }

    public void setOnline_client_choose(boolean online_client_choose) {
        this.online_client_choose = online_client_choose;
    }

    public boolean getOnline_client_choose() {
        return online_client_choose;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public void setCoursewareInfo(CoursewareInfo coursewareInfo) {
        this.coursewareInfo = coursewareInfo;
    }

    public CoursewareInfo getCoursewareInfo() {
        return coursewareInfo;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * Includes each nested TimerInfo through the list's own toString, and prints timestamp after
     * scale, not in field order.
     */
    @Override
    public String toString() {
        return "TimerAssembleInfo{" +
                "timers=" + timers +
                ", online_client_tutor='" + online_client_tutor + '\'' +
                ", teacherId='" + teacherId + '\'' +
                ", role='" + role + '\'' +
                ", online_client_choose=" + online_client_choose +
                ", action='" + action + '\'' +
                ", coursewareInfo=" + coursewareInfo +
                ", liveId='" + liveId + '\'' +
                ", scale=" + scale +
                ", timestamp=" + timestamp +
                '}';
    }
}
