/*
 * Turns question ids into question bundles ready for display, using an interaction template's task
 * map. The two getQuestionsList entry points choose a builder by the template's queSource. For
 * "config", choice, blank or speech bundles are built field by field from each task body. For
 * "paper", the bundle wraps the task's paper map, and on the newer flow its sub-questions may be
 * trimmed. Ids with no matching task are dropped, so the result can be shorter than the id list
 * but keeps its order. Every builder starts each bundle with a fresh UserAnswerBundle and analysis
 * hidden.
 */
package com.garrora.xol.newclass.interact.questionpk.model.logics;

import android.text.TextUtils;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.InteractionTemplateInfo;
import com.garrora.xol.base.business.global.InteractionTemplateMapInfo;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.newclass.interact.base.manager.InteractMessageUtil;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.newquestion.paper.PaperNewQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BlankQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.ChoiceQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.PaperQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.SpeechQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.UserAnswerBundle;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Stateless helper: every member is static and reads templates either from AppGlobal or from its
 * arguments.
 */
public class GetQuestionListLogic {

    /**
     * 根据模板类型取题目集合
     */
    public static List<BaseQuestionBundle> getQuestionsList(
            String tLikeUploadType,
            List<String> queIds) {
        List<BaseQuestionBundle> baseQuestions = null;
        // Returns null, not an empty list, in three cases: no template map is loaded, the upload
        // type has no entry, or queSource is neither "config" nor "paper". Callers must null-check
        // the result.
        if (AppGlobal.getInstance().getTemplateMap() == null) {
            return null;
        }
        InteractionTemplateMapInfo interactionTemplateMapInfo = AppGlobal.getInstance().getTemplateMap().get(tLikeUploadType);
        if (interactionTemplateMapInfo == null) {
            return null;
        }
        String queType = interactionTemplateMapInfo.queSource;
        if (TextUtils.equals(queType, "config")) {
            baseQuestions = getConfigQuestions(queIds, interactionTemplateMapInfo);
        } else if (TextUtils.equals(queType, "paper")) {
            // Unlike the four-argument overload, this one always sends paper templates to the old
            // PaperQuestionBundle builder, with no sub-question filtering.
            baseQuestions = getPaperQuestions(queIds, interactionTemplateMapInfo );
        }
        return baseQuestions;
    }

    /**
     * Same dispatch as above, but the caller supplies the template, which must be non-null because
     * queSource is read directly. Unknown queSource values yield null. actId and interactModel are
     * only used on the paper route.
     */
    public static List<BaseQuestionBundle> getQuestionsList(
            InteractionTemplateMapInfo interactionTemplateMapInfo,
            List<String> queIds, String actId, InteractModel interactModel) {
        List<BaseQuestionBundle> baseQuestions = null;
        String queType = interactionTemplateMapInfo.queSource;
        if (TextUtils.equals(queType, "config")) {
            baseQuestions = getConfigQuestions(queIds, interactionTemplateMapInfo);
        } else if (TextUtils.equals(queType, "paper")) {
            // 旧版互动，且题类型为 quiz 或不使用新问答 SDK 时，走旧的试卷题
            if (!InteractMessageUtil.isNewInteract(actId) &&
                (interactionTemplateMapInfo.actType.equals(InteractEventType.QUESTION_GAME.getType())
                        || !AppGlobal.getInstance().useNewQuestionSDK)) {
                // actType is only read when the activity is not a new interaction, and in that
                // case it must be non-null.
                baseQuestions = getPaperQuestions(queIds, interactionTemplateMapInfo);
            } else {// 其余情况使用新问答
                // New interactions always take this path, whatever the template's actType or the
                // SDK flag.
                baseQuestions = getNewPaperQuestions(queIds, interactionTemplateMapInfo, interactModel);
            }
        }
        return baseQuestions;
    }


