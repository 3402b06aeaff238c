/*
 * Value holder for one answer: the answer text, whether it is right, whether it is shown and
 * whether it was skipped. Only isSkip can change after construction.
 */
package com.garrora.vod_play.interact.base.model;

/**
 * 答案 模型
 */
public class InteractAnswerModel {

    /**
     * 是否跳过
     */
    private boolean isSkip ;
    /**
     * 是否显示
     */
    private boolean isShow ;
    /**
     * 答案
     */
    private String answer ;
    /**
     * 答案正确或者错误
     */
    private boolean isRight ;

    /**
     * This constructor leaves isSkip at its default false; use the four-argument form or setSkip
     * to mark a skip.
     */
    public InteractAnswerModel(boolean isShow, String answer, boolean isRight) {
        this.isShow = isShow;
        this.answer = answer;
        this.isRight = isRight;
    }

    public InteractAnswerModel(boolean isSkip, boolean isShow, String answer, boolean isRight) {
        this.isSkip = isSkip;
        this.isShow = isShow;
        this.answer = answer;
        this.isRight = isRight;
    }

    public boolean isSkip() {
        return isSkip;
    }

    public void setSkip(boolean skip) {
        isSkip = skip;
    }

    public boolean isShow() {
        return isShow;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isRight() {
        return isRight;
    }

    @Override
    public String toString() {
        // isSkip is not included in this text, so two answers that differ only in skip state print
        // the same.
        return "InteractAnswerModel{" +
                "isShow=" + isShow +
                ", answer='" + answer + '\'' +
                ", isRight=" + isRight +
                '}';
    }
}
