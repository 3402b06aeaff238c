/*
 * Turns interaction template data into question bundles that are ready for display and grading.
 * getQuestionsList picks a builder by the template's queSource: "config" goes to
 * getConfigQuestions, which sends each task by queType to the choice, blank or speech builder,
 * while "paper" goes to one of two paper builders chosen by the global SaaS config's projectId.
 * Each list builder walks keyList in order, looks each key up in data.tasks, skips keys that have
 * no usable task, and gives each bundle a fresh UserAnswerBundle with analysis hidden. The public
 * single-question builders can also be called on their own with one QueBodyModel.
 */
package com.garrora.vod_play.interact.base.question.utils;

import android.text.TextUtils;

import com.garrora.vod_play.OnlineClassInit;
import com.garrora.vod_play.base.util.GsonUtils;
import com.garrora.vod_play.interact.base.model.template.InteractionTemplateInfo;
import com.garrora.vod_play.interact.base.model.template.InteractionTemplateMapInfo;
import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;
import com.garrora.vod_play.interact.base.question.bundle.BlankQuestionBundle;
import com.garrora.vod_play.interact.base.question.bundle.ChoiceQuestionBundle;
import com.garrora.vod_play.interact.base.question.bundle.PaperNewQuestionBundle;
import com.garrora.vod_play.interact.base.question.bundle.PaperV1QuestionBundle;
import com.garrora.vod_play.interact.base.question.bundle.SpeechQuestionBundle;
import com.garrora.vod_play.interact.base.question.bundle.UserAnswerBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 通过模板数据分类数据
 */

public class GetQuestionListLogic {

    /**
     * 转换问题表
     */
    public static List<BaseQuestionBundle> getQuestionsList(InteractionTemplateMapInfo data, List<String> keyList, String currtype) {
        // Any queSource other than "config" or "paper" falls through to a null return, so callers
        // must handle a null list as well as an empty one.
        if (TextUtils.equals(data.queSource, "config")) {
            return getConfigQuestions(keyList, data);
        } else if (TextUtils.equals(data.queSource,"paper")) {
            // projectId 5 selects the PaperV1 builder, which also records rootId, item position
            // and isDecidable; every other projectId gets the newer paper bundle.
            if (OnlineClassInit.getClassSaaSConfig().projectId == 5) {
                return get1V1Questions(keyList, data);
            } else {
                return getNewPaperQuestions(keyList, data);
            }
        }
        return null;
    }

    /**
     * 1V1考卷问题的封装
     */
    private static List<BaseQuestionBundle> get1V1Questions(List<String> keyList, InteractionTemplateMapInfo data) {
        // A null keyList or data yields an empty list rather than null.
        List<BaseQuestionBundle> list = new ArrayList<>();
        if (keyList != null && data != null) {
            for (int i = 0; i < keyList.size(); i++) {
                String key = keyList.get(i);
                InteractionTemplateInfo.QueBodyModel queBodyModel = data.tasks.get(key);
                // A key missing from tasks, or a task without a paper, is skipped silently.
                if(queBodyModel != null && queBodyModel.paper != null){
                    PaperV1QuestionBundle paperQuestionBundle = new PaperV1QuestionBundle();
                    paperQuestionBundle.paper = queBodyModel.paper;
                    paperQuestionBundle.userAnswerBundle = new UserAnswerBundle();
                    paperQuestionBundle.isShowAnalysis = false;
                    // rootId and queId are both taken from the task's queId.
                    paperQuestionBundle.rootId = queBodyModel.queId;
                    paperQuestionBundle.queId = queBodyModel.queId;
                    paperQuestionBundle.queType = queBodyModel.queType;
                    paperQuestionBundle.queSource = BaseQuestionBundle.QueSource.PAPER;
                    paperQuestionBundle.answerTime = queBodyModel.answerTime;
                    paperQuestionBundle.point = queBodyModel.point;
                    // itemPosition is the index in keyList, not in the result, so skipped keys
                    // leave gaps: keys [a, b, c] with b missing give positions 0 and 2.
                    paperQuestionBundle.itemPosition = i;
                    // Without ext, isDecidable keeps the bundle's default value.
                    if (queBodyModel.ext != null) {
                        paperQuestionBundle.isDecidable = queBodyModel.ext.isDecidable;
                    }
                    list.add(paperQuestionBundle);
                }
            }
        }
        return list;
    }


