/*
 * Carries the parameters of the jumpToChinesePicture payload held by JumpTaskDataBean. These are
 * the content detail id and name, curriculum, grade, class, term, subject and task ids, task type,
 * class type, status, year, course number and enableTime. Gson fills each field from its
 * @SerializedName key, and every getter and setter passes the value through unchanged. A missing
 * string key therefore reads as null and a missing numeric key as 0.
 */
package com.elbevio.quadelix.home.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Ids are held as strings, so they are passed on exactly as received without numeric parsing,
 * while taskType, classType, status, year and courseNum are ints.
 */
public class JumpToChinesePicture implements Serializable {


    /**
     * id3 : 5117
     * contentDetailId : 112543871317260011
     * taskType : 3
     * curriculumId : 13727002560276480211
     * gradeId : 126515
     * classId : 122547050079389654
     * classType : 2
     * contentDetailName : 微课 N2.6
     * subjectName :
     * year : 2017
     * courseNum : 8
     * subjectId :
     * status : 6
     * termId : 115055
     * taskId : 0
     * enableTime : 0
     */

    @SerializedName("id3")
    private String id3;
    @SerializedName("contentDetailId")
    private String contentDetailId;
    /**
     * Int code read straight from the JSON; nothing here checks it against allowed values, and a
     * missing key gives 0.
     */
    @SerializedName("taskType")
    private int taskType;
    @SerializedName("curriculumId")
    private String curriculumId;
    @SerializedName("gradeId")
    private String gradeId;
    @SerializedName("classId")
    private String classId;
    @SerializedName("classType")
    private int classType;
    @SerializedName("contentDetailName")
    private String contentDetailName;
    @SerializedName("subjectName")
    private String subjectName;
    @SerializedName("year")
    private int year;
    @SerializedName("courseNum")
    private int courseNum;
    @SerializedName("subjectId")
    private String subjectId;
    /**
     * <ul>
     * <li><font color='#33CCFF'>6</font>：未预习</li>
     * <li><font color='#33CCFF'>5</font>：上课不回放正常</li>
     * <li><font color='#33CCFF'>1</font>：未攻关完成</li>
     * <li><font color='#33CCFF'>4</font>：已预习</li>
     * <li><font color='#33CCFF'>3</font>：已上课</li>
     * <li><font color='#33CCFF'>2</font>：上课回放</li>
     * </ul>
     */
    @SerializedName("status")
    private int status;
    @SerializedName("termId")
    private String termId;
    @SerializedName("taskId")
    private String taskId;
    /**
     * A long, as in JumpTaskDataBean; stays 0 when the key is missing.
     */
    @SerializedName("enableTime")
    private long enableTime;

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public int getYear() {
        // Int year as sent; 0 when the key is missing, so a real year and an absent one differ
        // only by that 0.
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
        // Returns the raw code; the meanings listed on the field are not enforced, so any int the
        // server sends comes back. A missing key gives 0, which matches none of the listed codes.
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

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
