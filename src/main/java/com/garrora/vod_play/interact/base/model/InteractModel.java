/*
 * Holds one interaction event, built either through setters or through deal. deal copies type,
 * state, raw data and version, then takes actId and actTempId out of the map.
 * getJsonStringFromInteractModel flattens a model to a JSON string, writing optional fields only
 * when present, while toString gives a fuller dump that also includes template info, creation time
 * and click origin.
 */
package com.garrora.vod_play.interact.base.model;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garrora.vod_play.interact.base.InteractEventType;
import com.garrora.vod_play.interact.base.model.template.InteractionTemplateMapInfo;

import java.util.List;
import java.util.Map;

/**
 * 互动 模型
 */
public class InteractModel {

    private static final String TAG = "InteractModel";

    public String interactName;

    // 房间 + 测验ID
    private String actId;

    private String version;

    // 试卷ID
    private String actTempId;

    // 答题ID列表
    private List<String> questionIds;

    // 答案限制时间
    private long answerTime;

    // 创建时间
    private long actTime;

    private InteractEventState interactEventState;

    private InteractEventType interactEventType;

    /**
     * data数据
     */
    private Map data;

    /**
     * 互动模版信息
     */
    private InteractionTemplateMapInfo templateMapInfo;

    /**
     * 消息来源，默认为直播
     */
    private int messageSourceType = MESSAGE_SOURCE_TYPE_LECTURE;
    /**
     * Values for messageSourceType. An unset model reports 0, the lecture source.
     */
    public static final int MESSAGE_SOURCE_TYPE_LECTURE = 0;
    public static final int MESSAGE_SOURCE_TYPE_TUTOR = 1;
    public static final int MESSAGE_SOURCE_TYPE_PLAYBACK = 2;
    // 回放切换到直播回放
    public static final int MESSAGE_SOURCE_TYPE_PLAYBACK_TO_LIVE = 3;

    public static final int MESSAGE_SOURCE_TYPE_REVERT = 4;

    private String onlineTraceId;

    // 是否为点击触发
    private boolean isFromClick;

    /**
     * actTime, templateMapInfo, interactName and isFromClick are never written to the JSON.
     */
    public static String getJsonStringFromInteractModel(InteractModel interactModel) {
        if (interactModel == null) {
            // A null model gives an empty string, not "null" or an empty JSON object.
            return "";
        }
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("actId", interactModel.actId);
            jsonObject.addProperty("actTempId", interactModel.actTempId);
            // answerTime is always written, even when it is 0.
            jsonObject.addProperty("answerTime", interactModel.answerTime);
            // onlineTraceId and version are omitted when null or empty.
            if (!TextUtils.isEmpty(interactModel.onlineTraceId)) {
                jsonObject.addProperty("onlineTraceId", interactModel.onlineTraceId);
            }

            if (!TextUtils.isEmpty(interactModel.version)) {
                jsonObject.addProperty("version", interactModel.version);
            }
            // A null list is omitted, while an empty list is written as [].
            if (interactModel.questionIds != null) {
                JsonArray questionIds = new JsonArray();
                for (String s : interactModel.questionIds) {
                    questionIds.add(s);
                }
                jsonObject.add("questionIds", questionIds);
            }
            if (interactModel.interactEventType != null) {
                // Type and state are written as their string names, so the output matches getType
                // and getState rather than the enum constant names.
                jsonObject.addProperty("interactEventType", interactModel.interactEventType.getType());
            }
            if (interactModel.interactEventState != null) {
                jsonObject.addProperty("interactEventState", interactModel.interactEventState.getState());
            }
            jsonObject.addProperty("messageSourceType", interactModel.messageSourceType);
            if (interactModel.data != null) {
                // The map is written as its toString text, not as nested JSON; a map holding
                // actId=1 becomes the string "{actId=1}".
                jsonObject.addProperty("data", interactModel.data.toString());
            }
            return jsonObject.toString();
        } catch (Exception e) {
            // On failure the exception text is returned in place of JSON, so callers receive a
            // non-JSON string.
            return e.toString();
        }
    }


    /**
     * 将数据解析成模型
     */
    public static InteractModel deal(InteractEventType type, InteractEventState state, Map dataMap, String version) {
        // The data, state, type and version are set before the try block, so they stay set even if
        // extraction fails.
        InteractModel interactModel = new InteractModel();
        interactModel.setData(dataMap);
        interactModel.setInteractEventState(state);
        interactModel.setInteractEventType(type);
        interactModel.setVersion(version);

        try {
            //能解析出来即可
            interactModel.setActId((String) dataMap.get("actId"));
            interactModel.setActTempId((String) dataMap.get("actTempId"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return interactModel;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getMessageSourceType() {
        return messageSourceType;
    }

    public void setMessageSourceType(int messageSourceType) {
        this.messageSourceType = messageSourceType;
    }

    public InteractionTemplateMapInfo getTemplateMapInfo() {
        return templateMapInfo;
    }

    public void setTemplateMapInfo(InteractionTemplateMapInfo templateMapInfo) {
        this.templateMapInfo = templateMapInfo;
    }

    public InteractEventType getInteractEventType() {
        return interactEventType;
    }

    public void setInteractEventType(InteractEventType interactEventType) {
        this.interactEventType = interactEventType;
    }

    public InteractEventState getInteractEventState() {
        return interactEventState;
    }

    public void setInteractEventState(InteractEventState interactEventState) {
        this.interactEventState = interactEventState;
    }

    public Map getData() {
        return data;
    }

    public void setData(Map data) {
        this.data = data;
    }

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public List<String> getQuestionIds() {
        return questionIds;
    }

    public void setQuestionIds(List<String> questionIds) {
        this.questionIds = questionIds;
    }

    public String getActTempId() {
        return actTempId;
    }

    public void setActTempId(String actTempId) {
        this.actTempId = actTempId;
    }

    public long getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(long answerTime) {
        this.answerTime = answerTime;
    }

    public String getOnlineTraceId() {
        return onlineTraceId;
    }

    public void setOnlineTraceId(String onlineTraceId) {
        this.onlineTraceId = onlineTraceId;
    }

    public long getActTime() {
        return actTime;
    }

    public void setActTime(long actTime) {
        this.actTime = actTime;
    }

    public boolean isFromClick() {
        return isFromClick;
    }

    public void setFromClick(boolean fromClick) {
        isFromClick = fromClick;
    }

    @Override
    public String toString() {
        return "InteractModel{" +
                "actId='" + actId + '\'' +
                ", version='" + version + '\'' +
                ", actTempId='" + actTempId + '\'' +
                ", questionIds=" + questionIds +
                ", answerTime=" + answerTime +
                ", actTime=" + actTime +
                ", interactEventType=" + interactEventType +
                ", interactEventState=" + interactEventState +
                ", data=" + data +
                ", templateMapInfo=" + templateMapInfo +
                ", messageSourceType=" + messageSourceType +
                ", onlineTraceId='" + onlineTraceId + '\'' +
                ", isFromClick=" + isFromClick +
                '}';
    }
}