    /**
     * 处理拿到的试卷类问题集合
     */
    private static List<BaseQuestionBundle> getPaperQuestions(List<String> queIds, InteractionTemplateMapInfo interactionTemplateMapInfo) {
        List<BaseQuestionBundle> baseQuestions = new ArrayList<>();
        if (queIds != null && interactionTemplateMapInfo != null) {
            for (String queId : queIds) {
                // tasks is keyed by question id, so a duplicate id in queIds yields a second
                // bundle for the same task.
                InteractionTemplateInfo.QueBodyModel queBodyModel = interactionTemplateMapInfo.tasks.get(queId);
                if (queBodyModel != null && queBodyModel.paper != null) {
                    PaperQuestionBundle paperQuestionBundle = new PaperQuestionBundle();
                    // The bundle holds the template's own paper map, not a copy, so changes made
                    // through the bundle are visible in the template.
                    paperQuestionBundle.paper = queBodyModel.paper;
                    paperQuestionBundle.userAnswerBundle = new UserAnswerBundle();
                    paperQuestionBundle.isShowAnalysis = false;
                    paperQuestionBundle.queId = queBodyModel.queId;
                    paperQuestionBundle.queType = queBodyModel.queType;
                    paperQuestionBundle.queSource = BaseQuestionBundle.QueSource.PAPER;
                    paperQuestionBundle.answerTime = queBodyModel.answerTime;
                    paperQuestionBundle.point = queBodyModel.point;
                    baseQuestions.add(paperQuestionBundle);
                } else {
                    // A missing task, or a task without a paper, is logged with the requested id
                    // and skipped, so the rest of the list is still built.
                    String message = queBodyModel != null ? ":paper==null"  : ":queBody==null";
                    AliyunLogManager.logger()
                            .addMainModule("GetQuestionListLogic")
                            .addSubModule("getPaperQuestions")
                            .addObjContent("queId:" + queId + message).log();
                }
            }
        }
        return baseQuestions;
    }

