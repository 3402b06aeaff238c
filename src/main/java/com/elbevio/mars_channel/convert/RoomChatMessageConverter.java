/*
 * Converts a text room chat message between the RtmModel and PMDefs types. msgId, timestamp,
 * msgPriority, content and toRoomId are copied, and the sender goes through PsIdEntityConverter.
 * RoomHistoryMessagesConverter uses the list methods here for the content of a history response.
 */
package com.elbevio.mars_channel.convert;

import com.tal100.chatsdk.PMDefs;
import com.elbevio.base_channel.model.RtmModel;

import java.util.ArrayList;

public class RoomChatMessageConverter {

    /**
     * Builds a new message and fills it field by field. Only fromUserId becomes a new object; the
     * other fields are plain assignments.
     */
    public static PMDefs.RoomChatMessage transform(RtmModel.RoomChatMessage roomChatMessage){
        PMDefs.RoomChatMessage chatMessage = new PMDefs.RoomChatMessage();
        chatMessage.msgId = roomChatMessage.msgId;
        chatMessage.timestamp = roomChatMessage.timestamp;
        chatMessage.msgPriority = roomChatMessage.msgPriority;
        // A null fromUserId throws here, because the entity converter reads its nickname.
        chatMessage.fromUserId = PsIdEntityConverter.transform(roomChatMessage.fromUserId);
        chatMessage.content = roomChatMessage.content;
        chatMessage.toRoomId = roomChatMessage.toRoomId;
        return chatMessage;
    }

    public static RtmModel.RoomChatMessage transform(PMDefs.RoomChatMessage roomChatMessage){
        RtmModel.RoomChatMessage chatMessage = new RtmModel.RoomChatMessage();
        chatMessage.msgId = roomChatMessage.msgId;
        chatMessage.timestamp = roomChatMessage.timestamp;
        chatMessage.msgPriority = roomChatMessage.msgPriority;
        chatMessage.fromUserId = PsIdEntityConverter.transform(roomChatMessage.fromUserId);
        chatMessage.content = roomChatMessage.content;
        chatMessage.toRoomId = roomChatMessage.toRoomId;
        return chatMessage;
    }

    /**
     * Returns null for null input. Otherwise it returns a new list with one converted message per
     * input message, in order.
     */
    public static ArrayList<PMDefs.RoomChatMessage> transformList(ArrayList<RtmModel.RoomChatMessage> list) {
        if(list == null){
            return null;
        }

        ArrayList<PMDefs.RoomChatMessage> result = new ArrayList<>();
        for(RtmModel.RoomChatMessage roomChatMessage : list){
            result.add(transform(roomChatMessage));
        }
        return result;
    }

    public static ArrayList<RtmModel.RoomChatMessage> convertList(ArrayList<PMDefs.RoomChatMessage> list) {
        if(list == null){
            return null;
        }

        ArrayList<RtmModel.RoomChatMessage> result = new ArrayList<>();
        for(PMDefs.RoomChatMessage roomChatMessage : list){
            result.add(transform(roomChatMessage));
        }
        return result;
    }
}
