/*
 * Converts between JSON shapes of speech-evaluation results. It fills a result bundle from an
 * online evaluation response, rewrites an older request object into the online format, and tests
 * whether an object describes a Chinese evaluation. Each method catches parse errors and falls
 * back to defaults instead of throwing.
 */
package com.elbevio.quadelix.voice;

import com.elbevio.quadelix.voice.voiceeval.SpeechUploadAndEvalLogic;

import org.json.JSONException;
import org.json.JSONObject;

public class ConversionTool {


    /**
     * 从在线评测的json数据中提取出ResultBundle.
     */
    public static SpeechUploadAndEvalLogic.ResultBundle onlineResultToResultBundle(String content
            , SpeechUploadAndEvalLogic.ResultBundle resultBundle) {
        // These defaults stay in place when the content is not valid JSON or has no "data" key.
        int score = 0;
        String contentResult = "";
        try {
            JSONObject evalRetJsonObject = new JSONObject(content);
            // optInt gives 0 when "data" has no numeric total_score.
            score = ((JSONObject) evalRetJsonObject.get("data")).optInt("total_score");
            contentResult = evalRetJsonObject.get("data").toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The bundle passed in is changed in place and returned. completeResult always holds the
        // raw content, even when parsing failed.
        resultBundle.score = score;
        resultBundle.contentResult = contentResult;
        resultBundle.completeResult = content;
        resultBundle.duration = -1;
        return resultBundle;
    }


    /**
     * 将旧评测结果转成在线评测结果.
     */
    public static String oldEvalJsonToOnline(JSONObject oldJsonObject) {
        try {
            JSONObject onlineJsonResult = new JSONObject();
            onlineJsonResult.put("noise_reduction", oldJsonObject.optBoolean("isNoise"));
            onlineJsonResult.put("traceId", oldJsonObject.optString("traceId"));

            if (oldJsonObject.has("rank")) {
                // optInt falls back to 100 only when "rank" exists but is not a number.
                onlineJsonResult.put("rank", oldJsonObject.optInt("rank", 100));
            }
            // Throws when "content" is missing, which makes the method return an empty string.
            JSONObject contentJsonObj = oldJsonObject.getJSONObject("content");
            onlineJsonResult.put("text", contentJsonObj.optString("text"));
            onlineJsonResult.put("core_type", contentJsonObj.optString("core_type"));
            if (contentJsonObj.has("rank")) {
                // This put replaces any top-level rank, so content's rank wins: a top-level 80 and
                // a content 90 give 90.
                onlineJsonResult.put("rank", contentJsonObj.optInt("rank", 100));
            }
            return onlineJsonResult.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean checkIsCnEval(JSONObject json) {
        try {
            // A missing core_type gives an empty string, which yields false. A missing "content"
            // object also yields false, through the catch.
            return json.getJSONObject("content").optString("core_type").startsWith("cn.");

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
