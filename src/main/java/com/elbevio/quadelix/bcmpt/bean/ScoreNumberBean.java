package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;

/**
 * The pupil's total points.
 */
public class ScoreNumberBean implements Serializable {

    private int scoreNumber;

    public int getScoreNumber() {
        return scoreNumber;
    }

    public void setScoreNumber(int scoreNumber) {
        this.scoreNumber = scoreNumber;
    }
}
