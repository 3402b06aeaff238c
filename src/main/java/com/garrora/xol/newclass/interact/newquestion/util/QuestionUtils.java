/*
 * Counting helpers over a list of question bundles. Each returns 0 for a null or empty list and
 * otherwise loops once over every element. getAccuracy builds on getRightCount.
 */
package com.garrora.xol.newclass.interact.newquestion.util;

import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;

import java.util.List;

/**
 * 题目工具类
 */
public class QuestionUtils {
    /**
     * 已作答题目的个数。
     */
    public static int getAnswerCount(List<BaseQuestionBundle> list) {
        if (list == null || list.size() == 0) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isAnswer()) {
                count++;
            }
        }
        return count;
    }
    /**
     * 做对题目的个数。
     */
    public static int getRightCount(List<BaseQuestionBundle> list) {
        if (list == null || list.size() == 0) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isRight) {
                count++;
            }
        }
        return count;
    }
    /**
     * 做对题目的总分值。
     */
    public static int getScoreCount(List<BaseQuestionBundle> list) {
        if (list == null || list.size() == 0) {
            return 0;
        }
        int count = 0;
        for (BaseQuestionBundle bundle : list) {
            if ( bundle.isRight) {
                // Only right answers add their point value, so a list with no right answers sums
                // to 0.
                count += bundle.point;
            }
        }
        return count;
    }

    /**
     * 正确率
     */
    public static int getAccuracy(List<BaseQuestionBundle> list) {
        if (list == null || list.size() == 0) {
            return 0;
        }
        int rightCount = getRightCount(list);
        // Integer division truncates toward zero. For example, 2 right out of 3 gives 200/3 = 66,
        // so the result is a whole number from 0 to 100.
        return (rightCount * 100 / list.size());
    }

}
