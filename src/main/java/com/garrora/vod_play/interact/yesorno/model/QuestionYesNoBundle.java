/*
 * Data model for a yes/no question: the shared question fields from the base class plus the option
 * list, the answer, an incentive type and a number. getUserAnswer reads the user's pick from the
 * shared user-answer holder and returns it as one string.
 */
package com.garrora.vod_play.interact.yesorno.model;

import com.garrora.vod_play.interact.base.model.template.StemModel;
import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;

import java.io.Serializable;
import java.util.List;

public class QuestionYesNoBundle extends BaseQuestionBundle implements Serializable {


    public List<ChoiceModel> choices;
    public String answer;
    public String incentiveType;
    public int number;

    // 用户选择的答案


    @Override
    public String getUserAnswer() {

        String userAnswer = "";
        try {

            // Only a first answer group with exactly one entry gives a result; a group of zero or
            // several entries leaves the empty string.
            if (userAnswerBundle.answer.get(0).size() == 1) {

                // The cast assumes the stored entry is a String.
                userAnswer = (String) userAnswerBundle.answer.get(0).get(0);

            }
        } catch (Exception e) {

            // A null holder, empty lists or a failed cast all land here, and the method then
            // returns the empty string.
            e.printStackTrace();
        }
        return userAnswer;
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
     * 选项的数据模型
     */
    public static class ChoiceModel implements Serializable {
        public String key;// 选项ID
        public StemModel value; // 选项内容
        public boolean isSelected; // 用户是否选择该选项
        public boolean isRight; // 该选项是否为正确答案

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


}
