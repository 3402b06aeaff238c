/*
 * Holds one task record as parsed from JSON by Gson, with a plain getter and setter for every
 * field and no logic between them. Gson writes the private fields directly under their
 * @SerializedName keys and does not call the setters, so a key missing from the JSON leaves an int
 * or long at 0 and a String at null. The setters are there for code that builds or edits a record
 * by hand. Every field is a primitive or a String, so the whole object can go through Java
 * serialization.
 */
package com.elbevio.quadelix.bcmpt.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BehaviorTaskDataBean implements Serializable {
    /**
     * 课程编号
     */
    @SerializedName("curriculumNo")
    private int curriculumNo;
    /**
     * 奖励分值
     */
    private int awardValue;
    /**
     * 字段作用：任务名称
     */
    @SerializedName("taskName")
    private String taskName;
    /**
     * Parsed by Gson's int adapter: a missing key leaves 0, and a fractional or non-numeric JSON
     * value makes parsing throw instead of storing anything.
     */
    @SerializedName("pattern")
    private int pattern;
    /**
     * 字段作用：任务状态
     */
    @SerializedName("studentTaskStatus")
    private int studentTaskStatus;
    /**
     * 字段作用：学期id
     */
    @SerializedName("termId")
    private String termId;
    /**
     * 字段作用：任务类型
     */
    @SerializedName("taskType")
    private int taskType;
    /**
     * 字段作用：班级id
     */
    @SerializedName("classId")
    private String classId;
    /**
     * Typed as String, so Gson accepts either a JSON string or a JSON number here and turns a
     * number such as 12 into the text "12".
     */
    @SerializedName("gradeId")
    private String gradeId;
    /**
     * 字段作用：课程id
     */
    @SerializedName("courseId")
    private String courseId;
    /**
     * 字段作用：所属学科
     */
    @SerializedName("subjectId")
    private String subjectId;
    /**
     * 字段作用：任务id
     */
    @SerializedName("taskId")
    private String taskId;
    @SerializedName("paperId")
    private String paperId;
    @SerializedName("subjectName")
    private String subjectName;
    @SerializedName("classLevelId")
    private String classLevelId;
    /**
     * 字段作用：待加固答题数量
     */
    @SerializedName("needReinforceNum")
    private int needReinforceNum;
    /**
     * Null when the key is absent or the JSON value is null; the String fields in this bean get no
     * default other than null.
     */
    @SerializedName("libraryId")
    private String libraryId;
    /**
     * 字段作用：任务开始时间
     */
    @SerializedName("taskStartTime")
    private long taskStartTime;
    /**
     * 字段作用：学生任务id
     */
    @SerializedName("studentTaskId")
    private String studentTaskId;
    /**
     * 字段作用：已加固答题数量
     */
    @SerializedName("alreadyReinforceNum")
    private int alreadyReinforceNum;
    @SerializedName("studentName")
    private String studentName;
    @SerializedName("ipsSubject")
    private String ipsSubject;
    /**
     * 字段作用：任务结束时间
     */
    @SerializedName("taskEndTime")
    private long taskEndTime;


    public int getCurriculumNo() {
        return curriculumNo;
    }

    public void setCurriculumNo(int curriculumNo) {
        this.curriculumNo = curriculumNo;
    }

    public int getAwardValue() {
        return awardValue;
    }

    public void setAwardValue(int awardValue) {
        this.awardValue = awardValue;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public int getPattern() {
        return pattern;
    }

    public void setPattern(int pattern) {
        this.pattern = pattern;
    }

    /**
     * Raw int status as received; this class defines no constants for its values, so their meaning
     * lives in the code that reads them.
     */
    public int getStudentTaskStatus() {
        return studentTaskStatus;
    }

    public void setStudentTaskStatus(int studentTaskStatus) {
        this.studentTaskStatus = studentTaskStatus;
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

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getClassLevelId() {
        return classLevelId;
    }

    public void setClassLevelId(String classLevelId) {
        this.classLevelId = classLevelId;
    }

    public int getNeedReinforceNum() {
        return needReinforceNum;
    }

    public void setNeedReinforceNum(int needReinforceNum) {
        this.needReinforceNum = needReinforceNum;
    }

    public String getLibraryId() {
        return libraryId;
    }

    public void setLibraryId(String libraryId) {
        this.libraryId = libraryId;
    }

    /**
     * Returned exactly as stored; the bean applies no unit or time-zone conversion, and 0 means
     * the key was absent from the JSON.
     */
    public long getTaskStartTime() {
        return taskStartTime;
    }

    public void setTaskStartTime(long taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public String getStudentTaskId() {
        return studentTaskId;
    }

    public void setStudentTaskId(String studentTaskId) {
        this.studentTaskId = studentTaskId;
    }

    /**
     * The two reinforce counts are independent here: nothing caps one by the other or derives a
     * remaining count from them.
     */
    public int getAlreadyReinforceNum() {
        return alreadyReinforceNum;
    }

    public void setAlreadyReinforceNum(int alreadyReinforceNum) {
        this.alreadyReinforceNum = alreadyReinforceNum;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getIpsSubject() {
        return ipsSubject;
    }

    public void setIpsSubject(String ipsSubject) {
        this.ipsSubject = ipsSubject;
    }

    public long getTaskEndTime() {
        return taskEndTime;
    }

    /**
     * Accepts any value; no check keeps the end time at or after taskStartTime.
     */
    public void setTaskEndTime(long taskEndTime) {
        this.taskEndTime = taskEndTime;
    }
}
