/*
 * Scores answered choice and blank questions in place, writing isRight and a score of 100, 0 or -1
 * (unanswered) onto each bundle and marking options. processAnswerList skips empty answers, maps
 * queType to a format and sends choice and blank questions to judge. For choice questions it then
 * flags the options the user picked. Speech questions go to EvaluationVoiceLogic instead. judge
 * expects the user answer to be nested like the correct answer: one list per blank, or a single
 * list of chosen keys for choice questions.
 */
package com.garrora.xol.newclass.interact.questionpk.model.logics;

import android.text.TextUtils;

import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BlankQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.ChoiceQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.SpeechQuestionBundle;

import java.util.Collections;
import java.util.List;

public class JudgeLogic {

    /**
     * 对选择填空进行判分
     */
    public static void judge(BaseQuestionBundle questionBundle) {
        // Bundles of any other type, speech included, are left unchanged.
        if (questionBundle instanceof BlankQuestionBundle) {
            if (questionBundle.isAnswer()) {
                List<List> correctAnswer = ((BlankQuestionBundle) questionBundle).answer;
                List<List> userAnswer = questionBundle.userAnswerBundle.answer;
                // A different blank count scores 0 without comparing any contents.
                if (correctAnswer.size() != userAnswer.size()) {
                    questionBundle.userAnswerBundle.score = 0;
                    questionBundle.isRight = false;
                    return;
                }
                questionBundle.isRight = true;
                // 假设自己答对了
                questionBundle.userAnswerBundle.score = 100;
                for (int i = 0; i < userAnswer.size(); i++) {
                    // Each blank is compared as the concatenation of its parts, so how a blank is
                    // split does not matter. Correct [[a, b], [c]] and user [[ab], [c]] both give
                    // "ab" then "c" and score 100. A null or empty blank counts as "".
                    String userAnswerKey = processBlackAnswer(userAnswer.get(i));
                    String correctAnswerKey = processBlackAnswer(correctAnswer.get(i));
                    if (!TextUtils.equals(userAnswerKey, correctAnswerKey)) {
                        questionBundle.isRight = false;
                        // 答错了
                        questionBundle.userAnswerBundle.score = 0;
                        break;
                    }
                }
            } else {
                // 未作答
                questionBundle.userAnswerBundle.score = -1;
                questionBundle.isRight = false;
            }
        } else if (questionBundle instanceof ChoiceQuestionBundle) {
            ChoiceQuestionBundle ownerBundle = (ChoiceQuestionBundle) questionBundle;
            List<ChoiceQuestionBundle.ChoiceModel> choices = ownerBundle.choices;
            if (questionBundle.isAnswer()) {
                List<String> correctAnswer = ownerBundle.answer;
                // Only the first inner list holds the selected keys.
                List<String> userAnswer = questionBundle.userAnswerBundle.answer.get(0);
                // Both lists are sorted in place, so the stored user answer and the bundle's
                // answer keep the sorted order after judging.
                Collections.sort(userAnswer);
                Collections.sort(correctAnswer);
                if (correctAnswer.size() != userAnswer.size()) {
                    questionBundle.isRight = false;
                    questionBundle.userAnswerBundle.score = 0;
                } else {
                    questionBundle.isRight = true;
                    ownerBundle.userAnswerBundle.score = 100;
                    // With equal sizes, the answer is right when every correct key is present. For
                    // correct "A,C", user [C, A] scores 100 and user [A, B] scores 0.
                    for (int i = 0; i < correctAnswer.size(); i++) {
                        if (!userAnswer.contains(correctAnswer.get(i))) {
                            questionBundle.isRight = false;
                            ownerBundle.userAnswerBundle.score = 0;
                            break;
                        }
                    }
                }
                // Runs whatever the score, marking isRight on each chosen option that is also
                // correct. Correct options the user missed stay unmarked.
                for (int i = 0; i < userAnswer.size(); i++) {
                    if (correctAnswer.contains(userAnswer.get(i))) {
                        processChoiceModel(userAnswer.get(i), choices);
                    }
                }
            } else {
                // 未作答
                questionBundle.userAnswerBundle.score = -1;
                questionBundle.isRight = false;
            }

        }
    }

    /**
     * 将 key 对应的选项标记为正确
     */
    private static void processChoiceModel(String key, List<ChoiceQuestionBundle.ChoiceModel> choices) {
        // Stops at the first option with the key, so at most one option per key is marked.
        for (ChoiceQuestionBundle.ChoiceModel model : choices) {
            if (TextUtils.equals(model.key, key)) {
                model.isRight = true;
                break;
            }
        }
    }

