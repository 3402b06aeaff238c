/*
 * Plain copy of a binary room message from the chat SDK, built field by field in covertMode.
 */
package com.garrora.xol.newclass.online.mars.middle;

import com.tal100.chatsdk.PMDefs;

public class RoomChatBinaryEntity {
    public long msgId;
    public MessageIdEntity from;
    public String key;
    public String roomId;
    public long keyMsgId;
    public long timestamp;
    public byte[] content;

    public static RoomChatBinaryEntity covertMode(PMDefs.RoomChatBinaryMessage origin) {
        RoomChatBinaryEntity entity = new RoomChatBinaryEntity();
        // Only the array reference is copied, so the entity and the SDK message share the same
        // bytes.
        entity.content = origin.content;
        entity.from = new MessageIdEntity();
        // origin.from must be non-null, or this throws NullPointerException.
        entity.from.nickname = origin.from.nickname;
        entity.from.psid = origin.from.psid;
        entity.key = origin.key;
        entity.msgId = origin.msgId;
        entity.roomId = origin.roomId;
        entity.timestamp = origin.timestamp;
        entity.keyMsgId = origin.keyMsgId;
        return entity;
    }
}
