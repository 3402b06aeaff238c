/*
 * Holds one yes/no question's data on top of the base question bundle: the choices to show, each
 * with a key, its content, whether the user picked it and whether it is correct, plus the choice
 * count, incentive type and correct answer. getUserAnswer reads the user's answer from the
 * inherited userAnswerBundle. The bundle and its nested ChoiceModel are both Serializable, so the
 * whole question can be serialized as one object.
 */
package com.garrora.xol.newclass.interact.yesorno.model;

import com.garrora.xol.base.business.global.StemModel;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;

import java.io.Serializable;
import java.util.List;

public class QuestionYesNoBundle  extends BaseQuestionBundle implements Serializable {

    //选项结构
    public static class ChoiceModel implements Serializable{

        public String key;

        public StemModel value;//选项的内容

        //作答的答案
        public boolean isSelected;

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

    public List<ChoiceModel> choices;//需要展示出来的选项列表

    public int number; //选项数量

    public String incentiveType;

    ///-----------------  以上可以从接口中读取到  --------------------///

    public String answer;//后台返回的正确答案结构，真答案 AB

    @Override
    public String getUserAnswer() {
        // Only the first answer group is read, and only a group with exactly one entry counts:
        // [["A"]] gives "A", while [["A","B"]] or [[]] gives "". userAnswerBundle, its answer list
        // and that first group must all exist, or this call throws.
        if(this.userAnswerBundle.answer.get(0).size()==1){
            return (String) this.userAnswerBundle.answer.get(0).get(0);
        }else{
            return "";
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
