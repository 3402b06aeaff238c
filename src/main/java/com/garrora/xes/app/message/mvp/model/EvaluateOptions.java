/*
 * Serializable scoring option held in AppraiseBean.evaluateOptions. It pairs an option name with
 * its score and id.
 */
package com.garrora.xes.app.message.mvp.model;

import java.io.Serializable;

public class EvaluateOptions implements Serializable {

    /**
     * star_num : 评价换算后的星星数
     * option : 选项名
     */

    public int star_num;
    public String option;
    public int star_score;
    public int star_id;

    public EvaluateOptions() {

    }

    /**
     * Convenience constructor that leaves star_num and star_id at 0.
     */
    public EvaluateOptions(String option, int star_score) {
        this.option = option;
        this.star_score = star_score;
    }

    @Override
    public String toString() {
        // Only option and star_score go into the text; star_num and star_id are left out.
        return "{" +
                "option='" + option + '\'' +
                ", star_score=" + star_score +
                '}';
    }
}
