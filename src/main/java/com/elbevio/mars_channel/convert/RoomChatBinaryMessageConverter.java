/*
 * Converts one binary chat message in a room between the RtmModel and PMDefs types. It copies
 * msgId, keyMsgId, timestamp, key, content and roomId, and converts the sender through
 * PsIdEntityConverter. RoomHistoryBinaryMessagesConverter calls the list methods here to convert
 * the content of a history response.
 */
package com.elbevio.mars_channel.convert;

import com.tal100.chatsdk.PMDefs;
import com.elbevio.base_channel.model.RtmModel;

import java.util.ArrayList;

public class RoomChatBinaryMessageConverter {

    /**
     * All fields except from are assigned directly, so content is shared with the source rather
     * than copied. Only from is rebuilt as a new object.
     */
    public static PMDefs.RoomChatBinaryMessage transform(RtmModel.RoomChatBinaryMessage roomChatBinaryMessage){
        PMDefs.RoomChatBinaryMessage binaryMessage = new PMDefs.RoomChatBinaryMessage();
        binaryMessage.msgId = roomChatBinaryMessage.msgId;
        binaryMessage.keyMsgId = roomChatBinaryMessage.keyMsgId;
        binaryMessage.timestamp = roomChatBinaryMessage.timestamp;
        binaryMessage.key = roomChatBinaryMessage.key;
        // The sender must be set, because PsIdEntityConverter.transform reads its fields. A null
        // from throws NullPointerException and aborts any list conversion that called this method.
        binaryMessage.from = PsIdEntityConverter.transform(roomChatBinaryMessage.from);
        binaryMessage.content = roomChatBinaryMessage.content;
        binaryMessage.roomId = roomChatBinaryMessage.roomId;
        return binaryMessage;
    }

    public static RtmModel.RoomChatBinaryMessage transform(PMDefs.RoomChatBinaryMessage roomChatBinaryMessage){
        RtmModel.RoomChatBinaryMessage binaryMessage = new RtmModel.RoomChatBinaryMessage();
        binaryMessage.msgId = roomChatBinaryMessage.msgId;
        binaryMessage.keyMsgId = roomChatBinaryMessage.keyMsgId;
        binaryMessage.timestamp = roomChatBinaryMessage.timestamp;
        binaryMessage.key = roomChatBinaryMessage.key;
        binaryMessage.from = PsIdEntityConverter.transform(roomChatBinaryMessage.from);
        binaryMessage.content = roomChatBinaryMessage.content;
        binaryMessage.roomId = roomChatBinaryMessage.roomId;
        return binaryMessage;
    }

    /**
     * A null list gives null. A list of n messages yields n new messages in the same order.
     */
    public static ArrayList<PMDefs.RoomChatBinaryMessage> transformList(ArrayList<RtmModel.RoomChatBinaryMessage> list) {
        if(list == null){
            return null;
        }

        ArrayList<PMDefs.RoomChatBinaryMessage> result = new ArrayList<>();
        for(RtmModel.RoomChatBinaryMessage roomChatBinaryMessage : list){
            result.add(transform(roomChatBinaryMessage));
        }
        return result;
    }

    public static ArrayList<RtmModel.RoomChatBinaryMessage> convertList(ArrayList<PMDefs.RoomChatBinaryMessage> list) {
        if(list == null){
            return null;
        }

        ArrayList<RtmModel.RoomChatBinaryMessage> result = new ArrayList<>();
        for(PMDefs.RoomChatBinaryMessage roomChatBinaryMessage : list){
            result.add(transform(roomChatBinaryMessage));
        }
        return result;
    }
}
