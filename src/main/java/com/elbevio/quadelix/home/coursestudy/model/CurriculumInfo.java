/*
 * Holds one lesson of a course schedule as parsed by Gson, with each field bound to its JSON key.
 * Two client-side fields, hasTreasureBox and isCollapsed, have no annotation and so map by their
 * field names. Besides plain accessors, two methods add behavior. setIsCollapsed stores the
 * expanded state and, when the value is anything but "0", reports preview and review task exposure
 * through the HomeSensorsBuriedPoint singleton. taskOpen tells whether the lesson has any tasks or
 * subject tools to show. All fields are private except evaluateStatus, which callers read
 * directly.
 */
package com.elbevio.quadelix.home.coursestudy.model;

import com.google.gson.annotations.SerializedName;
import com.elbevio.quadelix.home.alltask.model.TaskItem;
import com.elbevio.quadelix.home.utils.HomeSensorsBuriedPoint;

import java.io.Serializable;
import java.util.List;

public class CurriculumInfo implements Serializable{
    /**
     * Every key below is matched exactly as written, so a key the response does not send leaves
     * its field at null or 0.
     */
    @SerializedName("cityCode")
    private String cityCode;

    @SerializedName("year")
    private String year;

    @SerializedName("termId")
    private String termId;

    @SerializedName("subjectId")
    private String subjectId;

    @SerializedName("classLevelId")
    private String classLevelId;

    @SerializedName("gradeId")
    private String gradeId;

    @SerializedName("classId")
    private String classId;

    /**
     * This field is an int, unlike the string ids around it, so a missing key reads as 0.
     */
    @SerializedName("classType")
    private int classType;

    @SerializedName("curriculumId")
    private String curriculumId;

    @SerializedName("curriculumNo")
    private String curriculumNo;

    @SerializedName("curriculumName")
    private String curriculumName;


    /**
     * This field is boxed, so it stays null when the key is absent; unboxing that null into an int
     * throws NullPointerException.
     */
    @SerializedName("subjectIPSId")
    private Integer subjectIPSId;

    /**
     * This is a primitive int, so an absent key leaves 0, which cannot be told apart from a 0 that
     * was sent.
     */
    @SerializedName("curriculumState")
    private int curriculumState;

    @SerializedName("taskCurriculumId")
    private String taskCurriculumId;

    @SerializedName("taskCurriculumDate")
    private String taskCurriculumDate;

    /**
     * 	是否可调课
     * 1	可调课
     * 0	不可调课
     */
    @SerializedName("changeCourse")
    private int changeCourse;
    /**
     * 	是否结课
     * 1	已结课
     * 0	未结课
     */
    @SerializedName("curriculumEndState")
    private int curriculumEndState;

    /**
     * 是否录播课
     * 1	录播课
     * 0	4k课
     */
    @SerializedName("videoState")
    private int videoState;

    @SerializedName("registId")
    private String registId;

    @SerializedName("changeCurriculumId")
    private String changeCurriculumId;

    /**
     * Like subjectIPSId this is boxed and stays null when absent; the key is spelled isVaild in
     * the JSON too.
     */
    @SerializedName("isVaild")
    private Integer isVaild;

    /**
     * 	班级课程id
     */
    @SerializedName("classCourseId")
    private String classCourseId;

    @SerializedName("chapterId")
    private String chapterId;

    /**
     * curriculumDate and curriculumTimeNames are kept as raw strings, and nothing here parses them
     * into dates or times.
     */
    @SerializedName("curriculumDate")
    private String curriculumDate;

    @SerializedName("curriculumTimeNames")
    private String curriculumTimeNames;

    // 如果有任务，则有此字段
    @SerializedName("curriculumTaskList")
    private List<TaskItem> curriculumTaskList;

    /**
     * chestId, chestType, chestState and chestPoint together describe the lesson's chest. When the
     * chestState key is missing, its 0 default means the chest is not shown.
     */
    @SerializedName("chestId")
    private String chestId;

    @SerializedName("chestType")
    private String chestType;

    /**
     * chestState
     * 0 宝箱不展示
     * 1 锁住，不可展开
     * 2 锁住，可以展开
     * 3 打开，可以展开
     */
    @SerializedName("chestState")
    private int chestState;

    @SerializedName("chestPoint")
    private int chestPoint;

    /**
     * 是否测评  0是未评价，1是评价
     */
    @SerializedName("evaluateStatus")
    public int evaluateStatus;

    /**
     * This list is null when the key is absent; taskOpen treats null and empty alike.
     */
    @SerializedName("curriculumSubjectToolList")
    private List<ResourceTool> curriculumSubjectToolList;

    /**
     * Defaults to false, and is read from JSON only if a key named hasTreasureBox is present.
     */
    private boolean hasTreasureBox;

    /**
     * Starts as "0", the one value for which setIsCollapsed reports nothing.
     */
    private String isCollapsed = "0";

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getClassLevelId() {
        return classLevelId;
    }

