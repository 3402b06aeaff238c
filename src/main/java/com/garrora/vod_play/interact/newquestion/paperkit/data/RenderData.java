/*
 * Holds one render request for the page. toJSON nests userData as a JSON array and questionData as
 * a JSON object, rather than sending them as strings, and toString sends that JSON over the
 * bridge. Fields are set through setters before serializing.
 */
package com.garrora.vod_play.interact.newquestion.paperkit.data;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RenderData {
    /** 学生ID **/
    private String stuId;
    /** 渲染类型 **/
    private int type;
    /** 可交互状态;true:可作答,false:不可作答 **/
    private boolean interactionStatus;
    /** 用户作答数据 **/
    private String userData;
    /** 卷面数据 **/
    private String questionData;

    public String getStuId() {
        return stuId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isInteractionStatus() {
        return interactionStatus;
    }

    public void setInteractionStatus(boolean interactionStatus) {
        this.interactionStatus = interactionStatus;
    }

    public String getUserData() {
        return userData;
    }

    public void setUserData(String userData) {
        this.userData = userData;
    }

    public String getQuestionData() {
        return questionData;
    }

    public void setQuestionData(String questionData) {
        this.questionData = questionData;
    }

    public JSONObject toJSON(){

        JSONObject object = new JSONObject();

        try {
            object.put("stuId", stuId);
            object.put("type", type);
            object.put("interactionStatus", interactionStatus);
            // An empty userData, such as the "" used when there are no answers, leaves the key out
            // entirely.
            if (!TextUtils.isEmpty(userData)) {
                object.put("userData", new JSONArray(userData));
            }
            // questionData must be JSON object text. If this or the userData parse throws, the
            // exception is logged and the object comes back without the later fields, questionData
            // included.
            object.put("questionData", new JSONObject(questionData));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    public String toString() {
        // This string is the payload that renderQuestion sends over the bridge.
        return toJSON().toString();
    }
}
