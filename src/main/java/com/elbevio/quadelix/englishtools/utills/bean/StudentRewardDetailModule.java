package com.elbevio.quadelix.englishtools.utills.bean;

/**
 * DESCRIPTION: 获取奖励详情
 */
public class StudentRewardDetailModule {
    /**
     * Plain public fields with no defaults; any unset field stays null.
     */
    public String year;//所属年份
    public String termId;//所属期数id
    public String gradeId;//所属年级
    public String classLevelId;//分层级id
    public String studentId;//学生id
    public String cityCode;//城市code
    public String typeId;//奖励类型
    public String lId;//课程id
    public String eId;//练习题id
}
