/*
 * Mutable description of one interaction: action and template ids, times, question and child
 * question ids, event type and state, the raw body map, template info, message source and version.
 * deal builds one from a type, a state and a body map. getTemplateMapInfo fills the template info
 * lazily through InteractLogic. getJsonStringFromInteractModel produces a compact JSON string of
 * the main fields.
 */
package com.garrora.xol.newclass.interact.base.model;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garrora.xol.base.business.global.InteractionTemplateMapInfo;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InteractModel {
    private static final String TAG = "InteractModel";

    private  static final boolean DEBUG =  false;

    private String actId;
    /**
     * 互动模板的id
     */
    private String actTempId;
    /**
     * 互动开始时间
     */
    private long actTime;
    /**
     * 答题时间
     */
    private long answerTime;
    /**
     * 互动问题
     */
    private List<String> questionIds;
    /**
     * 在线trace_id 用于全链路追踪
     */
    private String onlineTraceId;
    /**
     * key表示互动的几个子题目的唯一标识，value表示互动子题的id
     */
    public Map<String, List<String>> childQueIds = new HashMap<>();
    private InteractEventState interactEventState;
    private InteractEventType interactEventType;
    public double startTimestamp;
    public double answerTimestamp;
    private Map data;
    /**
     * 互动模板信息
     */
    private InteractionTemplateMapInfo templateMapInfo;

    /**
     * 互动消息的来源，取值见MESSAGE_SOURCE_TYPE_*
     */
    private int messageSourceType = InteractModel.MESSAGE_SOURCE_TYPE_LECTURE;
    /**
     * 版本
     */
    private String version;
    /**
     * Values for messageSourceType. A new model starts as lecture, which is 0.
     */
    public static final int MESSAGE_SOURCE_TYPE_LECTURE = 0;
    public static final int MESSAGE_SOURCE_TYPE_TUTOR = 1;
    public static final int MESSAGE_SOURCE_TYPE_PLAYBACK = 2;
    public static final int MESSAGE_SOURCE_TYPE_PLAYBACK_TO_LIVE = 3;
    public static final int MESSAGE_SOURCE_TYPE_REVERT = 4;


    private RevertInteractMessage revertInteractMessage;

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

    /**
     * Returns the cached value if there is one; otherwise it starts a lookup. If the template is
     * in the global map, the callback runs synchronously and this call already returns it. If a
     * fetch is needed, this call returns null and a later call sees the value once the fetch
     * succeeds. A failed lookup leaves the field null, so the next call tries again.
     */
    public InteractionTemplateMapInfo getTemplateMapInfo() {
        if (templateMapInfo == null) {
            InteractLogic.getSingleTemplateInfo1(this.actTempId, new InteractLogic.TemplateInfoCall() {
                @Override
                public void onSuccess(InteractionTemplateMapInfo templateMapInfo) {
                    // Writes into the outer model, which is how an asynchronous result reaches
                    // later calls.
                    InteractModel.this.templateMapInfo = templateMapInfo;
                }

                @Override
                public void onErr() {

                }
            });
        }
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

    public RevertInteractMessage getRevertInteractMessage() {
        return revertInteractMessage;
    }

    public void setRevertInteractMessage(RevertInteractMessage revertInteractMessage) {
        this.revertInteractMessage = revertInteractMessage;
    }

    public long getActTime() {
        return actTime;
    }

    public void setActTime(long actTime) {
        this.actTime = actTime;
    }

    /**
     * Includes revertInteractMessage and the template info but leaves out childQueIds, actTime and
     * the two timestamps.
     */
    @Override
    public String toString() {
        return "InteractModel{" +
                "actId='" + actId + '\'' +
                ", version='" + version + '\'' +
                ", actTempId='" + actTempId + '\'' +
                ", questionIds=" + questionIds +
                ", answerTime=" + answerTime +
                ", interactEventType=" + interactEventType +
                ", interactEventState=" + interactEventState +
                ", data=" + data +
                ", templateMapInfo=" + templateMapInfo +
                ", messageSourceType=" + messageSourceType +
                ", onlineTraceId='" + onlineTraceId + '\'' +
                ", revertInteractMessage=" + revertInteractMessage +
                '}';
    }

    /**
     * Returns "" for a null model, and returns the exception text instead of JSON if building
     * fails. actId, actTempId, answerTime and messageSourceType are always written. onlineTraceId
     * and version are written only when non-empty; questionIds, type and state only when non-null.
     * For example, actId "7", actTempId "3", answerTime 60 and the lecture source give
     * {"actId":"7","actTempId":"3","answerTime":60,"messageSourceType":0}.
     */
    public static String getJsonStringFromInteractModel(InteractModel interactModel) {
        if (interactModel == null) {
            return "";
        }
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("actId",interactModel.actId);
            jsonObject.addProperty("actTempId",interactModel.actTempId);
            jsonObject.addProperty("answerTime",interactModel.answerTime);
            if(!TextUtils.isEmpty(interactModel.onlineTraceId)){
                jsonObject.addProperty("onlineTraceId",interactModel.onlineTraceId);
            }
            if(!TextUtils.isEmpty(interactModel.version)){
                jsonObject.addProperty("version",interactModel.version);
            }
            if (interactModel.questionIds != null) {
                JsonArray questionIds = new JsonArray();
                for (String queId : interactModel.questionIds) {
                    questionIds.add(queId);
                }
                jsonObject.add("questionIds", questionIds);
            }
            if(interactModel.interactEventType!=null){
                jsonObject.addProperty("interactEventType",interactModel.interactEventType.getType());
            }
            if(interactModel.interactEventState!=null){
                jsonObject.addProperty("interactEventState",interactModel.interactEventState.getState());
            }
            jsonObject.addProperty("messageSourceType", interactModel.messageSourceType);

            if(interactModel.data!=null){
                // The body map is stored as its toString text, a single string value, not as
                // nested JSON.
                jsonObject.addProperty("data",interactModel.data.toString());
            }

            return jsonObject.toString();
        } catch (Exception exception) {
            return exception.toString();
        }

    }

    /**
     * Data, state, type and version are set before the try, so they are kept even when the body
     * cannot be read. A null map or a non-string id leaves actId and actTempId null. Question ids
     * and child question ids are not read here, so childQueIds stays an empty map.
     */
    public static InteractModel deal(InteractEventType interactEventType, InteractEventState interactEventState, Map data, String version) {
        InteractModel interactModel = new InteractModel();
        interactModel.setData(data);
        interactModel.setInteractEventState(interactEventState);
        interactModel.setInteractEventType(interactEventType);
        interactModel.setVersion(version);
        try {
            String actId = (String) data.get("actId");
            String actTempId = (String) data.get("actTempId");
            interactModel.setActId(actId);
            interactModel.setActTempId(actTempId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return interactModel;
    }
}
