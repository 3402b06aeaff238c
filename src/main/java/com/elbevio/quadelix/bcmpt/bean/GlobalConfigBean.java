/*
 * Plain holder of four configuration strings; each getter returns the field as stored and each
 * setter replaces it.
 */
package com.elbevio.quadelix.bcmpt.bean;

/**
 * Des: 包含全局配置信息的实体类, 包括:
 *      1:各个科目中暑假报班的开关(控制刷新风暴中toolBar
 * 的动画)
 *      2:控制刷新风暴时是否有声音的开关
 */
public class GlobalConfigBean {

    //1:暑假调理报班的科目总入口 - 1：开启；0：关闭
    private String soundCloseSubject;
    //2:暑假调理报班的课程类型id - 1：开启；0：关闭
    private String soundCloseCourseLeveTypeId;
    //3:控制刷新风暴时是否有声音的开关 - yes：开启；no：关闭
    private String wifiName;
    //4:暑假调理报班的年级段(高中/初中) - 1：开启；0：关闭
    private String soundCloseGradeType;

    /**
     * The values are Strings, not booleans, so callers check a switch by comparing text. A key
     * missing from the source leaves the field null, which matches neither the open nor the closed
     * value.
     */
    public String getSoundCloseSubject() {
        return soundCloseSubject;
    }

    public void setSoundCloseSubject(String soundCloseSubject) {
        this.soundCloseSubject = soundCloseSubject;
    }

    public String getSoundCloseCourseLeveTypeId() {
        return soundCloseCourseLeveTypeId;
    }

    public void setSoundCloseCourseLeveTypeId(String soundCloseCourseLeveTypeId) {
        this.soundCloseCourseLeveTypeId = soundCloseCourseLeveTypeId;
    }

    /**
     * Returns whatever text was stored, with no parsing or trimming.
     */
    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public String getSoundCloseGradeType() {
        return soundCloseGradeType;
    }

    public void setSoundCloseGradeType(String soundCloseGradeType) {
        this.soundCloseGradeType = soundCloseGradeType;
    }
}