    public void setClassLevelId(String classLevelId) {
        this.classLevelId = classLevelId;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public int getClassType() {
        return classType;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public String getCurriculumId() {
        return curriculumId;
    }

    public void setCurriculumId(String curriculumId) {
        this.curriculumId = curriculumId;
    }

    public String getCurriculumNo() {
        return curriculumNo;
    }

    public void setCurriculumNo(String curriculumNo) {
        this.curriculumNo = curriculumNo;
    }

    public String getCurriculumName() {
        return curriculumName;
    }

    public void setCurriculumName(String curriculumName) {
        this.curriculumName = curriculumName;
    }

    public Integer getSubjectIPSId() {
        return subjectIPSId;
    }

    public void setSubjectIPSId(Integer subjectIPSId) {
        this.subjectIPSId = subjectIPSId;
    }

    public int getCurriculumState() {
        return curriculumState;
    }

    public void setCurriculumState(int curriculumState) {
        this.curriculumState = curriculumState;
    }

    public String getTaskCurriculumId() {
        return taskCurriculumId;
    }

    public void setTaskCurriculumId(String taskCurriculumId) {
        this.taskCurriculumId = taskCurriculumId;
    }

    public String getTaskCurriculumDate() {
        return taskCurriculumDate;
    }

    public void setTaskCurriculumDate(String taskCurriculumDate) {
        this.taskCurriculumDate = taskCurriculumDate;
    }

    public int getChangeCourse() {
        return changeCourse;
    }

    public void setChangeCourse(int changeCourse) {
        this.changeCourse = changeCourse;
    }

    public int getCurriculumEndState() {
        return curriculumEndState;
    }

    public void setCurriculumEndState(int curriculumEndState) {
        this.curriculumEndState = curriculumEndState;
    }

    public int getVideoState() {
        return videoState;
    }

    public void setVideoState(int videoState) {
        this.videoState = videoState;
    }

    public String getRegistId() {
        return registId;
    }

    public void setRegistId(String registId) {
        this.registId = registId;
    }

    public String getChangeCurriculumId() {
        return changeCurriculumId;
    }

    public void setChangeCurriculumId(String changeCurriculumId) {
        this.changeCurriculumId = changeCurriculumId;
    }

    public Integer getIsVaild() {
        return isVaild;
    }

    public void setIsVaild(Integer isVaild) {
        this.isVaild = isVaild;
    }

    public String getClassCourseId() {
        return classCourseId;
    }

    public void setClassCourseId(String classCourseId) {
        this.classCourseId = classCourseId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getCurriculumDate() {
        return curriculumDate;
    }

    public void setCurriculumDate(String curriculumDate) {
        this.curriculumDate = curriculumDate;
    }

    public String getCurriculumTimeNames() {
        return curriculumTimeNames;
    }

    public void setCurriculumTimeNames(String curriculumTimeNames) {
        this.curriculumTimeNames = curriculumTimeNames;
    }

    /**
     * Returns null, not an empty list, for a lesson whose response has no task key.
     */
    public List<TaskItem> getCurriculumTaskList() {
        return curriculumTaskList;
    }

    public void setCurriculumTaskList(List<TaskItem> curriculumTaskList) {
        this.curriculumTaskList = curriculumTaskList;
    }

    public int getChestState() {
        return chestState;
    }

    public void setChestState(int chestState) {
        this.chestState = chestState;
    }

    public String getChestId() {
        return chestId;
    }

    public void setChestId(String chestId) {
        this.chestId = chestId;
    }

    public String getChestType() {
        return chestType;
    }

    public void setChestType(String chestType) {
        this.chestType = chestType;
    }

    public int getChestPoint() {
        return chestPoint;
    }

    public void setChestPoint(int chestPoint) {
        this.chestPoint = chestPoint;
    }

    public List<ResourceTool> getCurriculumSubjectToolList() {
        return curriculumSubjectToolList;
    }

    public void setCurriculumSubjectToolList(List<ResourceTool> curriculumSubjectToolList) {
        this.curriculumSubjectToolList = curriculumSubjectToolList;
    }

    public boolean isHasTreasureBox() {
        return hasTreasureBox;
    }

    public void setHasTreasureBox(boolean hasTreasureBox) {
        this.hasTreasureBox = hasTreasureBox;
    }

    /**
     * Returns "0" until setIsCollapsed is called or the JSON supplies the field.
     */
    public String getIsCollapsed() {
        return isCollapsed;
    }

    /**
     * The value is stored before isCollapsed.equals runs, so a null argument is stored and then
     * throws NullPointerException; pass "0" or another non-null string.
     */
    public void setIsCollapsed(String isCollapsed) {
        this.isCollapsed = isCollapsed;
        // Any value other than "0", such as "1", reports again on every call, so repeated calls
        // send repeated events.
        if (!isCollapsed.equals("0")){
            List<TaskItem> taskItemList = getCurriculumTaskList();
            // A null task list skips reporting, but the collapsed value is still stored.
            if (taskItemList != null) {
                // 53: preview task, 54: review task
                for (TaskItem taskItem : taskItemList) {
                    // Each loop stops at its first match, so at most one preview event and one
                    // review event fire per call, however many tasks of that type exist. For task
                    // types [54, 53, 53] and isCollapsed "1", previewTaskShow(1) and
                    // reviewTaskShow(1) each run once; for [12], neither runs.
                    if (taskItem.getTaskType() == 53) {
                        HomeSensorsBuriedPoint.getInstance().previewTaskShow(1);
                        break;
                    }
                }
                // A separate second pass is used, so a review task is still found when a preview
                // task comes first in the list.
                for (TaskItem taskItem : taskItemList) {
                    if (taskItem.getTaskType() == 54) {
                        HomeSensorsBuriedPoint.getInstance().reviewTaskShow(1);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns true when either the task list or the subject tool list is non-null and has at least
     * one entry. For example, no task key with tools [x] gives true. An empty task list with a
     * missing tool list gives false.
     */
    public boolean taskOpen(){
        if ((curriculumTaskList != null && curriculumTaskList.size() != 0) || (curriculumSubjectToolList != null && curriculumSubjectToolList.size() != 0)) {
            return true;
        } else {
            return false;
        }
    }
}
