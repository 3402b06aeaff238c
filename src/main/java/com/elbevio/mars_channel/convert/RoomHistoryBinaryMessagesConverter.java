/*
 * Converts a single-key binary message history response (code, info, key, traceId, order and a
 * list of messages) between the RtmModel and PMDefs types. The outer values go straight into the
 * constructor, and the message list is mapped by RoomChatBinaryMessageConverter.
 * RoomBatchHistoryBinaryMessagesConverter calls the list methods here for each entry of a batch.
 */
package com.elbevio.mars_channel.convert;

import com.tal100.chatsdk.PMDefs;
import com.elbevio.base_channel.model.RtmModel;

import java.util.ArrayList;

public class RoomHistoryBinaryMessagesConverter {

    /**
     * Both overloads pass code, info, key, traceId, order and the converted content in that order.
     * A null content list reaches the constructor as null.
     */
    public static PMDefs.RoomHistoryBinaryMessages transform(RtmModel.RoomHistoryBinaryMessages roomHistoryBinaryMessages){
        PMDefs.RoomHistoryBinaryMessages historyBinaryMessages = new PMDefs.RoomHistoryBinaryMessages(
                roomHistoryBinaryMessages.code,
                roomHistoryBinaryMessages.info,
                roomHistoryBinaryMessages.key,
                roomHistoryBinaryMessages.traceId,
                roomHistoryBinaryMessages.order,
                RoomChatBinaryMessageConverter.transformList(roomHistoryBinaryMessages.content)
        );
        return historyBinaryMessages;
    }

    public static RtmModel.RoomHistoryBinaryMessages transform(PMDefs.RoomHistoryBinaryMessages roomHistoryBinaryMessages){
        RtmModel.RoomHistoryBinaryMessages historyBinaryMessages = new RtmModel.RoomHistoryBinaryMessages(
                roomHistoryBinaryMessages.code,
                roomHistoryBinaryMessages.info,
                roomHistoryBinaryMessages.key,
                roomHistoryBinaryMessages.traceId,
                roomHistoryBinaryMessages.order,
                RoomChatBinaryMessageConverter.convertList(roomHistoryBinaryMessages.content)
        );
        return historyBinaryMessages;
    }

    /**
     * A null list gives null. For a batch holding 2 histories of 5 messages each, this yields 2
     * new histories with 5 new messages apiece.
     */
    public static ArrayList<PMDefs.RoomHistoryBinaryMessages> transformList(ArrayList<RtmModel.RoomHistoryBinaryMessages> list) {
        if(list == null){
            return null;
        }

        ArrayList<PMDefs.RoomHistoryBinaryMessages> result = new ArrayList<>();
        for(RtmModel.RoomHistoryBinaryMessages roomHistoryBinaryMessages : list){
            result.add(transform(roomHistoryBinaryMessages));
        }
        return result;
    }

    public static ArrayList<RtmModel.RoomHistoryBinaryMessages> convertList(ArrayList<PMDefs.RoomHistoryBinaryMessages> list) {
        if(list == null){
            return null;
        }

        ArrayList<RtmModel.RoomHistoryBinaryMessages> result = new ArrayList<>();
        for(PMDefs.RoomHistoryBinaryMessages roomHistoryBinaryMessages : list){
            result.add(transform(roomHistoryBinaryMessages));
        }
        return result;
    }
}
