/*
 * Converts a text message history response (code, info and a list of chat messages) between the
 * RtmModel and PMDefs types. The code and info pass to the constructor unchanged, while the list
 * goes through RoomChatMessageConverter. The list methods here repeat that for many responses.
 */
package com.elbevio.mars_channel.convert;

import com.tal100.chatsdk.PMDefs;
import com.elbevio.base_channel.model.RtmModel;

import java.util.ArrayList;

public class RoomHistoryMessagesConverter {

    /**
     * A null content list becomes null in the new object rather than an empty list, because
     * RoomChatMessageConverter.transformList returns null for null.
     */
    public static PMDefs.RoomHistoryMessages transform(RtmModel.RoomHistoryMessages roomHistoryMessages){
        PMDefs.RoomHistoryMessages messages = new PMDefs.RoomHistoryMessages(
                roomHistoryMessages.code,
                roomHistoryMessages.info,
                RoomChatMessageConverter.transformList(roomHistoryMessages.content));
        return messages;
    }

    public static RtmModel.RoomHistoryMessages transform(PMDefs.RoomHistoryMessages roomHistoryMessages){
        RtmModel.RoomHistoryMessages messages = new RtmModel.RoomHistoryMessages(
                roomHistoryMessages.code,
                roomHistoryMessages.info,
                RoomChatMessageConverter.convertList(roomHistoryMessages.content));
        return messages;
    }

    /**
     * A null list gives null. Otherwise it returns one new response per input, in order.
     */
    public static ArrayList<PMDefs.RoomHistoryMessages> transformList(ArrayList<RtmModel.RoomHistoryMessages> list) {
        if(list == null){
            return null;
        }

        ArrayList<PMDefs.RoomHistoryMessages> result = new ArrayList<>();
        for(RtmModel.RoomHistoryMessages roomHistoryMessages : list){
            result.add(transform(roomHistoryMessages));
        }
        return result;
    }

    public static ArrayList<RtmModel.RoomHistoryMessages> convertList(ArrayList<PMDefs.RoomHistoryMessages> list) {
        if(list == null){
            return null;
        }

        ArrayList<RtmModel.RoomHistoryMessages> result = new ArrayList<>();
        for(PMDefs.RoomHistoryMessages roomHistoryMessages : list){
            result.add(transform(roomHistoryMessages));
        }
        return result;
    }
}
