/*
 * User's answers for one question as nested lists, plus a score starting at -1 and a realScore
 * starting at 0. BaseQuestionBundle.isAnswer and getUserAnswer read the nested lists.
 */
package com.garrora.xol.newclass.interact.ui.question.view.bundle;

import java.io.Serializable;
import java.util.List;

/**
 * 用户的所有答案
 */

public class UserAnswerBundle implements Serializable{
    public String queId;
    public List<List> answer;
    /**
     * 适用于：选择
     * 用户得分
     */
    public int score = -1;

    /**
     * 实际获得得分，无论对错，适用于：选择
     */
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
