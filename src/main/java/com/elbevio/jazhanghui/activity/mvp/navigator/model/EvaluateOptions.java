/*
 * Serializable holder for one star-rated evaluation option.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.model;

import java.io.Serializable;

public class EvaluateOptions implements Serializable {
    public String option;
    public int star_id;
    public int star_score;
    public int star_num;

    public EvaluateOptions() {
    }

    /**
     * Leaves star_id and star_num at 0.
     */
    public EvaluateOptions(String option, int starScore) {
        this.option = option;
        star_score = starScore;
    }

    /**
     * Prints only option and star_score; star_id and star_num are left out.
     */
    @Override
    public String toString() {
        return "{" +
                "option='" + option + '\'' +
                ", star_score=" + star_score +
                '}';
    }
}
