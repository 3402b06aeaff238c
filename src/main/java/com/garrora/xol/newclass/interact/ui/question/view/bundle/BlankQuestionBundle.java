/*
 * Fill-in-the-blank question that adds an ext settings model, the correct answers as nested lists
 * and its own submit-button flag defaulting to true.
 */
package com.garrora.xol.newclass.interact.ui.question.view.bundle;

import java.io.Serializable;
import java.util.List;

public class BlankQuestionBundle extends BaseQuestionBundle implements Serializable {
    public BlankModel ext;

    /**
     * This field hides the inherited String answer, so code holding a BaseQuestionBundle reference
     * sees the base field instead.
     */
    public List<List> answer;
    /**
     * Hides the inherited isShowCommit; code typed as BaseQuestionBundle reads the base field, not
     * this true default.
     */
    public boolean isShowCommit = true;


    /**
     * Concatenates every entry of every inner list with no separator, so [["cat"],["d","og"]]
     * gives "catdog". answer must be non-null.
     */
    public String getRightAnswer() {

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < answer.size(); i++) {
            for (int j = 0; j < answer.get(i).size(); j++) {
                sb.append(answer.get(i).get(j));
            }
        }

        return sb.toString();
    }




    public static class BlankModel implements Serializable {
        public String evaluaitonMode;
        public String keyboard;

        @Override
        public String toString() {
            return "BlankModel{" +
                    "evaluaitonMode='" + evaluaitonMode + '\'' +
                    ", keyboard='" + keyboard + '\'' +
                    '}';
        }
    }
    @Override
    public String toString() {
        return "BlankQuestionBundle{" +
                "ext=" + ext +
                ", answer=" + answer +
                ", isShowCommit=" + isShowCommit +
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
