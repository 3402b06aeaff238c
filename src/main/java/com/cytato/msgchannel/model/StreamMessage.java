/*
 * Holds one outgoing stream message: its id, post time, acknowledgement flag, JSON payload, target
 * id and a per-message Callback that receives a MessageResult. Unless they are set, timeout
 * defaults to 180000 ms and retryCount to 5.
 */
package com.cytato.msgchannel.model;

import org.json.JSONObject;

/**
 * 流消息
 */
public class StreamMessage {
    private String msgId;
    private long postTime;
    private boolean ack;
    private Callback callback;
    private JSONObject data;
    /**
     * 3 * 60 * 1000 = 180000 milliseconds, computed in int and widened to long without overflow.
     */
    private long timeout = 3 * 60 * 1000;
    private int retryCount = 5;
    private String targetId;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public long getPostTime() {
        return postTime;
    }

    public void setPostTime(long postTime) {
        this.postTime = postTime;
    }

    public boolean isAck() {
        return ack;
    }

    public void setAck(boolean ack) {
        this.ack = ack;
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetId() {
        return targetId;
    }

    /**
     * Invoked with the outcome of this message as a MessageResult.
     */
    public interface Callback {
        void call(MessageResult result);
    }
}
