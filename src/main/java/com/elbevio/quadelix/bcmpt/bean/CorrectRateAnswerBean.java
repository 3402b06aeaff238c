/*
 * Carries one question's correct count and total count as parsed by Gson, with plain accessors and
 * no derived rate. Nothing checks that correctNum stays within totalNum or that totalNum is
 * nonzero, so code computing a rate from them, for example 3 of 4 giving 0.75, has to handle a
 * total of 0 itself.
 */
package com.elbevio.quadelix.bcmpt.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CorrectRateAnswerBean implements Serializable {
    /**
     * 正确数
     */
    @SerializedName("correctNum")
    private int correctNum;
    /**
     * 题目ID
     */
    @SerializedName("questionId")
    private String questionId;
    /**
     * 总数
     */
    @SerializedName("totalNum")
    private int totalNum;


    public int getCorrectNum() {
        return correctNum;
    }

    public void setCorrectNum(int correctNum) {
        this.correctNum = correctNum;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
