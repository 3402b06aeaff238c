/*
 * Holds a choice or true/false question as built from template data: the option list, the correct
 * answers as separate strings, and the user's answer read from the inherited userAnswerBundle.
 * getRightAnswer joins the correct answers for display, and getUserAnswer reduces the nested user
 * answer to a single string for submission.
 */
package com.garrora.xol.newclass.interact.questionchoose.model;

import com.garrora.xol.base.business.global.StemModel;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.UserAnswerBundle;

import java.io.Serializable;
import java.util.List;

/**
 * 选择题与判断题
 */
public class ChooseQuestionBundle extends BaseQuestionBundle implements Serializable {

    // choices 选项列表
    public List<ChoiceModel> choices;
    /**
     * One option of the question; isSelected and isRight start false and are changed by the code
     * handling the question, not by this class.
     */
    public static class ChoiceModel implements Serializable{
        // key:A/B/C/D/E
        public String key;
        // value:选项内容
        public StemModel value;

        // 是否被选择
        public boolean isSelected;

        // 是否为【正确选项】
        public boolean isRight;

        @Override
        public String toString() {
            return "ChoiceModel{" +
                    "key='" + key + '\'' +
                    ", value=" + value +
                    ", isSelected=" + isSelected +
                    ", isRight=" + isRight +
                    '}';
        }
    }

    // 正确答案
    public List<String> answer;


    /**
     * 返回正确答案（UI需要展示，各答案以逗号分隔）
     */
    public String getRightAnswer() {
        // Joins answer in order with commas and no spaces, e.g. [A, C] gives "A,C", and an empty
        // list gives an empty string.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < answer.size(); i++) {
            if (i > 0) {
                builder.append(",");
            }
            builder.append(answer.get(i));
        }
        return builder.toString();
    }


    @Override
    public String toString() {
        return "ChoiceQuestionBundle{" +
                "choices=" + choices +
                ", answer=" + answer +
                ", queId='" + queId + '\'' +
                ", queType='" + queType + '\'' +
                ", stem=" + stem +
                ", point=" + point +
                ", answerTime=" + answerTime +
                ", analysis='" + analysis + '\'' +
                ", userAnswerBundle=" + userAnswerBundle +
                ", isRight=" + isRight +
                ", isShowAnalysis=" + isShowAnalysis +
                ", isShowCommit=" + isShowCommit +
                '}';
    }

    /**
     * 获取用户答案
     */
    @Override
    public String getUserAnswer() {
        // Reads only the first inner list of userAnswerBundle.answer and returns its single
        // element as a String. A null or empty structure, or a first list holding two or more
        // entries, yields an empty string, e.g. [[B]] gives "B" but [[A, C]] gives "".
        if (userAnswerBundle == null) {
            return "";
        }
        if (userAnswerBundle.answer == null) {
            return "";
        }
        if (userAnswerBundle.answer.size() == 0) {
            return "";
        }
        if (userAnswerBundle.answer.get(0) == null) {
            return "";
        }
        if (userAnswerBundle.answer.get(0).size() == 0) {
            return "";
        }
        if (userAnswerBundle.answer.get(0).size() == 1) {
            return (String) userAnswerBundle.answer.get(0).get(0);
        } else {
            return "";
        }
    }
}
