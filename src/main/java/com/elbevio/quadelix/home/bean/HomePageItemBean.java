package com.elbevio.quadelix.home.bean;

import java.io.Serializable;

/**
 * 首页学科任务项
 */
public class HomePageItemBean implements Serializable {
    private String id;
    private String taskId;
    private String itemName;
    private String curriculumNo;
    private int taskType;
    private String taskImage;
    private HomePageTaskStatusDataBean statusData;
    private boolean isLocked;
    private int awardValue;
    private int emptyListReason;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getCurriculumNo() {
        return curriculumNo;
    }

    public void setCurriculumNo(String curriculumNo) {
        this.curriculumNo = curriculumNo;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getTaskImage() {
        return taskImage;
    }

    public void setTaskImage(String taskImage) {
        this.taskImage = taskImage;
    }

    public HomePageTaskStatusDataBean getStatusData() {
        return statusData;
    }

    public void setStatusData(HomePageTaskStatusDataBean statusData) {
        this.statusData = statusData;
    }

    public boolean isIsLocked() {
        return isLocked;
    }

    public void setIsLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    public int getAwardValue() {
        return awardValue;
    }

    public void setAwardValue(int awardValue) {
        this.awardValue = awardValue;
    }

    public int getEmptyListReason() {
        return emptyListReason;
    }

    public void setEmptyListReason(int emptyListReason) {
        this.emptyListReason = emptyListReason;
    }
}
