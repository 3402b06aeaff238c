/*
 * Carries the key message id, db key and content string that a real-time message needs, as plain
 * getter and setter pairs.
 */
package com.garrora.online.webgraffiti.bean;

import java.io.Serializable;

/**
 * 接收实时消息需要的信息
 */
public class RealSendParam implements Serializable {
    /**
     * A boxed Long, so it is null until set, and unboxing an unset value throws
     * NullPointerException.
     */
    private Long keyMsgId;
    private String dbKey;
    private String content;

    public Long getKeyMsgId() {
        return keyMsgId;
    }

    public void setKeyMsgId(Long keyMsgId) {
        this.keyMsgId = keyMsgId;
    }

    public String getDbKey() {
        return dbKey;
    }

    public void setDbKey(String dbKey) {
        this.dbKey = dbKey;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
