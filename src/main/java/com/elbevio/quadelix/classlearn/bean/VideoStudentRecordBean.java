/*
 * Holds one student video record as Gson maps it from JSON, each field bound to its
 * @SerializedName key, with getters and setters and no other behavior. It is the
 * videoStudentRecord member of VideoPaperBean and is Serializable so it can be written along with
 * that wrapper. Keys absent from the JSON leave fields at null, 0 or false.
 */
package com.elbevio.quadelix.classlearn.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoStudentRecordBean implements Serializable {

    /**
     * Each identifier field here is a String, so code comparing records by id must use equals
     * rather than ==.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("stuTaskStatusId")
    private String stuTaskStatusId;
    @SerializedName("taskId")
    private String taskId;
    @SerializedName("studentId")
    private String studentId;
    @SerializedName("videoInfoId")
    private String videoInfoId;
    /**
     * videoOrder, viewingTimes and startTimes are plain ints with no range check, so negative
     * values from the JSON pass through unchanged.
     */
    @SerializedName("videoOrder")
    private int videoOrder;
    @SerializedName("viewingTimes")
    private int viewingTimes;
    @SerializedName("gsaFromClient")
    private String gsaFromClient;
    /**
     * The two gsa time fields are longs, unlike the int counters, so they can hold values beyond
     * the int range.
     */
    @SerializedName("gsaInsertTime")
    private long gsaInsertTime;
    @SerializedName("gsaUpdateTime")
    private long gsaUpdateTime;
    /**
     * A boolean, so the getter takes the is-prefix form isGsaIsDelete and Gson reads a JSON true
     * or false here rather than the number VideoInfoBean.isDelete takes.
     */
    @SerializedName("gsaIsDelete")
    private boolean gsaIsDelete;
    @SerializedName("startTimes")
    private int startTimes;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStuTaskStatusId() {
        return stuTaskStatusId;
    }

    public void setStuTaskStatusId(String stuTaskStatusId) {
        this.stuTaskStatusId = stuTaskStatusId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getVideoInfoId() {
        return videoInfoId;
    }

    public void setVideoInfoId(String videoInfoId) {
        this.videoInfoId = videoInfoId;
    }

    public int getVideoOrder() {
        return videoOrder;
    }

    public void setVideoOrder(int videoOrder) {
        this.videoOrder = videoOrder;
    }

    public int getViewingTimes() {
        return viewingTimes;
    }

    public void setViewingTimes(int viewingTimes) {
        this.viewingTimes = viewingTimes;
    }

    public String getGsaFromClient() {
        return gsaFromClient;
    }

    public void setGsaFromClient(String gsaFromClient) {
        this.gsaFromClient = gsaFromClient;
    }

    public long getGsaInsertTime() {
        return gsaInsertTime;
    }

    public void setGsaInsertTime(long gsaInsertTime) {
        this.gsaInsertTime = gsaInsertTime;
    }

    public long getGsaUpdateTime() {
        return gsaUpdateTime;
    }

    public void setGsaUpdateTime(long gsaUpdateTime) {
        this.gsaUpdateTime = gsaUpdateTime;
    }

    public boolean isGsaIsDelete() {
        return gsaIsDelete;
    }

    public void setGsaIsDelete(boolean gsaIsDelete) {
        this.gsaIsDelete = gsaIsDelete;
    }

    public int getStartTimes() {
        return startTimes;
    }

    public void setStartTimes(int startTimes) {
        this.startTimes = startTimes;
    }
}
