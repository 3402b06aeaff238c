package com.garrora.app.seaside.bean.practice;

/**
 * One given answer and whether it was right.
 */
public class PracticeSimpleAnswerBean {

    private String answer;
    private boolean right;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public boolean isRight() {
        return right;
    }

    public void setRight(boolean right) {
        this.right = right;
    }
}
