package com.garrora.xes.app.resource.widget.webview.jsbridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One message of the JS bridge, in either direction. A call carries handlerName, data and (when
 * it wants an answer) callbackId; an answer carries responseId (the call's callbackId) and
 * responseData. startTime (when the message was made, or the page's time of an answer; null when unknown) is
 * local bookkeeping and is not sent.
 */
public class Message {

    private static final String CALLBACK_ID = "callbackId";
    private static final String RESPONSE_ID = "responseId";
    private static final String RESPONSE_DATA = "responseData";
    private static final String DATA = "data";
    private static final String HANDLER_NAME = "handlerName";

    private String callbackId;
    private String responseId;
    private String responseData;
    private String data;
    private String handlerName;
    private Long startTime = System.currentTimeMillis();

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseData() {
        return responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    /**
     * The message as a JSON object with only the fields that are set.
     */
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt(CALLBACK_ID, callbackId);
            json.putOpt(DATA, data);
            json.putOpt(HANDLER_NAME, handlerName);
            json.putOpt(RESPONSE_DATA, responseData);
            json.putOpt(RESPONSE_ID, responseId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    static Message fromJson(JSONObject json) {
        Message message = new Message();
        message.setCallbackId(optText(json, CALLBACK_ID));
        message.setHandlerName(optText(json, HANDLER_NAME));
        message.setResponseId(optText(json, RESPONSE_ID));
        message.setResponseData(optText(json, RESPONSE_DATA));
        message.setData(optText(json, DATA));
        return message;
    }

    /**
     * A value as text: strings as they are, objects and arrays as their JSON, missing or null as
     * null.
     */
    private static String optText(JSONObject json, String key) {
        if (!json.has(key) || json.isNull(key)) {
            return null;
        }
        Object value = json.opt(key);
        return value == null ? null : value.toString();
    }

    public static Message toObject(String jsonStr) throws JSONException {
        return fromJson(new JSONObject(jsonStr));
    }

    /**
     * Parses a JSON array of messages, or a single message object.
     */
    public static List<Message> toArrayList(String jsonStr) throws JSONException {
        List<Message> list = new ArrayList<>();
        if (jsonStr == null) {
            return list;
        }
        String text = jsonStr.trim();
        if (text.startsWith("{")) {
            list.add(toObject(text));
            return list;
        }
        JSONArray array = new JSONArray(text);
        for (int i = 0; i < array.length(); i++) {
            list.add(fromJson(array.getJSONObject(i)));
        }
        return list;
    }
}
