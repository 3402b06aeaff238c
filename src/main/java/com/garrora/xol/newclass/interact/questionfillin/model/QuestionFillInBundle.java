/*
 * Serializable data carrier passed between the fill-in question logic and the UI. It holds the
 * options, the correct answer and, through the inherited user answer bundle, what the user
 * entered. getUserAnswer reduces that nested answer list to one string.
 */
package com.garrora.xol.newclass.interact.questionfillin.model;

import com.garrora.xol.base.business.global.StemModel;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.UserAnswerBundle;

import java.io.Serializable;
import java.util.List;

/**
 * 填空题
 * 用于跟UI层交互的数据载体
 */
public class QuestionFillInBundle extends BaseQuestionBundle implements Serializable {

    public List<ChoiceModel> choices;
    public String answer;// 正确答案


    @Override
    public String getUserAnswer() {
        // Each guard returns an empty string, so callers never get null when the bundle, the outer
        // list or its first group is missing or empty.
        if(userAnswerBundle == null){
            return "";
        }
        if(userAnswerBundle.answer == null){
            return "";
        }
        if(userAnswerBundle.answer.size() == 0){
            return "";
        }
        if(userAnswerBundle.answer.get(0) == null){
            return "";
        }
        if(userAnswerBundle.answer.get(0).size() == 0){
            return "";
        }
        String string = "";
        // Only a first group of exactly one entry yields a value. For example, [["12"]] gives
        // "12", but [["1","2"]] falls through and returns "". The cast expects that entry to be a
        // String.
        if(userAnswerBundle.answer.get(0).size() == 1){
            string = (String) userAnswerBundle.answer.get(0).get(0);
        }
        LogUtil.d("QuestionFillInBundle","getUserAnswer(): string = "+string);
        return string;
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
     * One option: its key and the stem content displayed for it.
     */
    public static class ChoiceModel implements Serializable {
        public String key; // 选项
        public StemModel value; // 选项条目信息

        @Override
        public String toString() {
            return "ChoiceModel{" +
                    "key='" + key + '\'' +
                    ", value=" + value +
                    '}';
        }
    }
}
