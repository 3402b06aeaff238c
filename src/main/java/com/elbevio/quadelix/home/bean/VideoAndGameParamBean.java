/*
 * Typed form of the parameters for a video or game task. It holds task, curriculum, class and
 * class-level ids, paper type, answer type, a stay time and a nested paper object. It also holds
 * task-package name, number, id and type, task and point status, content detail name and id,
 * course order, task type and an integer task type code. Gson matches each field by its
 * @SerializedName key, not by where it is declared, so fields declared between methods are read
 * like the rest. All getters and setters pass values through unchanged: strings are null and ints
 * 0 when their keys are missing.
 */
package com.elbevio.quadelix.home.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson produces this class only when asked for it as the target type. JumpTaskDataBean keeps its
 * vedioAndGameParam payload as a plain Object, so straight from parsing that field holds a generic
 * map, not an instance of this class.
 */
public class VideoAndGameParamBean implements Serializable {

    /**
     * taskId : 143418115
     * curriculumId : 151675826
     * classId : 5
     * classLevelId : 2333
     * paperType : ml
     * responseAnswerType : 1
     * npsSameStayTime : 10
     */


    @SerializedName("taskId")
    private String taskId;
    @SerializedName("curriculumId")
    private String curriculumId;
    @SerializedName("classId")
    private String classId;
    @SerializedName("classLevelId")
    private String classLevelId;
    @SerializedName("paperType")
    private String paperType;
    /**
     * responseAnswerType and npsSameStayTime are ints with no unit or code list given here; each
     * is 0 when its key is missing.
     */
    @SerializedName("responseAnswerType")
    private int responseAnswerType;
    @SerializedName("npsSameStayTime")
    private int npsSameStayTime;
    @SerializedName("taskName")
    private String taskName;

    /**
     * Read under the key paper, not the field name; null when the response has no paper object.
     */
    @SerializedName("paper")
    private VideoPaperBean videoPaperBean;
    @SerializedName("taskPackageName")
    private String taskPackageName;
    //作业包编号（仅供展示使用）
    @SerializedName("taskPackageNumber")
    private String taskPackageNumber;


    //1：未预习 ；2：正常；3：上课不回放 ；4：未攻关完成  7:已预习
    @SerializedName("taskStatus")
    private String taskStatus;
    @SerializedName("pointStatus")
    private String pointStatus;
    @SerializedName("contentDetailName")
    private String contentDetailName;

    //要跳转的模块编号
    @SerializedName("contentDetailId")
    private String contentDetailId;

    //任务退化时需要
    @SerializedName("courseOrder")
    private String courseOrder;


    /**
     * @description :
     * ECLASS("eclass", "课堂", 2),
     * WONDER("wonder", "音视频", 3),
     * SUNSHINE("sunshine", "阳光", 4),
     * TUTOR("tutor", "个辅", 5),
     * BDQUIZ("BdQuiz", "同步练", 6),
     * FACEMESSION("FaceMession", "面聊", 9),
     * AIPLAN("AiPlan", "恐龙智能计划", 10),
     * BATTLE("Battle", "恐龙积木联赛", 11),
     * WCFSHAREWONDER("wcfshareWonder", "智能-面聊穿插音视频", 12),
     * WCFSHARESUNSHINE("wcfshareSunshine", "智能-面聊穿插阳光", 13),
     * FACEMESSIONWONDER("FaceMessionWonder", "智能-面聊穿插课程", 14),
     * AIDIAGNOSECOURSE("AIDiagnoseCourse", "智能分段式跳转课程", 15),
     * AIDIAGNOSETODIAGNOSE("AIDiagnoseTodiagnose", "智能分段式跳转诊断", 16),
     * READING("reading", "乐学", 15),
     * WONDERPRACTICE("wonderpractice", "微课", 16),
     * FACEMESSIONBREAKDOWN("FaceMessionBreakdown", "智能分段式跳转课程", 17),
     * @value : 7
     */
    @SerializedName("taskPackageType")
    private String taskPackageType;

    /**
     * @Description : 任务类型，0：课程 1：同步学 2：课堂 3：音视频 4：智能
     */
    @SerializedName("taskType")
    private String taskType;

    //预习作业类型
    @SerializedName("studentTaskStatusId")
    private String studentTaskStatusId;

    public String getStudentTaskStatusId() {
        return studentTaskStatusId;
    }

    public void setStudentTaskStatusId(String studentTaskStatusId) {
        this.studentTaskStatusId = studentTaskStatusId;
    }

    /**
     * taskType is a string read from its own key, separate from the int taskTypeCode, and nothing
     * here keeps the two consistent.
     */
    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    /**
     * Returns the raw string; nothing here maps it onto the named codes listed on the field.
     */
    public String getTaskPackageType() {
        return taskPackageType;
    }

    public void setTaskPackageType(String taskPackageType) {
        this.taskPackageType = taskPackageType;
    }

    /**
     * Reads a field declared just below. Java allows a method body to use a field declared later
     * in the class, and Gson maps it by its taskPackageId key regardless of position.
     */
    public String getTaskPackageId() {
        return taskPackageId;
    }

    public void setTaskPackageId(String taskPackageId) {
        this.taskPackageId = taskPackageId;
    }

    //作业包编号
    @SerializedName("taskPackageId")
    private String taskPackageId;

    /**
     * Raw string code; the meanings noted on the field are not checked or converted here.
     */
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


    /**
     * Primitive int read from taskTypeCode; a missing key leaves 0, which callers cannot tell
     * apart from a sent 0.
     */
    @SerializedName("taskTypeCode")
    private int taskTypeCode;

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

    /**
     * Kept as a string, so no numeric parsing or ordering is applied here.
     */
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
