/*
 * A choice question bundle that adds its options and the list of correct keys.
 */
package com.garrora.vod_play.interact.base.question.bundle;

import com.garrora.vod_play.interact.base.model.template.StemModel;

import java.io.Serializable;
import java.util.List;

public class ChoiceQuestionBundle extends BaseQuestionBundle  implements Serializable {
    /**
     * Options for display; each one records whether it is selected and whether it is right.
     */
    public  List<ChoiceModel> choices ;

    public List<String> answer;

    /**
     * Joins the correct keys with commas: ["A","C"] becomes "A,C", the same format getUserAnswer
     * gives for choice types.
     */
    public String getRightAnswer() {
        StringBuilder answerStr = new StringBuilder();
        for(int i = 0; i < answer.size(); i++){
            if (i > 0) {
                answerStr.append(",");
            }
            answerStr.append(answer.get(i));
        }
        return  answerStr.toString();
    }


    /**
     * A separate type from InteractionTemplateInfo.ChoiceModel; it adds isSelected and isRight,
     * which the template form lacks.
     */
    public static class ChoiceModel implements Serializable{

        public String key ;
        public StemModel value;

        public boolean isSelected ;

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
