/*
 * One exam entry in a collection form: type keys, a haveExam flag, score and total, class and
 * grade ranks, a tip code for wrong input, and a collect status.
 */
package com.garrora.xol.base.business.global.exam;

import java.io.Serializable;

public class ExamTypeInfo implements Serializable {

    public String type;
    public String name;
    public String examType;
    /**
     * Starts at 1 rather than 0, so a new entry already has the flag set.
     */
    public int haveExam = 1;
    /**
     * -1 表示未填写 “未填写”
     */
    public int score = -1;
    /**
     * Like score, -1 means not filled; the ranks start at 0 instead, so for them 0 is the unfilled
     * default.
     */
    public int totalScore = -1;
    public int classRank = 0;
    public int gradeRank = 0;

    //0 不提示
    //1 “分数错误提醒”
    //2 “名次错误提醒”
    //3 “分数、名次都错误提醒”
    public int tipsType;

    //0 默认状态
    //1 成绩收集成功
    public int collectStatus;


    @Override
    public String toString() {
        return "ExamTypeInfo{" +
                "type='" + type + '\'' +
                ", name='" + name + '\'' +
                ", examType='" + examType + '\'' +
                ", haveExam=" + haveExam +
                ", score=" + score +
                ", totalScore=" + totalScore +
                ", classRank=" + classRank +
                ", gradeRank=" + gradeRank +
                ", tipsType=" + tipsType +
                ", collectStatus=" + collectStatus +
                '}';
    }
}
