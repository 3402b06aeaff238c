/*
 * Rebuilds paper-question answers after a reconnect. getRevertAnswerStateMode converts the
 * current-interaction map, whose numbers arrive as Double or String, into a RevertAnswerStateMode.
 * Then setRevertAnswerEndQuestion (finished papers) or setRevertAnswerQuestion (papers still in
 * progress) walks the question bundles. For each PaperQuestionBundle it finds the saved record
 * with the same queId and calls revertPaperAnswer to write the score, correctness and answer JSON
 * into the bundle. Spell-the-word and blank-filling questions also get their blank answers from
 * the record's ext map.
 */
package com.garrora.xol.newclass.interact.questionwarmup.mode.logic;

import android.text.TextUtils;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.questionwarmup.mode.RevertAnswerStateMode;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.PaperQuestionBundle;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.UserAnswerBundle;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionPaperRevertAnswerLogic {

    /**
     * 将Map转为RevertAnswerStateMode
     * @param map
     * @return
     */
    public static RevertAnswerStateMode getRevertAnswerStateMode(Map map){
        try {
            RevertAnswerStateMode state = new RevertAnswerStateMode();
            // The cast needs a Double; a missing key or another number type throws here, and the
            // catch below returns null for the whole conversion.
            state.actStartTime = (long) ((double) map.get("actStartTime"));

            // Accepts a numeric string or a Double; any other type, or an absent key, leaves
            // commitAllTime at 0.
            Object commitAllTime = map.get("commitAllTime");
            if (commitAllTime instanceof String){
                state.commitAllTime = (Long.parseLong((String) commitAllTime));
            }else if (commitAllTime instanceof Double){
                state.commitAllTime = (((Number) commitAllTime).longValue());
            }
            // Any Number works here, unlike the Double-only casts around it.
            state.timestamp = (((Number) map.get("timestamp")).longValue());
            state.isCommitAll = (int) ((double) map.get("isCommitAll"));
            state.isCommit = (int) ((double) map.get("isCommit"));
            // answerTime must arrive as a numeric string; a numeric value throws and the
            // conversion yields null.
            state.answerTime = (Integer.parseInt((String) map.get("answerTime")));
            state.actTime = (int) ((double) map.get("actTime"));
            state.queList = (List<java.util.Map>) map.get("queList");
            Object recorerQueId = map.get("recorerQueId");
            // A numeric position is replaced by "-1" instead of its digits; otherwise the value
            // must be a string, and an absent key gives null.
            if (recorerQueId instanceof Double){
                state.recorerQueId = ("-1");
            }else {
                state.recorerQueId = ((String) recorerQueId);
            }
            state.queIds = ((List<String>) map.get("queIds"));
            state.actTempId = ((String) map.get("actTempId"));
            state.queSource = (String) map.get("queSource");
            state.actId = (String) map.get("actId");
            // The extension map is read from "actExt", not "ext".
            state.ext = (java.util.Map) map.get("actExt");
            return state;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 刷出所有精题的答案
     * @param queList
     * @param revertAnswerStateMode
     */
    public static boolean setRevertAnswerEndQuestion(List<BaseQuestionBundle> queList, RevertAnswerStateMode revertAnswerStateMode) {

        // Each paper bundle is switched to show its analysis before its answer is restored. The
        // loop stops at the first record that fails, so later bundles keep their previous state.
        // Non-paper bundles are skipped.
        List<Map> answerQueList =revertAnswerStateMode.queList;
        for (BaseQuestionBundle bundle:queList){
            if (bundle instanceof PaperQuestionBundle){
                PaperQuestionBundle paperBundle = (PaperQuestionBundle) bundle;
                paperBundle.isShowAnalysis = true;
                Map answer = getAnswerQuestion(bundle,answerQueList);
                if (!revertPaperAnswer(paperBundle, answer)) return false;
            }
        }
        return true;
    }

    /**
     * 恢复课堂测试的答案
     *  @param queList
     * @param revertAnswerStateMode
     */
    public static int setRevertAnswerQuestion(List<BaseQuestionBundle> queList, RevertAnswerStateMode revertAnswerStateMode) {
        // The resume index defaults to 0 when no bundle has recorerQueId (for example "-1"); if
        // several match, the last one wins. Restore failures are ignored here, unlike the
        // finished-paper variant.
        List<Map> answerQueList =revertAnswerStateMode.queList;
        int index = 0;
        for (int i = 0;i < queList.size();i++){
            BaseQuestionBundle bundle = queList.get(i);
            if (TextUtils.equals(bundle.queId,revertAnswerStateMode.recorerQueId)){
                index = i;
            }
            if (bundle instanceof PaperQuestionBundle){
                PaperQuestionBundle paperBundle = (PaperQuestionBundle) bundle;
                Map answer = getAnswerQuestion(bundle,answerQueList);
                revertPaperAnswer(paperBundle, answer);
            }
        }
        return index;
    }

    /**
     * Linear search returning the first record with an equal queId, or null for a null list. A
     * record whose queId is not a String throws, and the catch returns null even if a later record
     * would have matched.
     */
    private static Map getAnswerQuestion(BaseQuestionBundle bundle, List<Map> answerQueList) {
        if (answerQueList == null) return null;
        Map answerQuestion;
        try {
            for (int i= 0;i < answerQueList.size();i++) {
                answerQuestion = answerQueList.get(i);
                String queId = (String) answerQuestion.get("queId");
                if (TextUtils.equals(bundle.queId,queId)){
                    return answerQuestion;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析课堂测试的JSON数据
     *
     * @param bundle
     * @param questionRecord
     */
    private static boolean revertPaperAnswer(PaperQuestionBundle bundle, Map questionRecord) {
        // With no saved record the question counts as unanswered, and the bundle is left untouched
        // and reported as success.
        if (questionRecord == null) return true;
        try {
            String answer = (String) questionRecord.get("answer");
            int score;
            int realScore;
            Object oScore = questionRecord.get("score");
            Object orealScore = questionRecord.get("realScore");

            // The score may be a numeric string or a Number, and is 0 when absent. A Number is
            // truncated, so 99.7 becomes 99; a non-numeric string throws and the method returns
            // false.
            if (oScore instanceof String){
                score = Integer.parseInt((String) oScore);
            }else if (oScore instanceof Number){
                score = ((Number) oScore).intValue();
            }else {
                score = 0;
            }

            if (orealScore instanceof String){
                realScore = Integer.parseInt((String) orealScore);
            }else if (orealScore instanceof Number){
                realScore = ((Number) orealScore).intValue();
            }else {
                realScore = 0;
            }


            // The answer JSON carries the raw answer under userData, plus "extra" for fill-in
            // types and the isAnwserData flag added below.
            JSONObject result = new JSONObject();
            result.put("userData", answer);
            if (TextUtils.equals(bundle.queType, "spellTheWord") || TextUtils.equals(bundle.queType, "blankFilling")) {
                revertPaperExtra(result, questionRecord);
            }
            bundle.userAnswerBundle = new UserAnswerBundle();
            // Only exactly 100 counts as right; a score of 50 gives isRight false.
            bundle.isRight = (score == 100);
            bundle.userAnswerBundle.score = (score);
            // A score of -1 means the question was never answered; it matches the -1 that
            // QuestionWarmUpPaperLogic submits for unanswered questions.
            result.put("isAnwserData", score == -1 ? false : true);
            bundle.setPaperAnswer(result);
            bundle.userAnswerBundle.realScore = realScore;
        } catch (Exception e) {
            e.printStackTrace();
            AliyunLogManager.logger().addMainModule("QuestionPaperRevertAnswerLogic")
                    .addSubModule("setRevertAnswerEndQuestion").addObjContent("恢复答题错误").log();
            return false;
        }

        return true;
    }

    private static void revertPaperExtra(JSONObject content, Map questionRecord) {
        try {
            // ext.blankAnswer must be a JSON array string such as ["cat","dog"]. If ext is missing
            // or the text is not an array, the error is swallowed, "extra" is left out and the
            // main answer still restores.
            Map record = (java.util.Map) questionRecord.get("ext");
            String blankAnswer = (String) record.get("blankAnswer");
            JSONArray result = new JSONArray(blankAnswer);
            content.put("extra", result);
            LogUtil.d("revertPaperExtra:" + content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



}