    /**
     * 拼接一个空的答案，为空时返回空串
     */
    private static String processBlackAnswer(List<String> strings) {
        StringBuilder stringBuilder = new StringBuilder();
        if (strings == null || strings.size() == 0) {
            return "";
        } else {
            for (String key : strings) {
                stringBuilder.append(key);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 对所有已作答的题目判分
     *
     * @param answers
     */
    public static void processAnswerList(List<BaseQuestionBundle> answers, boolean isChallenge) {
        // answers must be non-null, and so must each bundle's userAnswerBundle, because both are
        // read without checks.
        for (BaseQuestionBundle answer : answers) {
            if (answer.userAnswerBundle.answer == null || answer.userAnswerBundle.answer.size() == 0) {
                // 这道题没有答
                continue;
            }
            if (answer.userAnswerBundle.answer.get(0) == null || answer.userAnswerBundle.answer.get(0).size() == 0) {
                // 空白作答，什么也没做
                continue;
            }
            String queType = answer.queType;
            int format = -1;
            // These format numbers differ from GetQuestionListLogic's, but both choice types still
            // reach the same case. Unknown types keep format -1 and are left unjudged.
            switch (queType) {
                case "singleChoice":
                    format = 1;
                    break;
                case "multipleChoice":
                    format = 0;
                    break;
                case "spellTheWord":
                    format = 3;
                    break;
                case "blankFilling":
                    format = 2;
                    break;
                case "sayItLoudly":
                    format = 4;
                    break;
                default:
                    break;
            }
            switch (format) {
                case 0:
                case 1:
                    // 选择题：判分并标记用户选中的选项
                    judge(answer);
                    // judge only marks isRight. This loop also sets isSelected on every option
                    // whose key the user chose, wrong ones included.
                    List<String> userAnswer = answer.userAnswerBundle.answer.get(0);
                    List<ChoiceQuestionBundle.ChoiceModel> choices = ((ChoiceQuestionBundle) answer).choices;
                    for (int j = 0; j < choices.size(); j++) {
                        for (int j1 = 0; j1 < userAnswer.size(); j1++) {
                            if (TextUtils.equals(choices.get(j).key, userAnswer.get(j1))) {
                                choices.get(j).isSelected = true;
                            }
                        }
                    }
                    break;
                case 2:
                case 3:
                    // 填空题
                    judge(answer);
                    break;
                case 4:
                    // 语音评测
                    if (isChallenge) {
                        EvaluationVoiceLogic.evaluationChallenge((SpeechQuestionBundle) answer);
                    } else {
                        EvaluationVoiceLogic.evaluationPK((SpeechQuestionBundle) answer);
                    }
                    break;
            }
        }
    }

    /**
     * Single-question variant with the same filtering and dispatch, except that speech questions
     * are always evaluated in challenge mode.
     */
    public static void processAnswerList(BaseQuestionBundle answer) {
        if (answer.userAnswerBundle.answer == null || answer.userAnswerBundle.answer.size() == 0) {
            // 这道题没有答
            return;
        }
        if (answer.userAnswerBundle.answer.get(0) == null || answer.userAnswerBundle.answer.get(0).size() == 0) {
            // 空白作答，什么也没做
            return;
        }
        String queType = answer.queType;
        int format = -1;
        switch (queType) {
            case "singleChoice":
                format = 1;
                break;
            case "multipleChoice":
                format = 0;
                break;
            case "spellTheWord":
                format = 3;
                break;
            case "blankFilling":
                format = 2;
                break;
            case "sayItLoudly":
                format = 4;
                break;
            default:
                break;
        }
        switch (format) {
            case 0:
            case 1:
                // 选择题：判分并标记用户选中的选项
                judge(answer);
                List<String> userAnswer = answer.userAnswerBundle.answer.get(0);
                List<ChoiceQuestionBundle.ChoiceModel> choices = ((ChoiceQuestionBundle) answer).choices;
                for (int j = 0; j < choices.size(); j++) {
                    for (int j1 = 0; j1 < userAnswer.size(); j1++) {
                        if (TextUtils.equals(choices.get(j).key, userAnswer.get(j1))) {
                            choices.get(j).isSelected = true;
                        }
                    }
                }
                break;
            case 2:
            case 3:
                // 填空题
                judge(answer);
                break;
            case 4:
                // 语音评测
                EvaluationVoiceLogic.evaluationChallenge((SpeechQuestionBundle) answer);
                break;
        }
    }
}
