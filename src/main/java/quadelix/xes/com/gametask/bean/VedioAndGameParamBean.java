/*
 * Groups task, task-package, curriculum and class identifiers plus a nested paper object, read
 * from JSON by objectFromData into annotated public fields. The fields also have getters and
 * setters, but no accessor adds logic, so writing a field directly or through its setter has the
 * same effect. All identifiers and statuses, courseOrder and taskPackageNumber among them, are
 * Strings, so comparisons against them are text comparisons.
 */
package quadelix.xes.com.gametask.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VedioAndGameParamBean implements Serializable {

    @SerializedName("taskId")
    public String taskId;
    /**
     * This key is studentTaskStatusId, while CommitAnswerBean uses studTaskStatusId, so copying
     * the value into a commit means mapping the name by hand through setStudTaskStatusId.
     */
    @SerializedName("studentTaskStatusId")
    public String studentTaskStatusId;
    @SerializedName("taskStatus")
    public String taskStatus;
    @SerializedName("pointStatus")
    public String pointStatus;
    @SerializedName("taskType")
    public String taskType;
    @SerializedName("taskTypeCode")
    public String taskTypeCode;
    @SerializedName("taskPackageId")
    public String taskPackageId;
    @SerializedName("taskPackageType")
    public String taskPackageType;
    @SerializedName("taskPackageName")
    public String taskPackageName;
    @SerializedName("taskPackageNumber")
    public String taskPackageNumber;
    @SerializedName("curriculumId")
    public String curriculumId;
    @SerializedName("classLevelId")
    public String classLevelId;
    @SerializedName("classId")
    public String classId;
    @SerializedName("courseOrder")
    public String courseOrder;
    /**
     * Gson deserializes the nested object into PaperBean using that class's own field mappings. It
     * stays null when the JSON has no paper key.
     */
    @SerializedName("paper")
    public PaperBean paper;


    /**
     * Uses a fresh Gson with default settings on each call. Null input yields null, and malformed
     * JSON throws JsonSyntaxException, so callers should catch it wherever the input may be
     * malformed.
     */
    public static VedioAndGameParamBean objectFromData(String str) {

        return new Gson().fromJson(str, VedioAndGameParamBean.class);
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getTaskTypeCode() {
        return taskTypeCode;
    }

    public void setTaskTypeCode(String taskTypeCode) {
        this.taskTypeCode = taskTypeCode;
    }

    public String getTaskPackageId() {
        return taskPackageId;
    }

    public void setTaskPackageId(String taskPackageId) {
        this.taskPackageId = taskPackageId;
    }

    public String getTaskPackageType() {
        return taskPackageType;
    }

    public void setTaskPackageType(String taskPackageType) {
        this.taskPackageType = taskPackageType;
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

    public String getStudentTaskStatusId() {
        return studentTaskStatusId;
    }

    public void setStudentTaskStatusId(String studentTaskStatusId) {
        this.studentTaskStatusId = studentTaskStatusId;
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

    /**
     * Returns the stored PaperBean reference, not a copy, so edits made to it change this bean.
     */
    public PaperBean getPaper() {
        return paper;
    }

    public void setPaper(PaperBean paper) {
        this.paper = paper;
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

    /**
     * Under Gson's default naming, this field's JSON key classId matches the key of the
     * unannotated classId in CommitAnswerBean.
     */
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
}
