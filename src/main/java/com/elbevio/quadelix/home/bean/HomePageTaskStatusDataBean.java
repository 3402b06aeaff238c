/*
 * Gson-mapped status for jumping from a home task: course type, tip kind, whether it can be
 * watched, whether the course is deleted or hidden, which shortcut buttons to show, and end and
 * status flags. Int fields are 0 and boolean fields are false when their key is missing.
 */
package com.elbevio.quadelix.home.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *  首页，任务跳转状态
 * */
public class HomePageTaskStatusDataBean implements Serializable{
    /**
     * 课程体系类型
     * **/
    @SerializedName("courseSysType")
    private int courseSysType;
    /**
     * 技巧类型 0无 1讲解、2例题、3归纳
     * */
    @SerializedName("fastMark")
    private int fastMark;
    /**
     * 是否可以观看 1可以，0不可以
     * */
    @SerializedName("isOpen")
    private int isOpen;
    /**
     * 课程是否被删除 1是，0否
     * */
    @SerializedName("courseIsDelete")
    private int courseIsDelete;
    /**
     * 课程是否隐藏 1是，0否
     * */
    @SerializedName("courseIsHide")
    private int courseIsHide;
    /**
     * 是否显示任务中心按钮
     * */
    @SerializedName("taskCenterIcon")
    private boolean taskCenterIcon;
    /**
     * 是否显示错题本按钮
     * */
    @SerializedName("errorBookIcon")
    private boolean errorBookIcon;

    /**
     * 是否查看下一题
     * */
    @SerializedName("isEnd")
    private int isEnd;

    /**
     * 状态
     * */
    @SerializedName("status")
    private int status;

    public int getCourseSysType() {
        return courseSysType;
    }

    public void setCourseSysType(int courseSysType) {
        this.courseSysType = courseSysType;
    }

    /**
     * Per the field comment, 0 means none, and 1, 2 and 3 mean explanation, example and summary;
     * other values are passed through unchanged.
     */
    public int getFastMark() {
        return fastMark;
    }

    public void setFastMark(int fastMark) {
        this.fastMark = fastMark;
    }

    /**
     * 1 means the course may be watched and 0 means it may not, so a response without this key
     * reads as not watchable.
     */
    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    /**
     * Defaults to false, which hides the task-center button when the key is missing.
     */
    public boolean isTaskCenterIcon() {
        return taskCenterIcon;
    }

    public void setTaskCenterIcon(boolean taskCenterIcon) {
        this.taskCenterIcon = taskCenterIcon;
    }

    /**
     * 1 means the course was deleted; an absent key gives 0, read as not deleted.
     */
    public int getCourseIsDelete() {
        return courseIsDelete;
    }

    public void setCourseIsDelete(int courseIsDelete) {
        this.courseIsDelete = courseIsDelete;
    }

    /**
     * 1 means hidden and 0 means shown, and a missing key also gives shown.
     */
    public int getCourseIsHide() {
        return courseIsHide;
    }

    public void setCourseIsHide(int courseIsHide) {
        this.courseIsHide = courseIsHide;
    }

    public boolean isErrorBookIcon() {
        return errorBookIcon;
    }

    public void setErrorBookIcon(boolean errorBookIcon) {
        this.errorBookIcon = errorBookIcon;
    }

    /**
     * Plain int from the "isEnd" key; per the field comment it governs whether a next question can
     * be viewed.
     */
    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    /**
     * Raw status code from the "status" key, returned as is.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
