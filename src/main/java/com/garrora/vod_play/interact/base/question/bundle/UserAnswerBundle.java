/*
 * Holds one user's answer to a question as nested lists, along with two score fields.
 */
package com.garrora.vod_play.interact.base.question.bundle;

import java.io.Serializable;
import java.util.List;

public class UserAnswerBundle implements Serializable {

    public String queId;
    /**
     * The outer list holds one entry per answer part, and each inner list holds that part's
     * values. Choice types use only the first inner list.
     */
    public List<List> answer ;
    /**
     * Starts at -1, separate from realScore, which starts at 0.
     */
    public int score = -1;
    public int realScore = 0;


    @Override
    public String toString() {
        return "UserAnswerBundle{" +
                "queId='" + queId + '\'' +
                ", answer=" + answer +
                ", score=" + score +
                ", realScore=" + realScore +
                '}';
    }
}
