/*
 * Builds the Gson request bodies that report course-game results: per-question answers, a newer
 * format with game-over totals and extra answers, and a score message. Each question's score comes
 * from AnswerResult.getAnswerByDesc on its answer_res text. For example, "answer_right" gives 100,
 * "answer_half" gives 0, and an unmatched value gives -1.
 */
package com.garrora.xol.newclass.interact.coursegame.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class AnswerMessageBuilder {

    /**
     * The answer list must be non-null, because the for-each loop dereferences it; an empty list
     * yields an empty answerList array.
     */
    public static JsonObject buildMessage(ArrayList<AnswerModel.AnswerItemResult> answerItemResultArrayList, String checkPointCount, String actId, String waysAnswerCheckpointRes) {
        JsonObject requestJson = new JsonObject();

        long currentMillSecondTimeStamp = System.currentTimeMillis();
        requestJson.addProperty("timestamp", currentMillSecondTimeStamp);
        requestJson.addProperty("actId",actId);

        JsonObject ExtJsonObject = new JsonObject();
        ExtJsonObject.addProperty("checkPointCount",checkPointCount);
        ExtJsonObject.addProperty("info",waysAnswerCheckpointRes);
        // Gson replaces the earlier timestamp key, so the request carries this later reading.
        requestJson.addProperty("timestamp", System.currentTimeMillis());
        requestJson.add("ext",ExtJsonObject);


        JsonArray answerList = new JsonArray();

        for (AnswerModel.AnswerItemResult answerItemResult : answerItemResultArrayList) {
            JsonObject answerItemJson = new JsonObject();
            answerItemJson.addProperty("queId", answerItemResult.getId());
            answerItemJson.addProperty("queType","interactionGame");
            // This format sends the numeric answer_num, whereas buildNewMessage sends the literal
            // "answer" for every item.
            answerItemJson.addProperty("answer", answerItemResult.getAnswer_num());
            answerItemJson.addProperty("score", AnswerResult.getAnswerByDesc(answerItemResult.getAnswer_res()).getScore());
            answerItemJson.addProperty("answerTime", answerItemResult.getAnswer_time());
            answerList.add(answerItemJson);
        }

        requestJson.add("answerList",answerList);

        return requestJson;
    }


    /**
     * Extends buildMessage: ext also carries gameOver, optional game-over totals from extInfo and
     * an optional additionalAnswerList. answerList uses the same per-item shape but a fixed answer
     * text.
     */
    public static JsonObject buildNewMessage(ArrayList<AnswerModel.AnswerItemResult> answerItemResultArrayList
            , String checkPointCount, String actId, String waysAnswerCheckpointRes, AnswerModel.ExtInfo extInfo, ArrayList<AnswerModel.AnswerItemResult> additionalResults,boolean gameOver) {
        JsonObject requestJson = new JsonObject();

        long currentMillSecondTimeStamp = System.currentTimeMillis();
        requestJson.addProperty("timestamp", currentMillSecondTimeStamp);
        requestJson.addProperty("actId",actId);

        JsonObject ExtJsonObject = new JsonObject();
        ExtJsonObject.addProperty("checkPointCount",checkPointCount);
        ExtJsonObject.addProperty("info",waysAnswerCheckpointRes);
        ExtJsonObject.addProperty("gameOver",gameOver);
        //游戏结束完整上报
        if (extInfo != null && extInfo.getGameOver() != null){
            try {
                ExtJsonObject.addProperty("answerAllTime",extInfo.getGameOver().getAnswerAllTime());
                ExtJsonObject.addProperty("totalLevelNum",extInfo.getGameOver().getTotalLevelNum());
                ExtJsonObject.addProperty("starNum",extInfo.getGameOver().getStarNum());
            }catch (Exception ignore){}
        }

        // The additional list is attached inside ext, not at the top level, and only when it has
        // at least one item.
        if (additionalResults != null && additionalResults.size() > 0){
            try {
                JsonArray additionalAnswerList = new JsonArray();
                for (AnswerModel.AnswerItemResult additionalResult : additionalResults) {
                    JsonObject additionalAnswerItemJson = new JsonObject();
                    additionalAnswerItemJson.addProperty("queId", additionalResult.getId());
                    additionalAnswerItemJson.addProperty("queType","interactionGame");
                    additionalAnswerItemJson.addProperty("answer", "answer");
                    // Same score lookup as the main list: "answer_right" becomes 100, and anything
                    // not in AnswerResult becomes -1.
                    additionalAnswerItemJson.addProperty("score", AnswerResult.getAnswerByDesc(additionalResult.getAnswer_res()).getScore());
                    additionalAnswerItemJson.addProperty("answerTime", additionalResult.getAnswer_time());
                    additionalAnswerList.add(additionalAnswerItemJson);
                }
                //附加额外答案
                ExtJsonObject.add("additionalAnswerList",additionalAnswerList);
            }catch (Exception ignore){}
        }




        // Overwrites the timestamp set at the top of the method, just before ext is attached.
        requestJson.addProperty("timestamp", System.currentTimeMillis());
        requestJson.add("ext",ExtJsonObject);


        JsonArray answerList = new JsonArray();

        for (AnswerModel.AnswerItemResult answerItemResult : answerItemResultArrayList) {
            JsonObject answerItemJson = new JsonObject();
            answerItemJson.addProperty("queId", answerItemResult.getId());
            answerItemJson.addProperty("queType","interactionGame");
            answerItemJson.addProperty("answer", "answer");
            answerItemJson.addProperty("score", AnswerResult.getAnswerByDesc(answerItemResult.getAnswer_res()).getScore());
            answerItemJson.addProperty("answerTime", answerItemResult.getAnswer_time());
            answerList.add(answerItemJson);
        }

        requestJson.add("answerList",answerList);

        return requestJson;
    }

    /**
     * The percentage text goes under "type" and the score under "value" in an "excitation" object;
     * this message has no answerList.
     */
    public static JsonObject buildScoreMessage(int score,String percentage,String actId) {
        JsonObject excitationJson = new JsonObject();
        excitationJson.addProperty("type", percentage);
        excitationJson.addProperty("value", score);
        JsonObject messageJson = new JsonObject();
        messageJson.addProperty("timestamp",System.currentTimeMillis());
        messageJson.addProperty("actId",actId);
        messageJson.add("excitation",excitationJson);
        return messageJson;
    }
}
