/*
 * Copies a history batch of binary room messages from the chat SDK. The code, info, key, order
 * flag and trace id are taken over as they are. Each message in content is converted with
 * RoomChatBinaryEntity.covertMode into a new list in the same order.
 */
package com.garrora.xol.newclass.online.mars.middle;

import com.tal100.chatsdk.PMDefs;

import java.util.ArrayList;
import java.util.List;

public class RoomChatBinaryHistoryEntity {
    public int code;
    public String info;
    public String key;
    public boolean order;
    public long traceId;
    public List<RoomChatBinaryEntity> content;

    public static RoomChatBinaryHistoryEntity covertMode(PMDefs.RoomHistoryBinaryMessages origin) {
        RoomChatBinaryHistoryEntity entity = new RoomChatBinaryHistoryEntity();
        entity.code = origin.code;
        entity.info = origin.info;
        entity.key = origin.key;
        entity.order = origin.order;
        entity.traceId = origin.traceId;
        entity.content = new ArrayList<>();
        // origin.content must be non-null; an empty batch yields an empty content list.
        for (PMDefs.RoomChatBinaryMessage originSubData : origin.content) {
            entity.content.add(RoomChatBinaryEntity.covertMode(originSubData));
        }
        return entity;
    }
}