    /**
     * 处理拿到的试卷类问题集合（新问答），按 childQueIds 过滤小题
     */
    private static List<BaseQuestionBundle> getNewPaperQuestions(List<String> queIds, InteractionTemplateMapInfo interactionTemplateMapInfo, InteractModel interactModel) {
        List<BaseQuestionBundle> baseQuestions = new ArrayList<>();
        if (queIds != null && interactionTemplateMapInfo != null) {
            // Becomes true once any question is trimmed. It drives a single log entry after the
            // loop, not one per question.
            boolean splitSmallQuestions = false;
            for (String queId : queIds) {
                InteractionTemplateInfo.QueBodyModel queBodyModel = interactionTemplateMapInfo.tasks.get(queId);
                if (queBodyModel != null && queBodyModel.paper != null) {

                    // Starts as the template's own map and is replaced by a trimmed copy only when
                    // filtering produces at least one kept child.
                    Map paper = queBodyModel.paper;
                    List childIds = null;
                    // Any exception in here is logged, for example from a null interactModel. The
                    // paper is then left untouched, so the question is still shown in full.
                    try {
                        // 过滤掉多余的小题
                        if (interactModel.childQueIds != null) {
                            // childQueIds maps a parent question id to the sub-question ids to
                            // keep. No entry for this id means no filtering.
                            childIds = interactModel.childQueIds.get(queBodyModel.queId);
                            if (childIds != null) {
                                Object childList = queBodyModel.paper.get("childList");
                                if (childList instanceof List) {
                                    List childLists = (List) childList;
                                    // Filtering runs only when the kept-id list is non-empty and
                                    // its size differs from the child count. An empty list, or one
                                    // exactly as long as childList, keeps every sub-question even
                                    // if the ids differ.
                                    if (!childIds.isEmpty() && childIds.size() != childLists.size()) {
                                        List newChildList = new ArrayList();
                                        // Each child's queId goes through String.valueOf before
                                        // the lookup, so ids are matched in their string form.
                                        HashSet allQueIds = new HashSet(childIds);
                                        // Example: with four children and kept ids for the second
                                        // and fourth, the trimmed list holds two copies carrying
                                        // compoundDisplayIndex 2 and 4, so the original numbering
                                        // survives.
                                        for (int i = 0; i< childLists.size(); i++) {
                                            Object o = childLists.get(i);
                                            // When filtering happens, children that are not maps
                                            // are left out of the trimmed list.
                                            if (o instanceof Map) {
                                                Map childPaper = (Map) o;
                                                Object childQueId = childPaper.get("queId");
                                                if (allQueIds.contains(String.valueOf(childQueId))) {
                                                    // 复制一份新的，不影响原有数据
                                                    Map newChildPaper = new HashMap(childPaper);
                                                    // 记录小题在原题中的序号（从1开始）
                                                    newChildPaper.put("compoundDisplayIndex", i + 1);
                                                    newChildList.add(newChildPaper);
                                                }
                                            }
                                        }
                                        // If no child id matched, the trimmed list is discarded
                                        // and the full paper is used.
                                        if (!newChildList.isEmpty()) {
                                            // 复制一份新的，不影响原有数据
                                            Map newPaper = new HashMap(queBodyModel.paper);
                                            // The copy is shallow: only the parent map and the
                                            // kept child maps are new. Nested values are still
                                            // shared with the template.
                                            newPaper.put("childList", newChildList);
                                            paper = newPaper;
                                            splitSmallQuestions = true;
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        AliyunLogManager.logger()
                                .addMainModule("GetQuestionListLogic")
                                .addSubModule("filterChildList")
                                .addObjContent("queId:" + queBodyModel.queId + " " + e.getMessage()).log();
                    }

                    // Built the same way as on the old path, except for the bundle class and the
                    // possibly trimmed paper.
                    PaperNewQuestionBundle paperQuestionBundle = new PaperNewQuestionBundle();
                    paperQuestionBundle.paper = paper;
                    paperQuestionBundle.userAnswerBundle = new UserAnswerBundle();
                    paperQuestionBundle.isShowAnalysis = false;
                    paperQuestionBundle.queId = queBodyModel.queId;
                    paperQuestionBundle.queType = queBodyModel.queType;
                    paperQuestionBundle.queSource = BaseQuestionBundle.QueSource.PAPER;
                    paperQuestionBundle.answerTime = queBodyModel.answerTime;
                    paperQuestionBundle.point = queBodyModel.point;
                    baseQuestions.add(paperQuestionBundle);
                } else {
                    String message = queBodyModel != null ? ":paper==null"  : ":queBody==null";
                    AliyunLogManager.logger()
                            .addMainModule("GetQuestionListLogic")
                            .addSubModule("getPaperQuestions")
                            .addObjContent("queId:" + queId + message).log();
                }
            }
            // interactModel is non-null here, because the flag can only be set after its
            // childQueIds were read.
            if (splitSmallQuestions) {
                // 目前逻辑是，默认拆题了就给他打日志，拆成空List默认不拆题
                AliyunLogManager.logger()
                        .addMainModule("GetQuestionListLogic")
                        .addSubModule("splitSmallQuestions")
                        .addObjContent(interactModel.getActId()).log();
            }
        }
        return baseQuestions;
    }

    /**
     * 处理拿到的配置类问题集合
     */
    private static List<BaseQuestionBundle> getConfigQuestions(List<String> queIds, InteractionTemplateMapInfo interactionTemplateMapInfo) {
        List<BaseQuestionBundle> baseQuestions = new ArrayList<>();
        if (queIds != null && interactionTemplateMapInfo != null) {
            for (String queId : queIds) {
                // Ids without a task are skipped silently here, unlike in the paper builders,
                // which log them.
                InteractionTemplateInfo.QueBodyModel queBodyModel = interactionTemplateMapInfo.tasks.get(queId);
                if (queBodyModel == null) {
                    continue;
                } else {
                    String queType = queBodyModel.queType;
                    int format = -1;
                    // queType must not be null, because a switch on a null String throws
                    // NullPointerException. Unrecognised types leave format at -1 and add nothing.
                    switch (queType) {
                        case "singleChoice":
                            format = 0;
                            break;
                        case "multipleChoice":
                            format = 1;
                            break;
                        case "spellTheWord":
                            format = 2;
                            break;
                        case "blankFilling":
                            format = 3;
                            break;
                        case "sayItLoudly":
                            format = 4;
                            break;
                    }
                    // Both choice types share one builder and both blank types share another. Each
                    // builder still copies the original queType onto the bundle.
                    switch (format) {
                        case 0:
                        case 1:
                            ChoiceQuestionBundle choiceQuestionBundle = getConfigChoiceQuestion(queBodyModel);
                            baseQuestions.add(choiceQuestionBundle);
                            break;
                        case 2:
                        case 3:
                            BlankQuestionBundle blankQuestionBundle = getConfigBlankQuestion(queBodyModel);
                            baseQuestions.add(blankQuestionBundle);
                            break;
                        case 4:
                            SpeechQuestionBundle speechQuestionBundle = getConfigSpeechQuestion(queBodyModel);
                            baseQuestions.add(speechQuestionBundle);
                            break;
                    }
                }
            }
        }
        return baseQuestions;
    }

    /**
     * Copies the task body into a speech bundle, keeping the answer as the raw string. When ext is
     * absent the SpeechModel keeps its defaults, so the bundle's ext is never null.
     */
    public static SpeechQuestionBundle getConfigSpeechQuestion(InteractionTemplateInfo.QueBodyModel queBodyModel) {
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
     * Works like the speech builder, but GsonUtils parses the answer string as a JSON array into a
     * list of lists, which JudgeLogic compares blank by blank. lang is not copied.
     */
    public static BlankQuestionBundle getConfigBlankQuestion(InteractionTemplateInfo.QueBodyModel queBodyModel) {
        BlankQuestionBundle blankQuestionBundle = new BlankQuestionBundle();
        blankQuestionBundle.userAnswerBundle = new UserAnswerBundle();
        blankQuestionBundle.isRight = false;
        blankQuestionBundle.isShowCommit = false;
        blankQuestionBundle.isShowAnalysis = false;
        blankQuestionBundle.answer = GsonUtils.parseJsonArrayWithGson(queBodyModel.answer, List.class);
        blankQuestionBundle.queType = queBodyModel.queType;
        blankQuestionBundle.analysis = queBodyModel.analysis;
        blankQuestionBundle.queId = queBodyModel.queId;
        blankQuestionBundle.answerTime = queBodyModel.answerTime;
        blankQuestionBundle.point = queBodyModel.point;
        blankQuestionBundle.stem = queBodyModel.stem;
        BlankQuestionBundle.BlankModel blankModel = new BlankQuestionBundle.BlankModel();
        if (queBodyModel.ext != null) {
            blankModel.evaluaitonMode = queBodyModel.ext.evaluaitonMode;
            blankModel.keyboard = queBodyModel.ext.keyboard;
        }
        blankQuestionBundle.ext = blankModel;
        blankQuestionBundle.queSource = BaseQuestionBundle.QueSource.CONFIG;
        return blankQuestionBundle;
    }

    public static ChoiceQuestionBundle getConfigChoiceQuestion(InteractionTemplateInfo.QueBodyModel queBodyModel) {
        ChoiceQuestionBundle choiceQuestionBundle = new ChoiceQuestionBundle();
        choiceQuestionBundle.userAnswerBundle = new UserAnswerBundle();
        choiceQuestionBundle.isRight = false;
        choiceQuestionBundle.isShowCommit = false;
        choiceQuestionBundle.isShowAnalysis = false;
        // A null or empty answer becomes an empty mutable list. Otherwise the answer is split on
        // commas with no trimming: "A,C" gives [A, C], while "A, C" gives a second key " C" with a
        // leading space.
        if (TextUtils.isEmpty(queBodyModel.answer)) {
            choiceQuestionBundle.answer = new ArrayList<>();
        } else {
            choiceQuestionBundle.answer = Arrays.asList(queBodyModel.answer.split(","));
        }
        choiceQuestionBundle.queType = queBodyModel.queType;
        choiceQuestionBundle.analysis = queBodyModel.analysis;
        choiceQuestionBundle.queId = queBodyModel.queId;
        choiceQuestionBundle.answerTime = queBodyModel.answerTime;
        choiceQuestionBundle.point = queBodyModel.point;
        choiceQuestionBundle.stem = queBodyModel.stem;
        // Options are copied into new, unselected view models, so marking them in JudgeLogic
        // leaves the template's choiceList unchanged.
        List<ChoiceQuestionBundle.ChoiceModel> choices = new ArrayList<>();
        if (queBodyModel.choiceList != null) {
            for (InteractionTemplateInfo.ChoiceModel choodd : queBodyModel.choiceList) {
                ChoiceQuestionBundle.ChoiceModel choiceModel = new ChoiceQuestionBundle.ChoiceModel();
                choiceModel.isSelected = false;
                choiceModel.key = choodd.key;
                choiceModel.value = choodd.value;
                choices.add(choiceModel);
            }
        }
        choiceQuestionBundle.choices = choices;
        choiceQuestionBundle.queSource = BaseQuestionBundle.QueSource.CONFIG;
        return choiceQuestionBundle;
    }
}
