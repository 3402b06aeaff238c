/*
 * Describes a single timer: its type, window, text, ownership, live id, start, end and manual stop
 * times, extension amount and scale. It is a plain holder in which each setter stores its value
 * unchanged. Its one derived member, isControllableCountdown, classifies the timer by an exact
 * match on the type string.
 */
package com.garrora.xol.newclass.newclassroom.timer.model;

import android.text.TextUtils;

public class TimerInfo {

    /**
     * Null until setType; isControllableCountdown reads this field through getType.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    private Window window;
    private String title;
    private String desc;
    private String id;
    /**
     * A long here, while TimerAssembleInfo stores liveId as a String.
     */
    private long liveId;
    private String teacherId;
    private String role;
    /**
     * The three time fields default to 0 and are stored without any ordering check between them.
     */
    private long startTime;
    private long endTime;
    private long manualStopTime;
    /**
     * 时间延长的差值
     */
    private long extendTime;
    /**
     * Defaults to 0.0f when never set.
     */
    private float scale;

    public void setWindow(Window window) {
        this.window = window;
    }

    public Window getWindow() {
        return window;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    public long getLiveId() {
        return liveId;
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

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setManualStopTime(long manualStopTime) {
        this.manualStopTime = manualStopTime;
    }

    public long getManualStopTime() {
        return manualStopTime;
    }


    public long getExtendTime() {
        return extendTime;
    }

    public void setExtendTime(long extendTime) {
        this.extendTime = extendTime;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * TextUtils.equals is null-safe, so a null type gives false rather than an exception. The
     * match is exact and case-sensitive, so "ControllableCountdown" also gives false.
     */
    public boolean isControllableCountdown() {
        return TextUtils.equals(getType(), "controllableCountdown");
    }

    /**
     * Prints every field, including window through its own toString.
     */
    @Override
    public String toString() {
        return "TimerInfo{" +
                "type='" + type + '\'' +
                ", window=" + window +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", id='" + id + '\'' +
                ", liveId=" + liveId +
                ", teacherId='" + teacherId + '\'' +
                ", role='" + role + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", manualStopTime=" + manualStopTime +
                ", extendTime=" + extendTime +
                ", scale=" + scale +
                '}';
    }
}
