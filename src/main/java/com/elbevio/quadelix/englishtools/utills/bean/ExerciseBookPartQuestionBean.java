/*
 * Describes one exercise-book question: its id, order, picture URL and the student's answer status
 * and content. The accessors return null for strings that were never set.
 */
package com.elbevio.quadelix.englishtools.utills.bean;

import java.io.Serializable;

/**
 * 描述 练习册问题
 */

public class ExerciseBookPartQuestionBean implements Serializable {
    private String qId; //问题id
    /**
     * qOrder is text, so sorting questions by it puts "10" before "9" unless it is parsed first.
     */
    private String qOrder; //问题序号
    private String qUrl; //问题图片
    /**
     * ansStatus is an int here, while ExerciseBookAnswerInfo carries it as a String, so moving a
     * status between the two needs an explicit parse or format.
     */
    private int ansStatus; //问题学生作答状态
    private String ansContent; //问题学生答案内容

    public String getqId() {
        return qId;
    }

    public void setqId(String qId) {
        this.qId = qId;
    }

    public String getqOrder() {
        return qOrder;
    }

    public void setqOrder(String qOrder) {
        this.qOrder = qOrder;
    }

    public String getqUrl() {
        return qUrl;
    }

    public void setqUrl(String qUrl) {
        this.qUrl = qUrl;
    }

    public int getAnsStatus() {
        return ansStatus;
    }

    public void setAnsStatus(int ansStatus) {
        this.ansStatus = ansStatus;
    }

    public String getAnsContent() {
        return ansContent;
    }

    public void setAnsContent(String ansContent) {
        this.ansContent = ansContent;
    }
}
