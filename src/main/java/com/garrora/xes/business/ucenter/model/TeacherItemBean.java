/*
 * Serializable teacher card with string descriptors, main-teacher and video flags, account and
 * city data and reputation info. The reputation score is a string. Its show switch is a boxed
 * Boolean, so it can be null, and unboxing a null directly throws.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

public class TeacherItemBean implements Serializable {
    public String gradeNames;

    public String id;
    public String name;
    public String teaFeatures;
    public String evaluate;

    public String pic;
    public String subjectName;
    public String subjectImg;
    public boolean isMainTeacher;
    //真人视频
    public boolean haveVideo;

    //用户角色 teacher - 老师
    public String accountType;

    /**
     * 城市类型 :1008003,北京,010000
     */
    public String teacherCityCode;
    public String businessBelongs;

    /**
     * 老师评价分数
     */
    public String teacherReputationScore;
    /**
     * 是否显示老师评分  true:显示  false:不显示
     */
    public Boolean teacherReputationShowSwitch;
}
