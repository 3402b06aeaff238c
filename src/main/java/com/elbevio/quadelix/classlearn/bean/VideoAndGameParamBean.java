/*
 * Carries the content, task and task-package identifiers for one video or game task as Gson reads
 * them from JSON, each field bound to its key by @SerializedName. Most values are strings, so ids,
 * orders and statuses are handled as text. taskTypeCode, responseAnswerType and npsSameStayTime
 * are ints that read 0 when their key is absent. The nested paper object is read into
 * videoPaperBean. The fields overlap VideoCourseLookBean, which lacks paperType,
 * responseAnswerType and npsSameStayTime and adds pointMap.
 */
package com.elbevio.quadelix.classlearn.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoAndGameParamBean implements Serializable{
    @SerializedName("contentDetailId")
    private String contentDetailId;
    @SerializedName("contentDetailName")
    private String contentDetailName;
    @SerializedName("taskId")
    private String taskId;
    /**
     * courseOrder is a String, so sorting by it compares text: "10" sorts before "9".
     */
    @SerializedName("courseOrder")
    private String courseOrder;
    @SerializedName("classId")
    private String classId;
    /**
     * pointStatus, like taskStatus, is text, so compare it with equals, not ==.
     */
    @SerializedName("pointStatus")
    private String pointStatus;

    /**
     * The JSON key paper fills this VideoPaperBean; Gson leaves it null when the key is missing,
     * and getVideoPaperBean returns it without a check.
     */
    @SerializedName("paper")
    private VideoPaperBean videoPaperBean;

    @SerializedName("studentTaskStatusId")
    private String studentTaskStatusId;
    @SerializedName("taskType")
    private String taskType;
    @SerializedName("taskPackageType")
    private String taskPackageType;
    @SerializedName("taskStatus")
    private String taskStatus;
    @SerializedName("taskPackageName")
    private String taskPackageName;
    @SerializedName("taskPackageId")
    private String taskPackageId;

    /**
     * taskPackageNumber is text like the other package fields, so a value such as "03" keeps its
     * leading zero.
     */
    @SerializedName("taskPackageNumber")
    private String taskPackageNumber;

    @SerializedName("taskName")
    private String taskName;

    @SerializedName("curriculumId")
    private String curriculumId;

    /**
     * Unlike the string taskType, this code is an int and reads 0 when absent.
     */
    @SerializedName("taskTypeCode")
    private int taskTypeCode;

    @SerializedName("classLevelId")
    private String classLevelId;

    /**
     * paperType is a String here, while VideoCourseLookBean.Paper holds an int paperType, so
     * copying between them needs conversion.
     */
    @SerializedName("paperType")
    private String paperType;

    /**
     * An int, so a missing key and an explicit 0 read the same.
     */
    @SerializedName("responseAnswerType")
    private int responseAnswerType;

    /**
     * Also an int that defaults to 0; no unit is stated in this class.
     */
    @SerializedName("npsSameStayTime")
    private int npsSameStayTime;

    /**
     * The getters and setters from here on only store and return values, so a null field reads
     * back as null, unlike the empty-string getters of VideoAnswerBean.
     */
    public String getStudentTaskStatusId() {
        return studentTaskStatusId;
    }

    public void setStudentTaskStatusId(String studentTaskStatusId) {
        this.studentTaskStatusId = studentTaskStatusId;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getTaskPackageType() {
        return taskPackageType;
    }

    public void setTaskPackageType(String taskPackageType) {
        this.taskPackageType = taskPackageType;
    }

    public String getTaskPackageId() {
        return taskPackageId;
    }

    public void setTaskPackageId(String taskPackageId) {
        this.taskPackageId = taskPackageId;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getPointStatus() {
        return pointStatus;
    }

    public void setPointStatus(String pointStatus) {
        this.pointStatus = pointStatus;
    }

    public VideoPaperBean getVideoPaperBean() {
        return videoPaperBean;
    }

    public void setVideoPaperBean(VideoPaperBean videoPaperBean) {
        this.videoPaperBean = videoPaperBean;
    }

    public String getTaskPackageName() {
        return taskPackageName;
    }

    public void setTaskPackageName(String taskPackageName) {
        this.taskPackageName = taskPackageName;
    }

    public String getTaskPackageNumber() {
        return taskPackageNumber;
    }

    public void setTaskPackageNumber(String taskPackageNumber) {
        this.taskPackageNumber = taskPackageNumber;
    }

    public String getContentDetailName() {
        return contentDetailName;
    }

    public void setContentDetailName(String contentDetailName) {
        this.contentDetailName = contentDetailName;
    }

    public int getTaskTypeCode() {
        return taskTypeCode;
    }

    public void setTaskTypeCode(int taskTypeCode) {
        this.taskTypeCode = taskTypeCode;
    }

    public String getContentDetailId() {
        return contentDetailId;
    }

    public void setContentDetailId(String contentDetailId) {
        this.contentDetailId = contentDetailId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getCourseOrder() {
        return courseOrder;
    }

    public void setCourseOrder(String courseOrder) {
        this.courseOrder = courseOrder;
    }

    public String getCurriculumId() {
        return curriculumId;
    }

    public void setCurriculumId(String curriculumId) {
        this.curriculumId = curriculumId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassLevelId() {
        return classLevelId;
    }

    public void setClassLevelId(String classLevelId) {
        this.classLevelId = classLevelId;
    }

    public String getPaperType() {
        return paperType;
    }

    public void setPaperType(String paperType) {
        this.paperType = paperType;
    }

    public int getResponseAnswerType() {
        return responseAnswerType;
    }

    public void setResponseAnswerType(int responseAnswerType) {
        this.responseAnswerType = responseAnswerType;
    }

    public int getNpsSameStayTime() {
        return npsSameStayTime;
    }

    public void setNpsSameStayTime(int npsSameStayTime) {
        this.npsSameStayTime = npsSameStayTime;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
}
