/*
 * A blank-filling question bundle that adds the correct answer as nested lists and evaluation
 * settings.
 */
package com.garrora.vod_play.interact.base.question.bundle;

import java.io.Serializable;
import java.util.List;

public class BlankQuestionBundle extends BaseQuestionBundle implements Serializable {

    /**
     * A separate field that hides the base isShowCommit and starts as true; code that reads
     * through a BaseQuestionBundle reference sees the base field instead.
     */
    public boolean isShowCommit = true;

    public BlankModel ext ;

    /**
     * The correct answer, one inner list per blank, holding the accepted values.
     */
    public List<List> answer;







    /**
     * Concatenates every value of every inner list with no separator: [["cat"],["dog"]] becomes
     * "catdog". This is a different format from the JSON text that getUserAnswer gives for blank
     * filling.
     */
    public String getRightAnswer() {
        StringBuilder answerStr = new StringBuilder();
        for(int i = 0; i < answer.size(); i++){
            for(int j=0;j<answer.get(i).size();j++){
                answerStr.append(answer.get(i).get(j));
            }
        }
        return  answerStr.toString();
    }

    /**
     * The evaluation mode and keyboard setting for blank input.
     */
    public static  class  BlankModel implements Serializable {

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
