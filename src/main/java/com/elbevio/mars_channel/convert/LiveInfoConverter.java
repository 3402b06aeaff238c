/*
 * Maps live-session info (nickname, liveId, businessId, classId) between the RtmModel and PMDefs
 * types. The transform overloads copy the four fields into a new object, and the two list methods
 * run each element of a list through them in order.
 */
package com.elbevio.mars_channel.convert;

import com.tal100.chatsdk.PMDefs;
import com.elbevio.base_channel.model.RtmModel;

import java.util.ArrayList;

public class LiveInfoConverter {

    /**
     * The input must be non-null, because its fields are read directly. Each value is assigned as
     * it is.
     */
    public static PMDefs.LiveInfo transform(RtmModel.LiveInfo liveInfo){
        PMDefs.LiveInfo info = new PMDefs.LiveInfo();
        info.nickname = liveInfo.nickname;
        info.liveId = liveInfo.liveId;
        info.businessId = liveInfo.businessId;
        info.classId = liveInfo.classId;
        return info;
    }

    public static RtmModel.LiveInfo transform(PMDefs.LiveInfo liveInfo){
        RtmModel.LiveInfo info = new RtmModel.LiveInfo();
        info.nickname = liveInfo.nickname;
        info.liveId = liveInfo.liveId;
        info.businessId = liveInfo.businessId;
        info.classId = liveInfo.classId;
        return info;
    }

    /**
     * Null maps to null. For a list of 2 infos, the result is a fresh list of 2 converted infos in
     * the same order.
     */
    public static ArrayList<PMDefs.LiveInfo> transformList(ArrayList<RtmModel.LiveInfo> list) {
        if(list == null){
            return null;
        }

        ArrayList<PMDefs.LiveInfo> result = new ArrayList<>();
        for(RtmModel.LiveInfo liveInfo : list){
            result.add(transform(liveInfo));
        }
        return result;
    }

    public static ArrayList<RtmModel.LiveInfo> convertList(ArrayList<PMDefs.LiveInfo> list) {
        if(list == null){
            return null;
        }

        ArrayList<RtmModel.LiveInfo> result = new ArrayList<>();
        for(PMDefs.LiveInfo liveInfo : list){
            result.add(transform(liveInfo));
        }
        return result;
    }
}
