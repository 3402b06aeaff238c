package com.elbevio.english.bean;

/**
 * One question of the exercise answer pop list: its name, answer state (1 right, ...) and type.
 */
public class ExerAnswerPopQuestionBean {
    private String name;
    private int ansStatus;
    private String type;

    public String getName() {
        return name;
    }

    public int getAnsStatus() {
        return ansStatus;
    }

    public void setAnsStatus(int ansStatus) {
        this.ansStatus = ansStatus;
    }

    public String getType() {
        return type;
    }
}
