package com.elbevio.quadelix.talvoice.entity;

import java.io.Serializable;

/**
 * One word of an evaluation result and its score.
 */
public class TalEvalWordBean implements Serializable {

    private String word;
    private float score;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
