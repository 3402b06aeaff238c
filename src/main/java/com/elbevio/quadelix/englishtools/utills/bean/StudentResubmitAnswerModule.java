package com.elbevio.quadelix.englishtools.utills.bean;

/**
 * DESCRIPTION: 重新上报产品答题数据
 */
public class StudentResubmitAnswerModule {
    /**
     * Public string fields with no accessors; ids, times and order are all held as text and stay
     * null unless set.
     */
    public String classLevelId;//分层级id
    public String studentId;//学生id
    public String cityCode;//城市code
    public String year;//所属年份
    public String termId;//所属期数id
    public String gradeId;//所属年级
    public String lessonId;//课程id
    public String questionId;//题目id
    public String answerStatus;
    public String answerTime;//答题时间
    public String questionOrder;//答题顺序
    public String partId;//part id
    public String exerciseId;//练习题id
}
