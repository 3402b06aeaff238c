/*
 * Turns answered questions into one JSON payload, posts it through PostToPartyUtil and logs the
 * same object. Each bundle becomes an entry in answerList, and the batch is wrapped with a
 * timestamp, the activity id, the event type string and the caller's ext object.
 */
package com.garrora.vod_play.interact.base.utils;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garrora.vod_play.base.util.ClassLogUtil;
import com.garrora.vod_play.interact.base.InteractEventType;
import com.garrora.vod_play.interact.base.question.bundle.BaseQuestionBundle;
import com.garrora.vod_play.interact.base.question.bundle.PaperNewQuestionBundle;
import com.garrora.vod_play.postCallBack.PostToPartyUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class InteractAnswerLogic {
    private static String TAG = "InteractAnswerLogic";


    /**
     * Wraps one bundle in a list so single and batch submissions produce the same payload shape.
     */
    public static void commit(BaseQuestionBundle baseQuestionBundle, String actId, String id, InteractEventType type, JsonObject ext) {
        List<BaseQuestionBundle> bundles = new ArrayList<>();
        bundles.add(baseQuestionBundle);
        commit(bundles, actId, id, type, ext);
    }

    public static void commit(List<BaseQuestionBundle> baseQuestionBundles, String actId, String id, InteractEventType type, JsonObject ext) {
        // A null or empty list posts and logs nothing.
        if (baseQuestionBundles == null || baseQuestionBundles.size() == 0) {
            return;
        }
        JsonArray jsonArray = new JsonArray();
        for (BaseQuestionBundle baseQuestionBundle : baseQuestionBundles) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("queId", baseQuestionBundle.queId);
            jsonObject.addProperty("queType", baseQuestionBundle.queType);
            // A question with no answer record is sent with score -1, realScore 0 and an empty
            // answer string.
            if(baseQuestionBundle.userAnswerBundle == null){
                jsonObject.addProperty("score", -1);
                jsonObject.addProperty("realScore", 0);
                jsonObject.addProperty("answer", "");
            }else {
                jsonObject.addProperty("score", baseQuestionBundle.userAnswerBundle.score);
                jsonObject.addProperty("realScore", baseQuestionBundle.userAnswerBundle.realScore);
                jsonObject.addProperty("answer", baseQuestionBundle.getUserAnswer());

                // Only paper-style bundles can carry the extra blank-answer data.
                if (baseQuestionBundle instanceof PaperNewQuestionBundle) {
                    setPaperBlankExtra((PaperNewQuestionBundle) baseQuestionBundle, jsonObject);
                }
            }
            jsonArray.add(jsonObject);
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("timestamp", System.currentTimeMillis());
        jsonObject.addProperty("actId", actId);
        jsonObject.addProperty("type", type.getType());
        jsonObject.add("answerList", jsonArray);
        jsonObject.add("ext", ext);
        PostToPartyUtil.postInteractAnswerData(jsonObject);
        ClassLogUtil.log(TAG, "commit", jsonObject);
    }

    /**
     * For spellTheWord and blankFilling questions, copies the paper answer's extra array into the
     * entry as ext.blankAnswer, stored as the array's JSON text rather than a nested array. Any
     * failure while reading or parsing is printed, and the entry is then sent without ext.
     */
    public static void setPaperBlankExtra(PaperNewQuestionBundle paperQuestionBundle, JsonObject jsonObject) {
        if (TextUtils.equals(paperQuestionBundle.queType, "spellTheWord") || TextUtils.equals(paperQuestionBundle.queType, "blankFilling")) {
            try {
                JSONArray extra = paperQuestionBundle.getPaperAnswer().getJSONArray("extra");
                // The org.json array is turned into a Gson array by re-parsing its text, because
                // the two libraries' types can't be mixed.
                JsonParser jsonParser = new JsonParser();
                JsonElement parse = jsonParser.parse(extra.toString());
                JsonArray asJsonArray = parse.getAsJsonArray();
                JsonObject jsonObject1 = new JsonObject();
                jsonObject1.addProperty("blankAnswer", asJsonArray.toString());
                jsonObject.add("ext", jsonObject1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
