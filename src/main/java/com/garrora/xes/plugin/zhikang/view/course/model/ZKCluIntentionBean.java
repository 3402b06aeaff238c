/*
 * Plain holder of five string fields with a getter and setter each; nothing is validated, so every
 * getter returns null until its setter is called.
 */
package com.garrora.xes.plugin.zhikang.view.course.model;

public class ZKCluIntentionBean {
    private String sourceType;
    private String activityName; //描述
    private String sourceUrl;  //渠道连接
    private String studentName;  //学生姓名
    /**
     * bizId, like sourceType, is stored exactly as given; no field here is derived from another.
     */
    private String bizId;

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }
}
