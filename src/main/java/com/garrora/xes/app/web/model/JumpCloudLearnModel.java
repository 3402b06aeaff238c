/*
 * Plain mutable bean of course, class and registration identifiers plus a jumpMode flag, with
 * public fields and matching getters and setters. jumpMode starts at 0, the other ints default to
 * 0, and the strings stay null until set. No accessor validates or converts its value.
 */
package com.garrora.xes.app.web.model;

/**
 * 云加载model
 */

public class JumpCloudLearnModel {
    /*"curriculumId":11111111,
            "classId":100000001,
            "registId":100000,
            "registType":0,
            "curriculumNo":0,加载云会用
            "jumpMode":0// 0为默认值，直播为1*/
    public int jumpMode    = 0;   //  0为默认值，直播为1
    public int    curriculumNo;//课程序号
    public int    registType;//课程类型
    /**
     * classId, curriculumId and registId are held as strings, although the sample values in the
     * comment above are numeric.
     */
    public String classId;//班级id
    public String curriculumId;//课程id
    public String registId;//报课id
    public String registTypeName;//报课类型名称

    /**
     * Fields are public, so callers may bypass these accessors entirely.
     */
    public int getJumpMode() {
        return jumpMode;
    }

    public void setJumpMode(int jumpMode) {
        this.jumpMode = jumpMode;
    }

    public int getCurriculumNo() {
        return curriculumNo;
    }

    public void setCurriculumNo(int curriculumNo) {
        this.curriculumNo = curriculumNo;
    }

    public int getRegistType() {
        return registType;
    }

    public void setRegistType(int registType) {
        this.registType = registType;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getCurriculumId() {
        return curriculumId;
    }

    public void setCurriculumId(String curriculumId) {
        this.curriculumId = curriculumId;
    }

    public String getRegistId() {
        return registId;
    }

    public void setRegistId(String registId) {
        this.registId = registId;
    }

    public String getRegistTypeName() {
        return registTypeName;
    }

    public void setRegistTypeName(String registTypeName) {
        this.registTypeName = registTypeName;
    }
}
