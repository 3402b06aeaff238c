/*
 * Grades a user's answers in place on question bundles, writing isRight, a score of 100, 0 or -1,
 * and per-option flags. judge handles blank and choice bundles: blanks are compared slot by slot
 * after joining each slot's parts, and choices are compared as sets of keys. The processAnswerList
 * overloads skip bundles whose first answer list is missing or empty, call judge for choice and
 * blank types, and for choices also mark every option the user picked as selected. Speech answers
 * are not graded here.
 */
package com.garrora.vod_play.interact.base.question.utils;

import android.text.TextUtils;

import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;
import com.garrora.vod_play.interact.base.question.bundle.BlankQuestionBundle;
import com.garrora.vod_play.interact.base.question.bundle.ChoiceQuestionBundle;

import java.util.Collections;
import java.util.List;

public class JudgeLogic {

    /**
     * A score of -1 means isAnswer() reported no answer, 0 means wrong and 100 right; bundle types
     * other than blank and choice are left untouched.
     */
    public static void judge(BaseQuestionBundle questionBundle) {
        if (questionBundle instanceof BlankQuestionBundle) {
            if (questionBundle.isAnswer()) {
                List<List> rightList = ((BlankQuestionBundle) questionBundle).answer;
                List<List> checkList = questionBundle.userAnswerBundle.answer;
                // The slot counts must match first; after that the bundle counts as right until
                // one slot differs.
                if (rightList.size() == checkList.size()) {
                    questionBundle.isRight = true;
                    questionBundle.userAnswerBundle.score = 100;
                    for (int i = 0; i < checkList.size(); i++) {
                        // Slots compare as joined strings, so ["a","b"] and ["ab"] count as equal,
                        // and a null slot equals an empty one.
                        if (!TextUtils.equals(processBlackAnswer(checkList.get(i)), processBlackAnswer(rightList.get(i)))) {
                            questionBundle.isRight = false;
                            questionBundle.userAnswerBundle.score = 0;
                            break;
                        }
                    }
                } else {
                    questionBundle.userAnswerBundle.score = 0;
                    questionBundle.isRight = false;
                }
            } else {
                questionBundle.userAnswerBundle.score = -1;
                questionBundle.isRight = false;
            }
        } else if (questionBundle instanceof ChoiceQuestionBundle) {
            List<ChoiceQuestionBundle.ChoiceModel> choiceModelList = ((ChoiceQuestionBundle) questionBundle).choices;
            if (questionBundle.isAnswer()) {
                List<String> rightList = ((ChoiceQuestionBundle) questionBundle).answer;
                // Only the first inner list of the user's answer holds the chosen keys.
                List<String> checkList = questionBundle.userAnswerBundle.answer.get(0);
                // Both lists are sorted in place, so the stored user and correct answers keep this
                // order afterwards.
                Collections.sort(checkList);
                Collections.sort(rightList);
                // With equal sizes, every correct key must appear among the user's: right [A, C]
                // against user [C, A] scores 100, and against [A, B] it scores 0.
                if (rightList.size() == checkList.size()) {
                    questionBundle.isRight = true;
                    questionBundle.userAnswerBundle.score = 100;
                    for (int i = 0; i < rightList.size(); i++) {
                        if (!checkList.contains(rightList.get(i))) {
                            questionBundle.isRight = false;
                            questionBundle.userAnswerBundle.score = 0;
                            break;
                        }
                    }

                    // Whether or not the whole answer is right, each picked key that is also
                    // correct flags its option isRight; wrong picks flag nothing.
                    for (int i = 0; i < checkList.size(); i++) {
                        if (rightList.contains(checkList.get(i))) {
                            processChoiceModel(checkList.get(i), choiceModelList);
                        }
                    }
                } else {
                    questionBundle.isRight = false;
                    questionBundle.userAnswerBundle.score = 0;
                    // Same flagging as the equal-size branch, so a partial answer [A] for right
                    // [A, C] scores 0 but still marks A.
                    for (int i = 0; i < checkList.size(); i++) {
                        if (rightList.contains(checkList.get(i))) {
                            processChoiceModel(checkList.get(i), choiceModelList);
                        }
                    }
                }
            } else {
                questionBundle.userAnswerBundle.score = -1;
                questionBundle.isRight = false;
            }
        }
    }

