/*
 * Choice question holding the options, the correct option keys and a test-type tag. It renders the
 * correct keys in the same comma-separated form that BaseQuestionBundle.getUserAnswer builds for
 * choice types, so the two strings can be compared directly.
 */
package com.garrora.xol.newclass.interact.ui.question.view.bundle;

import com.garrora.xol.base.business.global.StemModel;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.io.Serializable;
import java.util.List;

public class ChoiceQuestionBundle extends BaseQuestionBundle implements Serializable {
    /**
     * Options, each keeping its own selected and correct flags for the view.
     */
    public List<ChoiceModel> choices;
    /**
     *  新课标 选择题 测验类型
     */
    public InteractEventType mInteractEventType;


    /**
     * Correct option keys; this list hides the inherited String answer field.
     */
    public List<String> answer;
    public static class ChoiceModel implements Serializable {
        public String key;
        public StemModel value;
        /**
         * 是否选中
         */
        public boolean isSelected;
        /**
         * 是否是正确答案
         */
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


    /**
     * Joins the keys with commas, so ["A","C"] gives "A,C" and an empty list gives "". answer must
     * be non-null.
     */
    public String getRightAnswer() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < answer.size(); i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(answer.get(i));
        }
        return sb.toString();
    }

    /**
     * mInteractEventType is not printed.
     */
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
}
