/*
 * Static counters over a list of question bundles, used by the result screens. They count
 * answered, objective and right items, sum the points earned, and give accuracy as a rounded-up
 * percentage. Every method returns 0 for a null or empty list before touching any element; the
 * elements themselves must be non-null.
 */
package com.garrora.vod_play.interact.newquestion.util;

import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;

import java.util.List;

public class QuestionUtils {

    public static int getAnswerCount(List<BaseQuestionBundle> list) {
        if (list == null || list.size() == 0) return 0;
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isAnswer()) count++;
        }
        return count;
    }

    public static int getObjectiveAnswerCount(List<BaseQuestionBundle> list) {
        if (list == null || list.size() == 0) return 0;
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            BaseQuestionBundle bundle = list.get(i);
            if (bundle.isObjective()) {
                if (bundle.isAnswer()) count++;
            }
        }
        return count;
    }

    public static int getObjectiveCount(List<BaseQuestionBundle> list) {
        if (list == null || list.size() == 0) return 0;
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            BaseQuestionBundle bundle = list.get(i);
            if (bundle.isObjective()) {
                count++;
            }
        }
        return count;
    }

    public static int getRightCount(List<BaseQuestionBundle> list) {
        if (list == null || list.size() == 0) return 0;
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isRight) count++;
        }
        return count;
    }

    /**
     * Sums the point of right items only; e.g. right items worth 2 and 3 plus a wrong one worth 5
     * give 5.
     */
    public static int getScoreCount(List<BaseQuestionBundle> list) {
        if (list == null || list.size() == 0) return 0;
        int count = 0;
        for (BaseQuestionBundle bundle : list) {
            if (bundle.isRight) count += bundle.point;
        }
        return count;
    }

    /**
     * Rounds up, so 1 right of 3 gives ceil(33.33) = 34 and any right answer gives at least 1. The
     * float cast keeps the division from truncating to 0.
     */
    public static int getAccuracy(List<BaseQuestionBundle> list) {
        if (list == null || list.size() == 0) return 0;
        int count = getRightCount(list);
        return (int) Math.ceil(100 * ((float) count) / list.size());
    }

    public static int getObjectiveAccuracy(List<BaseQuestionBundle> list) {
        if (list == null || list.size() == 0) return 0;
        int sum = 0;
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            BaseQuestionBundle bundle = list.get(i);
            if (bundle.isObjective()) {
                sum++;
                if (bundle.isRight) {
                    count++;
                }
            }
        }
        // sum counts objective items only. If there are none, 0/0 is NaN, and the int cast turns
        // that into 0.
        return (int) Math.ceil(100 * ((float) count) / sum);
    }
}
