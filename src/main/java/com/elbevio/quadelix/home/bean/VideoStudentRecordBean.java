/*
 * Serializable record of one student's viewing of a video. Gson fills it from the keys named in
 * the annotations, and it is exposed through getters and setters with no checks. It sits in
 * VideoPaperBean beside a VideoInfoBean, and only that grouping ties the two together: nothing
 * here compares videoInfoId with any id.
 */
package com.elbevio.quadelix.home.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoStudentRecordBean implements Serializable {

    @SerializedName("gsaFromClient")
    private String gsaFromClient;
    /**
     * gsaInsertTime and gsaUpdateTime are longs and default to 0 when the response omits them.
     */
    @SerializedName("gsaInsertTime")
    private long gsaInsertTime;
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
     * The order and the two counters are primitive ints, so a missing key reads as 0 rather than
     * null. No method increments them; any change must come through the setters.
     */
    @SerializedName("videoOrder")
    private int videoOrder;
    @SerializedName("viewingTimes")
    private int viewingTimes;
    /**
     * A boolean here, while VideoInfoBean and Paper keep their delete flags as int. Gson therefore
     * expects JSON true or false for this key rather than 0 or 1.
     */
    @SerializedName("gsaIsDelete")
    private boolean gsaIsDelete;
    @SerializedName("gsaUpdateTime")
    private long gsaUpdateTime;
    @SerializedName("startTimes")
    private int startTimes;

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

    /**
     * Named isGsaIsDelete because JavaBeans uses the is prefix for boolean getters.
     */
    public boolean isGsaIsDelete() {
        return gsaIsDelete;
    }

    public void setGsaIsDelete(boolean gsaIsDelete) {
        this.gsaIsDelete = gsaIsDelete;
    }

    public long getGsaUpdateTime() {
        return gsaUpdateTime;
    }

    public void setGsaUpdateTime(long gsaUpdateTime) {
        this.gsaUpdateTime = gsaUpdateTime;
    }

    public int getStartTimes() {
        return startTimes;
    }

    public void setStartTimes(int startTimes) {
        this.startTimes = startTimes;
    }
}
