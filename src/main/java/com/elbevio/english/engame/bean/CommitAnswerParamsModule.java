/*
 * Holds the fields of one answer submission as public mutable fields, with no checks or defaults
 * beyond Java's. Every String starts null, and the two int fields, levelVersion and planTime,
 * start at 0. The class implements Serializable, and gameList holds GameAnswerInfo entries, which
 * are Serializable too. toString builds a readable dump that quotes each String field and prints
 * the ints bare.
 */
package com.elbevio.english.engame.bean;

import java.io.Serializable;
import java.util.List;

public class CommitAnswerParamsModule implements Serializable {

    //学生Id
    public String studentId;//学生Id
    public String studentName;//学生姓名
    public String cityCode;//城市编码
    public String gradeType;//年级类型
    public String classId;//班级ID
    public String classLevelId;//	班级层次ID
    public String className;//班级名称
    public String curriculumId;//教材版本ID
    public String curriculumOrder;//教材类型
    public String courseId;//科目ID
    public String year;//年份
    public String termId;//学期ID
    public String gradeId;//年级ID
    public String subjectId;//学科ID
    public String courseLevelOrder;//阶段
    public String courseLevelId;//阶段Id
    public String courseLevelTypeId;//阶段类型
    public String levelQuestionStatus;//表示该题的状态
    public String classOverTime;//表示班级的结束时间
    /**
     * Unlike most fields here this is an int, so an unset value reads as 0 rather than null, and
     * toString prints it without quotes.
     */
    public int levelVersion;//单元版本号
    public String padVersion;
    public String fromSys;
    public String courseLevelTime;//阶段时间，以判断是否在上课时间
    public String answerStatus;//本道答题状态：
    public String questionId;//问题ID
    public String answerContent;//学生回答内容
    public String elapsedTime;//耗时秒
    public String startTime;//开始时间
    /**
     * Kept as a String rather than a number, so the value stays exactly as set and no numeric
     * check applies.
     */
    public String score;//分数
    public String questionNum;//第几题
    public String knowledgeId;//知识点Id
    public String knowledgeId2;//第二个知识点Id
    public String questionTypeStatus;//题型状态
    public String answerUrl;//学生语音回答地址
    public String imgSourceStatus;//表示图片样式
    public String requestId;//接口请求关联ID
    public String levelStepStatus;//正式课中体验课的步骤
    /**
     * Another int among String fields; when unset it is 0, which cannot be told apart from an
     * explicit zero.
     */
    public int planTime;//学生学习当前单元的计划学习时间（秒）
    public String errAsrId;//AI答题语音识别错误答案ID（题目序号）
    public String rcmQstId;//AI答题推荐的题目ID

    /**
     * toString leaves out the fields from answerTime through gameList, so a printed instance shows
     * nothing of them.
     */
    public String answerTime;//答题时间
    public String answerContext;//答题文字信息

    public String leveLQuestionDetailNum;//题目编号
    public String levelQuestionDetailID;//题目ID

    public String opusUrl;//作品地址
    public String opusLength;//作品视频时长
    public String opusName;//作品名称
    public String opusImgUrl;//作品封皮图片地址

    /**
     * Holds per-item results as GameAnswerInfo objects; nothing here creates the list, so it may
     * be null.
     */
    public List<GameAnswerInfo> gameList;
    @Override
    public String toString() {
        // A null String field prints as the text null inside quotes, so an empty instance begins
        // CommitAnswerParamsModule{studentId='null' and shows levelVersion=0 and planTime=0;
        // quotes inside values are not escaped.
        return "CommitAnswerParamsModule{" +
                "studentId='" + studentId + '\'' +
                ", studentName='" + studentName + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", gradeType='" + gradeType + '\'' +
                ", classId='" + classId + '\'' +
                ", classLevelId='" + classLevelId + '\'' +
                ", className='" + className + '\'' +
                ", curriculumId='" + curriculumId + '\'' +
                ", curriculumOrder='" + curriculumOrder + '\'' +
                ", courseId='" + courseId + '\'' +
                ", year='" + year + '\'' +
                ", termId='" + termId + '\'' +
                ", gradeId='" + gradeId + '\'' +
                ", subjectId='" + subjectId + '\'' +
                ", courseLevelOrder='" + courseLevelOrder + '\'' +
                ", courseLevelId='" + courseLevelId + '\'' +
                ", courseLevelTypeId='" + courseLevelTypeId + '\'' +
                ", levelQuestionStatus='" + levelQuestionStatus + '\'' +
                ", classOverTime='" + classOverTime + '\'' +
                ", levelVersion=" + levelVersion +
                ", padVersion='" + padVersion + '\'' +
                ", fromSys='" + fromSys + '\'' +
                ", courseLevelTime='" + courseLevelTime + '\'' +
                ", answerStatus='" + answerStatus + '\'' +
                ", questionId='" + questionId + '\'' +
                ", answerContent='" + answerContent + '\'' +
                ", elapsedTime='" + elapsedTime + '\'' +
                ", startTime='" + startTime + '\'' +
                ", score='" + score + '\'' +
                ", questionNum='" + questionNum + '\'' +
                ", knowledgeId='" + knowledgeId + '\'' +
                ", knowledgeId2='" + knowledgeId2 + '\'' +
                ", questionTypeStatus='" + questionTypeStatus + '\'' +
                ", answerUrl='" + answerUrl + '\'' +
                ", imgSourceStatus='" + imgSourceStatus + '\'' +
                ", requestId='" + requestId + '\'' +
                ", levelStepStatus='" + levelStepStatus + '\'' +
                ", planTime=" + planTime +
                ", errAsrId='" + errAsrId + '\'' +
                ", rcmQstId='" + rcmQstId + '\'' +
                '}';
    }
}
