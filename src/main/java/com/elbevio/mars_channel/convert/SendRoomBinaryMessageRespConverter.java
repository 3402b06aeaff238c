/*
 * Converts the result of sending a binary room message (code, info, msgId, preMsgId, timestamp, a
 * list of per-room failures and success) between the RtmModel and PMDefs types. The plain values
 * go straight into the constructor, and the failure list is mapped by SendFailInfoConverter. Both
 * the response and its nested failures come out as new objects.
 */
package com.elbevio.mars_channel.convert;

import com.tal100.chatsdk.PMDefs;
import com.elbevio.base_channel.model.RtmModel;

import java.util.ArrayList;

public class SendRoomBinaryMessageRespConverter {

    /**
     * Both overloads pass the values in the same order, with fails converted into a new list in
     * between. A null fails list stays null.
     */
    public static PMDefs.SendRoomBinaryMessageResp transform(RtmModel.SendRoomBinaryMessageResp sendRoomBinaryMessageResp){
        PMDefs.SendRoomBinaryMessageResp messageResp = new PMDefs.SendRoomBinaryMessageResp(
                sendRoomBinaryMessageResp.code,
                sendRoomBinaryMessageResp.info,
                sendRoomBinaryMessageResp.msgId,
                sendRoomBinaryMessageResp.preMsgId,
                sendRoomBinaryMessageResp.timestamp,
                SendFailInfoConverter.transformList(sendRoomBinaryMessageResp.fails),
                sendRoomBinaryMessageResp.success);
        return messageResp;
    }

    public static RtmModel.SendRoomBinaryMessageResp transform(PMDefs.SendRoomBinaryMessageResp sendRoomBinaryMessageResp){
        RtmModel.SendRoomBinaryMessageResp messageResp = new RtmModel.SendRoomBinaryMessageResp(
                sendRoomBinaryMessageResp.code,
                sendRoomBinaryMessageResp.info,
                sendRoomBinaryMessageResp.msgId,
                sendRoomBinaryMessageResp.preMsgId,
                sendRoomBinaryMessageResp.timestamp,
                SendFailInfoConverter.convertList(sendRoomBinaryMessageResp.fails),
                sendRoomBinaryMessageResp.success);
        return messageResp;
    }

    /**
     * A null list gives null. Otherwise each response, together with its failures, is converted in
     * order into a new list.
     */
    public static ArrayList<PMDefs.SendRoomBinaryMessageResp> transformList(ArrayList<RtmModel.SendRoomBinaryMessageResp> list) {
        if(list == null){
            return null;
        }

        ArrayList<PMDefs.SendRoomBinaryMessageResp> result = new ArrayList<>();
        for(RtmModel.SendRoomBinaryMessageResp sendRoomBinaryMessageResp : list){
            result.add(transform(sendRoomBinaryMessageResp));
        }
        return result;
    }

    public static ArrayList<RtmModel.SendRoomBinaryMessageResp> convertList(ArrayList<PMDefs.SendRoomBinaryMessageResp> list) {
        if(list == null){
            return null;
        }

        ArrayList<RtmModel.SendRoomBinaryMessageResp> result = new ArrayList<>();
        for(PMDefs.SendRoomBinaryMessageResp sendRoomBinaryMessageResp : list){
            result.add(transform(sendRoomBinaryMessageResp));
        }
        return result;
    }
}
