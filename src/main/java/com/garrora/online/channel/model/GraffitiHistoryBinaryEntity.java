/*
 * Groups the graffiti messages returned for one key with a result code, info text, trace id and an
 * order flag; toString prints only the list size, not the messages.
 */
package com.garrora.online.channel.model;

import java.util.List;

public class GraffitiHistoryBinaryEntity {

    public int code;

    public String info;
    /**
     * A类型涂鸦消息的key
     */
    public String key;

    public long traceId;

    public boolean order;
    /**
     * 涂鸦消息列表
     */
    public List<GraffitiChatBinaryEntity> content;

    @Override
    public String toString() {
        return "GraffitiHistoryBinaryEntity{"
                + "code=" + code +
                ", info='" + info + '\'' +
                ", key='" + key + '\'' +
                ", traceId=" + traceId +
                ", order=" + order +
                ", content=" + (content != null ? "List[" + content.size() + "]" : "null") +
                '}';
    }
}
