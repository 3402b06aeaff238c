/*
 * Converts chat SDK property objects between the PMDefs type and the RtmModel type. Single objects
 * go through the two transform overloads, and whole lists go through transformList and
 * convertList, which loop over those overloads.
 */
package com.elbevio.mars_channel.convert;

import com.tal100.chatsdk.PMDefs;
import com.elbevio.base_channel.model.RtmModel;

import java.util.ArrayList;

public class ChatSdkPropertyConverter {

    /**
     * Returns a new default-constructed object without reading any field of the argument, so a
     * null argument still yields an object rather than an exception.
     */
    public static PMDefs.ChatSdkProperty transform(RtmModel.ChatSdkProperty chatSdkProperty){
        return new PMDefs.ChatSdkProperty();
    }
    public static RtmModel.ChatSdkProperty transform(PMDefs.ChatSdkProperty chatSdkProperty){
        return new RtmModel.ChatSdkProperty();
    }

    /**
     * A null list gives null. Otherwise each element maps in order, so a list of 3 yields a new
     * list of 3.
     */
    public static ArrayList<PMDefs.ChatSdkProperty> transformList(ArrayList<RtmModel.ChatSdkProperty> list) {
        if(list == null){
            return null;
        }
        ArrayList<PMDefs.ChatSdkProperty> result = new ArrayList<>();
        for(RtmModel.ChatSdkProperty chatSdkProperty : list){
            result.add(transform(chatSdkProperty));
        }
        return result;
    }

    public static ArrayList<RtmModel.ChatSdkProperty> convertList(ArrayList<PMDefs.ChatSdkProperty> list) {
        if(list == null){
            return null;
        }
        ArrayList<RtmModel.ChatSdkProperty> result = new ArrayList<>();
        for(PMDefs.ChatSdkProperty chatSdkProperty : list){
            result.add(transform(chatSdkProperty));
        }
        return result;
    }
}