    /**
     * 新版考卷问题的封装
     */
    private static List<BaseQuestionBundle> getNewPaperQuestions(List<String> keyList, InteractionTemplateMapInfo data) {
        // Same walk as the 1V1 builder, but these bundles get no rootId, itemPosition or
        // isDecidable.
        List<BaseQuestionBundle> list = new ArrayList<>();

        if (keyList != null && data != null) {
            for (String str : keyList) {
                InteractionTemplateInfo.QueBodyModel queBodyModel = data.tasks.get(str);
                if(queBodyModel != null && queBodyModel.paper != null){
                    PaperNewQuestionBundle paperQuestionBundle = new PaperNewQuestionBundle();
                    paperQuestionBundle.paper = queBodyModel.paper;
                    paperQuestionBundle.userAnswerBundle = new UserAnswerBundle();
                    paperQuestionBundle.isShowAnalysis = false;
                    paperQuestionBundle.queId = queBodyModel.queId;
                    paperQuestionBundle.queType = queBodyModel.queType;
                    paperQuestionBundle.queSource = BaseQuestionBundle.QueSource.PAPER;
                    paperQuestionBundle.answerTime = queBodyModel.answerTime;
                    paperQuestionBundle.point = queBodyModel.point;
                    list.add(paperQuestionBundle);
                }
            }
        }
        return list;
    }

    private static List<BaseQuestionBundle> getConfigQuestions(List<String> keyList, InteractionTemplateMapInfo data) {
        List<BaseQuestionBundle> list = new ArrayList<>();
        if (keyList != null && data != null) {
            // Result order follows keyList, and keys without a task are skipped.
            for (String str : keyList) {
                InteractionTemplateInfo.QueBodyModel queBodyModel = data.tasks.get(str);
                if(queBodyModel == null){
                    continue;
                }

                    String type = queBodyModel.queType;
                // Each listed queType maps to one builder; any type not listed here is left out of
                // the result.
                switch (type) {
                    case "singleChoice":
                    case "multipleChoice":
                        list.add(getConfigChoiceQuestion(queBodyModel));
                        break;
                    case "spellTheWord":
                    case "blankFilling":
                        list.add(getConfigBlankQuestion(queBodyModel));
                        break;
                    case "sayItLoudly":
                        list.add(getConfigSpeechQuestion(queBodyModel));
                        break;
                    default:
                        break;
                }
            }
        }
        return list;
    }


    /**
     * Builds a speech bundle that starts unjudged, with commit and analysis hidden; the answer
     * string is copied as is, while the blank and choice builders parse it.
     */
    public static SpeechQuestionBundle getConfigSpeechQuestion(InteractionTemplateInfo.QueBodyModel queBodyModel ){

        SpeechQuestionBundle speechQuestionBundle = new SpeechQuestionBundle();
        speechQuestionBundle.userAnswerBundle = new UserAnswerBundle();
        speechQuestionBundle.isRight = false;
        speechQuestionBundle.isShowCommit = false;
        speechQuestionBundle.isShowAnalysis = false;
        speechQuestionBundle.answer = queBodyModel.answer;
        speechQuestionBundle.queType = queBodyModel.queType;
        speechQuestionBundle.analysis = queBodyModel.analysis;
        speechQuestionBundle.queId = queBodyModel.queId;
        speechQuestionBundle.answerTime = queBodyModel.answerTime;
        speechQuestionBundle.point = queBodyModel.point;
        speechQuestionBundle.stem = queBodyModel.stem;
        // The SpeechModel is attached even when ext is null, in which case its mode, keyboard and
        // lang stay at their defaults instead of leaving ext null.
        SpeechQuestionBundle.SpeechModel speechModel = new SpeechQuestionBundle.SpeechModel();
        if (queBodyModel.ext != null) {
            speechModel.evaluaitonMode = queBodyModel.ext.evaluaitonMode;
            speechModel.keyboard = queBodyModel.ext.keyboard;
            speechModel.lang = queBodyModel.ext.lang;
        }
        speechQuestionBundle.ext = speechModel;
        speechQuestionBundle.queSource = BaseQuestionBundle.QueSource.CONFIG;
        return speechQuestionBundle;

    }

