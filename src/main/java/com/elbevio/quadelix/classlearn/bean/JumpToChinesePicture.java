/*
 * Serializable, Gson-mapped bean carrying the class, task, content, curriculum, grade, term and
 * subject fields used to open a Chinese writing task. Every @SerializedName key equals its field
 * name, so renaming a field is safe while changing a key breaks parsing. Accessors store and
 * return raw values with no conversion, so getCurriculumId here can return null, unlike the
 * same-named getter on JumpTaskDataBean.
 */
package com.elbevio.quadelix.classlearn.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JumpToChinesePicture implements Serializable {

    @SerializedName("classId")
    private String classId;
    /**
     * Primitive int, so an absent key leaves 0.
     */
    @SerializedName("courseNum")
    private int courseNum;
    /**
     * Stored and returned exactly as received.
     */
    @SerializedName("id3")
    private String id3;
    @SerializedName("contentDetailName")
    private String contentDetailName;
    @SerializedName("taskId")
    private String taskId;
    /**
     * Int code that defaults to 0 when absent. Nothing here checks its range.
     */
    @SerializedName("classType")
    private int classType;
    //章节内容id
    @SerializedName("contentDetailId")
    private String contentDetailId;
    /**
     * Int status code, separate from the task status fields on JumpTaskDataBean and never copied
     * from them here.
     */
    @SerializedName("status")
    private int status;
    /**
     * Long value that defaults to 0 when missing, matching the type of the enableTime field on
     * JumpTaskDataBean.
     */
    @SerializedName("enableTime")
    private long enableTime;
    @SerializedName("taskType")
    private int taskType;

    @SerializedName("curriculumId")
    private String curriculumId;
    //年级id
    @SerializedName("gradeId")
    private String gradeId;
    /*年级*/
    @SerializedName("year")
    private int year;

    /**
     * Term id string, stored as given and possibly null.
     */
    @SerializedName("termId")
    private String termId;

    @SerializedName("subjectId")
    private String subjectId;
    /**
     * Name is stored beside subjectId and is not looked up from it.
     */
    @SerializedName("subjectName")
    private String subjectName;

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public long getEnableTime() {
        return enableTime;
    }

    public void setEnableTime(long enableTime) {
        this.enableTime = enableTime;
    }

    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public void setCourseNum(int courseNum) {
        this.courseNum = courseNum;
    }

    public String getId3() {
        return id3;
    }

    public void setId3(String id3) {
        this.id3 = id3;
    }

    public String getContentDetailName() {
        return contentDetailName;
    }

    public void setContentDetailName(String contentDetailName) {
        this.contentDetailName = contentDetailName;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getClassType() {
        return classType;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public String getContentDetailId() {
        return contentDetailId;
    }

    public void setContentDetailId(String contentDetailId) {
        this.contentDetailId = contentDetailId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the raw value, which may be null when the key was absent.
     */
    public String getCurriculumId() {
        return curriculumId;
    }

    public void setCurriculumId(String curriculumId) {
        this.curriculumId = curriculumId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
