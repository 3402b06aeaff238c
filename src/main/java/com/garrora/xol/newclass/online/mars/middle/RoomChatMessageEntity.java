/*
 * Copies a text room message from the channel library's RtmModel into public fields and builds a
 * fresh PsIdEntity for the sender.
 */
package com.garrora.xol.newclass.online.mars.middle;

import com.elbevio.base_channel.model.RtmModel;

public class RoomChatMessageEntity {
    public long msgId;// * 消息id
    public String content; //* 消息内容
    public long timestamp; //* 时间戳
    public int msgPriority; //* 消息级别
    public String toRoomId;  //* 房间id
    public RtmModel.PsIdEntity fromUserId; //* 发送id

    public static RoomChatMessageEntity covertMode(RtmModel.RoomChatMessage data) {
        RoomChatMessageEntity entity = new RoomChatMessageEntity();
        entity.content = data.content;
        entity.msgId = data.msgId;
        entity.timestamp = data.timestamp;
        entity.msgPriority = data.msgPriority;
        entity.toRoomId = data.toRoomId;
        // A missing sender leaves fromUserId null instead of throwing, unlike the binary message
        // copy.
        if (data.fromUserId != null) {
            entity.fromUserId = new RtmModel.PsIdEntity(data.fromUserId.nickname, data.fromUserId.psid);
        }
        return entity;
    }
}
