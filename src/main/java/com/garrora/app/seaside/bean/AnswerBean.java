/*
 * Holds one answer string and whether it has been answered, exposed to Android data binding
 * through @Bindable getters so layouts can bind to the text and the answered flag.
 */
package com.garrora.app.seaside.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class AnswerBean extends BaseObservable {
    private String answer;
    private boolean answered;

    public AnswerBean() {
    }

    /**
     * The second argument fills the answered flag, so new AnswerBean("A", true) starts already
     * answered.
     */
    public AnswerBean(String answer, boolean selected) {
        this.answer = answer;
        this.answered = selected;
    }

    @Bindable
    public boolean isAnswered() {
        return answered;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    @Bindable
    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
