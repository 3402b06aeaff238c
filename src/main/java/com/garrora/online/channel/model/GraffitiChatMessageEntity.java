/*
 * Holds one received chat message: id, priority, timestamp, text content and target room id.
 */
package com.garrora.online.channel.model;

/**
 * @description: 接收的聊天消息
 */
public class GraffitiChatMessageEntity {
    public long msgId;

    public int msgPriority;

    public long timestamp;

    public String content;

    public String toRoomId;
}