    /**
     * Builds a blank-filling bundle for spellTheWord and blankFilling tasks, starting unjudged
     * with commit and analysis hidden.
     */
    public static BlankQuestionBundle getConfigBlankQuestion(InteractionTemplateInfo.QueBodyModel queBodyModel) {

        BlankQuestionBundle blankQuestionBundle = new BlankQuestionBundle();
        blankQuestionBundle.userAnswerBundle = new UserAnswerBundle();
        blankQuestionBundle.isRight = false;
        blankQuestionBundle.isShowCommit = false;
        blankQuestionBundle.isShowAnalysis = false;
        // The answer string is parsed as a JSON array into a list whose entries JudgeLogic treats
        // as per-blank lists of strings, joining each entry's parts before comparing.
        blankQuestionBundle.answer = GsonUtils.parseJsonArrayWithGson(queBodyModel.answer, List.class);
        blankQuestionBundle.queType = queBodyModel.queType;
        blankQuestionBundle.analysis = queBodyModel.analysis;
        blankQuestionBundle.queId = queBodyModel.queId;
        blankQuestionBundle.answerTime = queBodyModel.answerTime;
        blankQuestionBundle.point = queBodyModel.point;
        blankQuestionBundle.stem = queBodyModel.stem;
        // Like the speech model this is always attached, but no lang is copied for blanks.
        BlankQuestionBundle.BlankModel blankModel = new BlankQuestionBundle.BlankModel();
        if (queBodyModel.ext != null) {
            blankModel.evaluaitonMode = queBodyModel.ext.evaluaitonMode;
            blankModel.keyboard = queBodyModel.ext.keyboard;
        }
        blankQuestionBundle.ext = blankModel;
        blankQuestionBundle.queSource = BaseQuestionBundle.QueSource.CONFIG;
        return blankQuestionBundle;
    }

    /**
     * Builds a choice bundle for singleChoice and multipleChoice tasks, starting unjudged with
     * commit and analysis hidden.
     */
    public static ChoiceQuestionBundle getConfigChoiceQuestion(InteractionTemplateInfo.QueBodyModel queBodyModel){

        ChoiceQuestionBundle choiceQuestionBundle = new ChoiceQuestionBundle();
        choiceQuestionBundle.userAnswerBundle = new UserAnswerBundle();
        choiceQuestionBundle.isRight = false;
        choiceQuestionBundle.isShowCommit = false;
        choiceQuestionBundle.isShowAnalysis = false;
        // The answer is a comma-separated key string, so "A,C" becomes [A, C] and a null or empty
        // string gives an empty list; either list can be sorted in place, which JudgeLogic does
        // when grading.
        if(TextUtils.isEmpty(queBodyModel.answer)){
            choiceQuestionBundle.answer = new ArrayList<>();
        }else{
            choiceQuestionBundle.answer = Arrays.asList(queBodyModel.answer.split(","));
        }
        choiceQuestionBundle.queType = queBodyModel.queType;
        choiceQuestionBundle.analysis = queBodyModel.analysis;
        choiceQuestionBundle.queId = queBodyModel.queId;
        choiceQuestionBundle.answerTime = queBodyModel.answerTime;
        choiceQuestionBundle.point = queBodyModel.point;
        choiceQuestionBundle.stem = queBodyModel.stem;
        // Options are copied into fresh models with isSelected false, so each built bundle starts
        // with nothing selected; a null choiceList gives no options.
        List<ChoiceQuestionBundle.ChoiceModel> choiceModelList = new ArrayList<>();
        if(queBodyModel.choiceList != null){
            for(InteractionTemplateInfo.ChoiceModel cm : queBodyModel.choiceList){
                ChoiceQuestionBundle.ChoiceModel choiceModel = new ChoiceQuestionBundle.ChoiceModel();
                choiceModel.isSelected = false;
                choiceModel.key = cm.key;
                choiceModel.value = cm.value;
                choiceModelList.add(choiceModel);
            }
        }
        choiceQuestionBundle.choices = choiceModelList;
        choiceQuestionBundle.queSource = BaseQuestionBundle.QueSource.CONFIG;
        return  choiceQuestionBundle;
    }
}
