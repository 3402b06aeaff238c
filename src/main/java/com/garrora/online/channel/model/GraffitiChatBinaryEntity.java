/*
 * Holds one binary graffiti message with its ids, timestamp, key, content and room, and reuses
 * instances through a one-slot pool: obtain takes the pooled instance or builds a new one.
 */
package com.garrora.online.channel.model;

/**
 * @description: 一条GraffitiMessage消息, 可被缓存使用
 */
public class GraffitiChatBinaryEntity {

    /**
     * One shared slot that is also the lock, so at most one spare instance is ever pooled.
     */
    private static final GraffitiChatBinaryEntity[] CACHE = new GraffitiChatBinaryEntity[1];

    public long msgId;

    public long keyMsgId;

    public long timestamp;

    /**
     * A类型涂鸦消息的key
     */
    public String key;

    /**
     * 涂鸦内容
     */
    public byte[] content;

    public String roomId;


    public static GraffitiChatBinaryEntity obtain() {

        synchronized (CACHE) {
            GraffitiChatBinaryEntity bk = CACHE[0];
            GraffitiChatBinaryEntity res = null;
            if (bk != null) {
                res = CACHE[0];
                CACHE[0] = null;
            }
            if (res == null) {
                res = new GraffitiChatBinaryEntity();
            }
            return res;
        }
    }

    /**
     * 回收
     */
    public void recycle() {
        synchronized (CACHE) {
            // If the slot is taken, this instance is left as is and dropped; otherwise it is
            // cleared and the next obtain may hand it out, so callers must not keep using it.
            if (CACHE[0] == null) {
                reset();
                CACHE[0] = this;
            }
        }
    }

    private void reset() {
        msgId = 0;
        keyMsgId = 0;
        timestamp = 0;
        key = null;
        content = null;
        roomId = null;
    }

    @Override
    public String toString() {
        return "GraffitiChatBinaryEntity{" + "msgId=" + msgId + ", keyMsgId=" + keyMsgId + ", timestamp=" + timestamp + ", key='" + key + '\'' + ", content="
                + (content != null ? "byte[" + content.length + "]" : "null") + ", roomId='" + roomId + '\'' + '}';
    }
}
