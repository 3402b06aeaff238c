/*
 * Restores a student's in-progress PK quiz from a saved state map. getRevertAnswerStateMode turns
 * the raw map, whose numbers arrive boxed as Double, into a RevertAnswerStateMode.
 * setRevertAnswerQuestion turns the saved question id into a resume position. RevertAnswerData
 * walks the local question bundles and attaches to each the saved answer whose queId matches.
 * Paper bundles get a JSON answer object through setPaperAnswer, while other bundles get a
 * UserAnswerBundle whose answer list is shaped by question type.
 */
package com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.logics;

import android.text.TextUtils;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.SafeConvertUtil;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.model.RevertAnswerStateMode;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.PaperQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.UserAnswerBundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionRevertAnswerLogic {

    /**
     * Every numeric field except answerTime must be a boxed Double, and answerTime must be a
     * numeric String. A missing key or another type throws while unboxing or casting; the
     * exception is caught and the whole result is null. recorerQueId goes through String.valueOf,
     * so 12.0 becomes "12.0" and a missing key becomes "null".
     */
    public static RevertAnswerStateMode getRevertAnswerStateMode(Map mapData) {
        try {
            RevertAnswerStateMode revertAnswerStateMode = new RevertAnswerStateMode();
            revertAnswerStateMode.actStartTime = (long) ((double) mapData.get("actStartTime"));
            revertAnswerStateMode.commitAllTime = (long) ((double) mapData.get("commitAllTime"));
            revertAnswerStateMode.timestamp = (long) ((double) mapData.get("timestamp"));
            revertAnswerStateMode.isCommitAll = (int) ((double) mapData.get("isCommitAll"));
            revertAnswerStateMode.isCommit = (int) ((double) mapData.get("isCommit"));
            revertAnswerStateMode.answerTime = Integer.parseInt((String) mapData.get("answerTime"));
            revertAnswerStateMode.actTime = (int) ((double) mapData.get("actTime"));
            revertAnswerStateMode.queList = (List<Map>) mapData.get("queList");

            revertAnswerStateMode.recorerQueId = String.valueOf(mapData.get("recorerQueId"));
            revertAnswerStateMode.queSource = (String) mapData.get("queSource");

            // rivalInfo is assigned only when the map has a non-empty "rivalInfo" entry; otherwise
            // the field keeps whatever the model sets.
            RevertAnswerStateMode.RivalInfo rivalInfo = revertAnswerStateMode.new RivalInfo();
            Map mapRivalInfo = (Map) mapData.get("rivalInfo");
            if (mapRivalInfo != null && mapRivalInfo.size() > 0) {
                rivalInfo.rivalName = (String) mapRivalInfo.get("rivalName");
                rivalInfo.rivalAvatar = (String) mapRivalInfo.get("rivalAvatar");
                rivalInfo.isCommitAll = (int) ((double) mapRivalInfo.get("isCommitAll"));
                rivalInfo.commitAllTime = (long) ((double) mapRivalInfo.get("commitAllTime"));
                rivalInfo.queList = (List<Map>) mapRivalInfo.get("queList");
                revertAnswerStateMode.rivalInfo = rivalInfo;
            }

            return revertAnswerStateMode;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns -1 when the saved id is "0". Otherwise it returns the 1-based position of the last
     * bundle whose queId matches, or 0 when none does. For example, bundle ids a, b, c with saved
     * id "b" give 2. With duplicate ids the later one wins, because the loop never stops early.
     */
    public static int setRevertAnswerQuestion(List<BaseQuestionBundle> queList,RevertAnswerStateMode revertAnswerStateMode) {

        if (TextUtils.equals("0", revertAnswerStateMode.recorerQueId)) {
            return -1;
        } else {
            int recorerQueIndex = 0;
            //恢复答题数据
            for (int i = 0; i < queList.size(); i++) {
                String queId = queList.get(i).queId;
                if (TextUtils.equals(queId,revertAnswerStateMode.recorerQueId)) {
                    recorerQueIndex = i+1;
                }
            }
            return recorerQueIndex;
        }
    }

    /**
     * Returns the first saved entry whose "queId" equals the bundle's id. It returns null for a
     * null list, for no match, or when an exception is thrown, such as a non-String queId.
     */
    private static Map getAnswerQuestion(BaseQuestionBundle baseQuestionBundle, List<Map> queList) {

        if (queList == null) {
            return null;
        }

        try {
            for (int i = 0; i < queList.size(); i++) {
                Map map = queList.get(i);
                String queId = (String) map.get("queId");
                if (TextUtils.equals(baseQuestionBundle.queId,queId)) {
                    return map;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return null;
    }

    /**
     * A null saved list leaves every bundle untouched. Paper bundles are matched here; a null
     * entry makes revertPaperAnswer change nothing, and its success flag is not used. Other
     * bundles do their own matching in revertConfigAnswer.
     */
    public static void RevertAnswerData(List<BaseQuestionBundle> queList,RevertAnswerStateMode revertAnswerStateMode) {

        List<Map> localQueList = revertAnswerStateMode.queList;

        if (localQueList == null) {
            return;
        }

        if (queList.size() > 0) {
            for (int i = 0; i < queList.size(); i++) {
                if (queList.get(i) instanceof PaperQuestionBundle) {

                    revertPaperAnswer(((PaperQuestionBundle) queList.get(i)),getAnswerQuestion(queList.get(i),localQueList));

                } else {

                    revertConfigAnswer(queList.get(i),localQueList);
                }
            }
        }
    }

    /**
     * Each matching entry overwrites the bundle's userAnswerBundle, so the last match wins.
     * blankFilling parses the answer string as a JSON array, and sayItLoudly wraps it as one
     * nested list. The choice types split on commas, so "A,C" becomes [["A","C"]]. Any other type
     * leaves an empty list.
     */
    private static void revertConfigAnswer(BaseQuestionBundle localBaseQuestionBundle,List<Map> revertQueList) {
        for (int i = 0; i < revertQueList.size(); i++) {
            String queId = (String) (revertQueList.get(i).get("queId"));
            if (TextUtils.equals(localBaseQuestionBundle.queId,queId)) {
                UserAnswerBundle userAnswerBundle = new UserAnswerBundle();
                userAnswerBundle.queId = queId;
                userAnswerBundle.realScore = safeDoubleToInt(revertQueList.get(i).get("realScore"));
                userAnswerBundle.score = safeDoubleToInt(revertQueList.get(i).get("score"));

                String queType = (String) revertQueList.get(i).get("queType");
                List answer = new ArrayList<>();
                String answerStr = (String) revertQueList.get(i).get("answer");

                // A null queType returns from the whole method, so this bundle gets no answer and
                // later entries are not checked.
                if (queType == null) {
                    return;
                }
                switch (queType) {
                    case "blankFilling": {
                        answer = GsonUtils.parseJsonArrayWithGson(answerStr, List.class);
                    }
                    break;
                    case "sayItLoudly": {
                        List<String> strings = new ArrayList<>();
                        strings.add(answerStr);
                        answer.add(strings);
                    }
                    break;
                    case "multipleChoice":
                    case "singleChoice": {
                        List<String> strings = new ArrayList<>();
                        String[] split = answerStr.split(",");
                        for (String s : split) {
                            strings.add(s);
                        }
                        answer.add(strings);
                    }
                    break;
                }

                userAnswerBundle.answer = answer;
                localBaseQuestionBundle.userAnswerBundle = userAnswerBundle;
            }
        }
    }

    /**
     * Builds the object given to setPaperAnswer: "userData" holds the raw answer, spellTheWord and
     * blankFilling also get "extra", and "isAnwserData" is false only for a score of -1. isRight
     * is true only for exactly 100. An exception is logged and returns false, possibly after some
     * fields were set; a null map returns true unchanged.
     */
    private static boolean revertPaperAnswer(PaperQuestionBundle paperQuestionBundle,Map paperQuestionBundleMap) {
        if (paperQuestionBundleMap != null) {
            try {
                String answer = (String) paperQuestionBundleMap.get("answer");
                int score = safeDoubleToInt(paperQuestionBundleMap.get("score"));
                int realScore = safeDoubleToInt(paperQuestionBundleMap.get("realScore"));

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("userData", answer);

                if (TextUtils.equals(paperQuestionBundle.queType, "spellTheWord")
                        || TextUtils.equals(paperQuestionBundle.queType, "blankFilling")) {
                    revertPaperExtra(jsonObject, paperQuestionBundleMap);
                }

                paperQuestionBundle.userAnswerBundle = new UserAnswerBundle();
                paperQuestionBundle.isRight = score == 100;
                paperQuestionBundle.userAnswerBundle.score = score;

                jsonObject.put("isAnwserData", score != -1);

                paperQuestionBundle.setPaperAnswer(jsonObject);
                paperQuestionBundle.userAnswerBundle.realScore = realScore;
            } catch (Exception e) {
                AliyunLogManager.logger().addMainModule("QuestionPaperRevertAnswerLogic")
                        .addSubModule("setRevertAnswerEndQuestion")
                        .addObjContent("恢复答题错误").log();
                return false;
            }
        }
        return true;
    }

    /**
     * A Double is cast directly. Anything else, null included, is parsed from its string form with
     * 0.0 as the fallback. The cast truncates toward zero, so 99.7 gives 99 and -1.5 gives -1.
     */
    private static int safeDoubleToInt(Object object) {
        double d;
        if (object instanceof Double) {
            d = (double) object;
        } else {
            d = SafeConvertUtil.StrToDouble(String.valueOf(object), 0.0);
        }
        return (int) d;
    }

    // 将恢复的ext中的blankAnswer转换为JSONArray放入extra
    private static void revertPaperExtra(JSONObject jsonObject, Map map) {
        // A missing ext map, a missing blankAnswer or text that is not a JSON array is caught, and
        // the object is left without "extra".
        try {
            Map ext = (Map) (map.get("ext"));
            String blankAnswer = (String) ext.get("blankAnswer");
            JSONArray extraArray = new JSONArray(blankAnswer);
            jsonObject.put("extra", extraArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
