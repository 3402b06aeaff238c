/*
 * Builds the Gson request bodies that submit warm-up paper answers. Each body holds the synced
 * timestamp, actId, actTempId, an answerList with one entry per bundle, and an ext object copied
 * from a string map. The single-answer and multi-answer builders differ only in how many bundles
 * go into answerList; both share createAnswerJsonObject and createExtJsonObject.
 */
package com.garrora.xol.newclass.interact.questionwarmup.mode.logic;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.PaperQuestionBundle;

import java.util.List;
import java.util.Map;

public class QuestionWarmUpPaperLogic {

    /**
     * 获取单选提交的答案
     * @param bundle 答题的Bundle
     * @param data 初始化数据
     * @param actTempId activeId
     * @param actId
     * @return
     */
    public static JsonObject getSingleAnswerBody(PaperQuestionBundle bundle, Map<String, String> data,
                                                 String actTempId, String actId) {
        JsonObject mode = new JsonObject();
        // The time comes in milliseconds from the synced clock, not the device clock.
        mode.addProperty("timestamp", SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        mode.addProperty("actId", actId);
        mode.addProperty("actTempId", actTempId);
        JsonArray answerList = new JsonArray();
        answerList.add(createAnswerJsonObject(bundle));
        mode.add("answerList", answerList);
        JsonObject ext = createExtJsonObject(data);
        mode.add("ext", ext);
        return mode;
    }

    /**
     * 获取单选提交的答案 多选直接一次性提交
     * @param allBundle 答题的Bundle
     * @param data 初始化数据
     * @param actTempId activeId
     * @return
     */
    public static JsonObject getMutilAnswerBody(List<PaperQuestionBundle> allBundle, Map<String, String> data,
                                                 String actTempId, String actId) {
        // All bundles go into one body in list order, so the whole paper is submitted in a single
        // request.
        JsonObject mode = new JsonObject();
        mode.addProperty("timestamp", SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        mode.addProperty("actId", actId);
        mode.addProperty("actTempId", actTempId);
        JsonArray answerList = new JsonArray();
        for (PaperQuestionBundle bundle:allBundle) {
            answerList.add(createAnswerJsonObject(bundle));
        }
        mode.add("answerList", answerList);
        JsonObject ext = createExtJsonObject(data);
        mode.add("ext", ext);
        return mode;
    }

    private static JsonObject createExtJsonObject(Map<String, String> data) {
        JsonObject ext = new JsonObject();
        // Every entry becomes a string property under its own key; a null map throws
        // NullPointerException.
        for(Map.Entry<String, String> entry : data.entrySet()){
            ext.addProperty(entry.getKey(), entry.getValue());
        }
        return ext;
    }

    private static JsonObject createAnswerJsonObject(PaperQuestionBundle bundle){
        JsonObject answer = new JsonObject();
        answer.addProperty("queId", bundle.queId);
        answer.addProperty("queType", bundle.queType);
        // Scoring is binary on whether the bundle is answered: 100 with realScore 1, otherwise -1
        // with realScore 0. The answer text is sent empty in both cases, and the paper answer is
        // only logged.
        if(bundle.isAnswer()){
            answer.addProperty("score", 100);
            answer.addProperty("realScore", 1);
            answer.addProperty("answer", "");
            LogUtil.d(bundle.getPaperAnswer().toString());
        }else{
            answer.addProperty("score", -1);
            answer.addProperty("realScore", 0);
            answer.addProperty("answer", "");
        }
        return answer;
    }
}
