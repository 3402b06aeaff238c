/*
 * Holds the result of one answered item as five public String fields and is the element type of
 * CommitAnswerParamsModule.gameList; toString quotes each field and prints a null one as 'null'.
 */
package com.elbevio.english.engame.bean;

import java.io.Serializable;

public class GameAnswerInfo implements Serializable {

    public String answerTime;//答题时间
    public String leveLQuestionDetailNum;//题目编号
    public String levelQuestionDetailID;//题目ID
    public String answerStatus;//答题情况（0：答错 1：答对）
    public String answerContext;//答题文字信息

    @Override
    public String toString() {
        return "GameAnswerInfo{" +
                "answerTime='" + answerTime + '\'' +
                ", leveLQuestionDetailNum='" + leveLQuestionDetailNum + '\'' +
                ", levelQuestionDetailID='" + levelQuestionDetailID + '\'' +
                ", answerStatus='" + answerStatus + '\'' +
                ", answerContext='" + answerContext + '\'' +
                '}';
    }
}
