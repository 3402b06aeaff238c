/*
 * Converts user identity entries, each a nickname plus a psid, between the RtmModel and PMDefs
 * types through their two-argument constructors. The list methods apply the single-item overloads
 * element by element. The message converters also call the single-item overloads for their sender
 * fields.
 */
package com.elbevio.mars_channel.convert;

import com.tal100.chatsdk.PMDefs;
import com.elbevio.base_channel.model.RtmModel;

import java.util.ArrayList;

public class PsIdEntityConverter {

    /**
     * Passes nickname and then psid positionally, in the same order as the overload below.
     */
    public static PMDefs.PsIdEntity transform(RtmModel.PsIdEntity psIdEntity){
        return new PMDefs.PsIdEntity(psIdEntity.nickname, psIdEntity.psid);
    }

    public static RtmModel.PsIdEntity transform(PMDefs.PsIdEntity psIdEntity){
        return new RtmModel.PsIdEntity(psIdEntity.nickname, psIdEntity.psid);
    }

    /**
     * A null list gives null. A null element throws when its nickname is read.
     */
    public static ArrayList<PMDefs.PsIdEntity> transformList(ArrayList<RtmModel.PsIdEntity> list) {
        if(list == null){
            return null;
        }
        ArrayList<PMDefs.PsIdEntity> result = new ArrayList<>();
        for(RtmModel.PsIdEntity psIdEntity : list){
            result.add(transform(psIdEntity));
        }
        return result;
    }

    public static ArrayList<RtmModel.PsIdEntity> convertList(ArrayList<PMDefs.PsIdEntity> list) {
        if(list == null){
            return null;
        }
        ArrayList<RtmModel.PsIdEntity> result = new ArrayList<>();
        for(PMDefs.PsIdEntity psIdEntity : list){
            result.add(transform(psIdEntity));
        }
        return result;
    }
}
