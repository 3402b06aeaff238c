/*
 * Converts a batch history response (code, info, traceId and a list of per-key binary message
 * histories) between the RtmModel and PMDefs types. The outer fields go straight into the
 * constructor. The keyMsgs list goes to RoomHistoryBinaryMessagesConverter, which uses
 * RoomChatBinaryMessageConverter for each message and PsIdEntityConverter for each sender, so one
 * call converts the whole tree.
 */
package com.elbevio.mars_channel.convert;

import com.tal100.chatsdk.PMDefs;
import com.elbevio.base_channel.model.RtmModel;

import java.util.ArrayList;

public class RoomBatchHistoryBinaryMessagesConverter {

    /**
     * The keyMsgs list is converted into a new list rather than shared. If keyMsgs is null,
     * transformList returns null and the new object is built with a null list.
     */
    public static PMDefs.RoomBatchHistoryBinaryMessages transform(RtmModel.RoomBatchHistoryBinaryMessages roomBatchHistoryBinaryMessages){
        PMDefs.RoomBatchHistoryBinaryMessages historyBinaryMessages = new PMDefs.RoomBatchHistoryBinaryMessages(
                roomBatchHistoryBinaryMessages.code,
                roomBatchHistoryBinaryMessages.info,
                roomBatchHistoryBinaryMessages.traceId,
                RoomHistoryBinaryMessagesConverter.transformList(roomBatchHistoryBinaryMessages.keyMsgs)
        );
        return historyBinaryMessages;
    }

    /**
     * Uses convertList, the RtmModel-bound list method, so the nested conversion runs in the same
     * direction as the outer one.
     */
    public static RtmModel.RoomBatchHistoryBinaryMessages transform(PMDefs.RoomBatchHistoryBinaryMessages roomBatchHistoryBinaryMessages){
        RtmModel.RoomBatchHistoryBinaryMessages historyBinaryMessages = new RtmModel.RoomBatchHistoryBinaryMessages(
                roomBatchHistoryBinaryMessages.code,
                roomBatchHistoryBinaryMessages.info,
                roomBatchHistoryBinaryMessages.traceId,
                RoomHistoryBinaryMessagesConverter.convertList(roomBatchHistoryBinaryMessages.keyMsgs)
        );
        return historyBinaryMessages;
    }

    /**
     * A null list gives null. Otherwise each batch is converted in order, including its nested
     * message lists.
     */
    public static ArrayList<PMDefs.RoomBatchHistoryBinaryMessages> transformList(ArrayList<RtmModel.RoomBatchHistoryBinaryMessages> list) {
        if(list == null){
            return null;
        }

        ArrayList<PMDefs.RoomBatchHistoryBinaryMessages> result = new ArrayList<>();
        for(RtmModel.RoomBatchHistoryBinaryMessages roomBatchHistoryBinaryMessages : list){
            result.add(transform(roomBatchHistoryBinaryMessages));
        }
        return result;
    }

    public static ArrayList<RtmModel.RoomBatchHistoryBinaryMessages> convertList(ArrayList<PMDefs.RoomBatchHistoryBinaryMessages> list) {
        if(list == null){
            return null;
        }

        ArrayList<RtmModel.RoomBatchHistoryBinaryMessages> result = new ArrayList<>();
        for(PMDefs.RoomBatchHistoryBinaryMessages roomBatchHistoryBinaryMessages : list){
            result.add(transform(roomBatchHistoryBinaryMessages));
        }
        return result;
    }
}