    /**
     * Flags only the first option whose key matches; flags are set here but never cleared.
     */
    private static void processChoiceModel(String checkItem, List<ChoiceQuestionBundle.ChoiceModel> choiceModelList) {
        for (ChoiceQuestionBundle.ChoiceModel cm : choiceModelList) {
            if (TextUtils.equals(cm.key, checkItem)) {
                cm.isRight = true;
                break;
            }
        }
    }


    /**
     * Joins a slot's parts with no separator, and returns an empty string for a null or empty
     * slot.
     */
    private static String processBlackAnswer(List<String> userAnswer) {
        StringBuilder stringBuilder = new StringBuilder();
        if (userAnswer == null || userAnswer.size() == 0) {
            return "";
        }
        for (String s : userAnswer) {
            stringBuilder.append(s);
        }
        return stringBuilder.toString();
    }

    public static void processAnswerList(List<BaseQuestionBundle> qList, boolean packMode) {
        for (BaseQuestionBundle baseQuestionBundle : qList) {
            // Bundles whose first answer list is missing or empty are skipped and keep their
            // current isRight and score.
            if (baseQuestionBundle.userAnswerBundle.answer == null || baseQuestionBundle.userAnswerBundle.answer.size() == 0
                    || baseQuestionBundle.userAnswerBundle.answer.get(0) == null || baseQuestionBundle.userAnswerBundle.answer.get(0).size() == 0) {
                continue;
            }

            String type = baseQuestionBundle.queType;
            switch (type) {
                case "singleChoice":
                case "multipleChoice":
                    JudgeLogic.judge(baseQuestionBundle);
                    // After judge has sorted this list, every option whose key the user chose is
                    // marked selected, even if it is wrong.
                    List<String> userAnswer = baseQuestionBundle.userAnswerBundle.answer.get(0);
                    List<ChoiceQuestionBundle.ChoiceModel> choiceModelList = ((ChoiceQuestionBundle) baseQuestionBundle).choices;
                    for (int i = 0; i < choiceModelList.size(); i++) {
                        for (int j = 0; j < userAnswer.size(); j++) {
                            if (TextUtils.equals(choiceModelList.get(i).key, userAnswer.get(j))) {
                                choiceModelList.get(i).isSelected = true;
                            }
                        }
                    }
                    break;
                case "spellTheWord":
                case "blankFilling":
                    JudgeLogic.judge(baseQuestionBundle);
                    break;
                // Speech answers are neither judged nor marked.
                case "sayItLoudly":
                    break;
            }
        }
    }

    /**
     * Single-bundle form of the list overload, with the same skip rule and the same handling for
     * each type.
     */
    public static void processAnswerList(BaseQuestionBundle baseQuestionBundle) {
        if (baseQuestionBundle.userAnswerBundle.answer == null || baseQuestionBundle.userAnswerBundle.answer.size() == 0
                || baseQuestionBundle.userAnswerBundle.answer.get(0) == null || baseQuestionBundle.userAnswerBundle.answer.get(0).size() == 0) {
            return;
        }

        String type = baseQuestionBundle.queType;
        switch (type) {
            case "singleChoice":
            case "multipleChoice":
                JudgeLogic.judge(baseQuestionBundle);
                List<String> userAnswer = baseQuestionBundle.userAnswerBundle.answer.get(0);
                List<ChoiceQuestionBundle.ChoiceModel> choiceModelList = ((ChoiceQuestionBundle) baseQuestionBundle).choices;
                for (int i = 0; i < choiceModelList.size(); i++) {
                    for (int j = 0; j < userAnswer.size(); j++) {
                        if (TextUtils.equals(choiceModelList.get(i).key, userAnswer.get(j))) {
                            choiceModelList.get(i).isSelected = true;
                        }
                    }
                }
                break;
            case "spellTheWord":
            case "blankFilling":
                JudgeLogic.judge(baseQuestionBundle);
                break;
            case "sayItLoudly":
                break;
        }

    }
}
