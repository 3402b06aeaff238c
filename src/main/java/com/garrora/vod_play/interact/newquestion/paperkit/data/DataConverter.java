/*
 * Static helpers between app data and the page's JSON. getRenderData packs the show arguments into
 * a RenderData. getUserData pulls a stored answer string out of a bundle. toResultData parses the
 * page's reply to an answer request into state and data.
 */
package com.garrora.vod_play.interact.newquestion.paperkit.data;

import android.text.TextUtils;

import com.garrora.vod_play.interact.base.question.bundle.PaperV1QuestionBundle;
import com.garrora.vod_play.interact.newquestion.paperkit.constants.Constant;

import org.json.JSONException;
import org.json.JSONObject;

public class DataConverter {

    /**
     *
     * @param stuId 学生id
     * @param isShowAnalyze 是否展示解析
     * @param userData 用户数据
     * @param questionData 题数据
     * @param interactionStatus 是否可交互
     * @return 召唤H5渲染数据
     */
    public static RenderData getRenderData(String stuId, boolean isShowAnalyze,
                                           String userData, String questionData,
                                           boolean interactionStatus) {

        RenderData data = new RenderData();
        data.setStuId(stuId);
        // 渲染类型;1：题目、2：解析;
        data.setType(isShowAnalyze ? Constant.RENDER_TYPE_ANALYZE : Constant.RENDER_TYPE_QUESTION);
        // 可交互状态
        data.setInteractionStatus(interactionStatus);
        data.setUserData(userData);
        data.setQuestionData(questionData);

        return data;
    }

    /**
     * Expects "userData" to be an object holding a "data" string. If "userData" is not an object,
     * a JSONException is logged and "" is returned. A missing "data" key also leaves "".
     */
    public static String getUserData(PaperV1QuestionBundle bundle) {
        // 答案解析
        JSONObject answerData = bundle.getPaperAnswer();
        String userData = "";
        if (answerData != null && answerData.has("userData")) {
            try {
                JSONObject object = answerData.getJSONObject("userData");
                if (object.has("data")) {
                    userData = object.getString("data");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return userData;
    }


    /**
     * A null or empty reply gives state "error" with a fixed message. Malformed JSON gives "error"
     * with the exception message. Keys missing from valid JSON come back as "" through optString.
     */
    public static ResultData toResultData(String originData){
        ResultData data = new ResultData();
        if(TextUtils.isEmpty(originData)){
            data.setState("error");
            data.setData("Data cannot be empty!!!");
        } else {
            try {
                JSONObject object = new JSONObject(originData);
                data.setState(object.optString("state"));
                data.setData(object.optString("data"));
            }catch (Exception e){
                e.printStackTrace();
                data.setState("error");
                data.setData(e.getMessage());
            }
        }
        return data;
    }
}
