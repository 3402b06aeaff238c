/*
 * Converts per-room send failure details (code, info and roomId) between the RtmModel and PMDefs
 * types through their three-argument constructors. SendRoomBinaryMessageRespConverter uses the
 * list methods here for the fails list of a send response.
 */
package com.elbevio.mars_channel.convert;

import com.tal100.chatsdk.PMDefs;
import com.elbevio.base_channel.model.RtmModel;

import java.util.ArrayList;

public class SendFailInfoConverter {

    /**
     * Passes code, info and roomId positionally. A null argument throws on the first field read.
     */
    public static PMDefs.SendFailInfo transform(RtmModel.SendFailInfo sendFailInfo){
        PMDefs.SendFailInfo failInfo = new PMDefs.SendFailInfo(
                sendFailInfo.code,
                sendFailInfo.info,
                sendFailInfo.roomId);
        return failInfo;
    }

    public static RtmModel.SendFailInfo transform(PMDefs.SendFailInfo sendFailInfo){
        RtmModel.SendFailInfo failInfo = new RtmModel.SendFailInfo(
                sendFailInfo.code,
                sendFailInfo.info,
                sendFailInfo.roomId);
        return failInfo;
    }

    /**
     * A null list gives null, so a response with no fails list still has none after conversion. An
     * empty list gives a new empty list.
     */
    public static ArrayList<PMDefs.SendFailInfo> transformList(ArrayList<RtmModel.SendFailInfo> list) {
        if(list == null){
            return null;
        }
        ArrayList<PMDefs.SendFailInfo> result = new ArrayList<>();
        for(RtmModel.SendFailInfo sendFailInfo : list){
            result.add(transform(sendFailInfo));
        }
        return result;
    }

    public static ArrayList<RtmModel.SendFailInfo> convertList(ArrayList<PMDefs.SendFailInfo> list) {
        if(list == null){
            return null;
        }

        ArrayList<RtmModel.SendFailInfo> result = new ArrayList<>();
        for(PMDefs.SendFailInfo sendFailInfo : list){
            result.add(transform(sendFailInfo));
        }
        return result;
    }
}
