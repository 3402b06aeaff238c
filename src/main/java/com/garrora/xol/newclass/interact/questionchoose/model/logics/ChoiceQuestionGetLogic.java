/*
 * Converts one template question body into a fresh ChooseQuestionBundle with nothing answered yet.
 * It copies the question fields and turns each template option into an unselected ChoiceModel.
 */
package com.garrora.xol.newclass.interact.questionchoose.model.logics;

import com.garrora.xol.base.business.global.InteractionTemplateInfo;
import com.garrora.xol.newclass.interact.questionchoose.model.ChooseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.UserAnswerBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 获取选择题
 */
public class ChoiceQuestionGetLogic {


    /**
     * 获取选择题(判断、单选题)
     */
    public static ChooseQuestionBundle getChoiceQuestion(InteractionTemplateInfo.QueBodyModel queBody) {

        ChooseQuestionBundle question = new ChooseQuestionBundle();
        // The user answer starts as an empty list rather than null, so getUserAnswer returns an
        // empty string until an option is recorded.
        question.userAnswerBundle = new UserAnswerBundle();
        question.userAnswerBundle.answer = new ArrayList<>();
        question.isRight = false;
        question.isShowAnalysis = false;
        // The comma-separated answer string becomes a list, e.g. "A,C" gives [A, C]; a null answer
        // gives an empty list, so getRightAnswer then returns an empty string.
        question.answer = queBody.answer != null ? Arrays.asList(queBody.answer.split(",")) : new ArrayList<String>();
        question.queType = queBody.queType;
        question.analysis = queBody.analysis;
        question.queId = queBody.queId;
        question.answerTime = queBody.answerTime;
        question.point = queBody.point;

        question.stem = queBody.stem;
        List<ChooseQuestionBundle.ChoiceModel> choiceBundles = new ArrayList<>();
        // A null choice list leaves choices as an empty list rather than null; each option's
        // isRight is left false here.
        if (queBody.choiceList != null) {
            for (InteractionTemplateInfo.ChoiceModel choiceModel : queBody.choiceList) {
                ChooseQuestionBundle.ChoiceModel choiceBundle = new ChooseQuestionBundle.ChoiceModel();
                choiceBundle.isSelected = false;
                choiceBundle.key = choiceModel.key;
                choiceBundle.value = choiceModel.value;
                choiceBundles.add(choiceBundle);
            }
        }

        question.choices = choiceBundles;

        return question;
    }


}
