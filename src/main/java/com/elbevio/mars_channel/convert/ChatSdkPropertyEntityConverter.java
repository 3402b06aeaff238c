/*
 * Copies SDK property entries (hostname, backupIp, url, protocol, port) between the RtmModel and
 * PMDefs types. The two transform overloads copy each field into a fresh object. The list methods
 * apply those overloads element by element: transformList goes toward PMDefs and convertList goes
 * back toward RtmModel.
 */
package com.elbevio.mars_channel.convert;

import com.tal100.chatsdk.PMDefs;
import com.elbevio.base_channel.model.RtmModel;

import java.util.ArrayList;

public class ChatSdkPropertyEntityConverter {

    /**
     * Each of the five fields is assigned directly, so any object-valued field ends up shared by
     * the source and the result. A null argument throws NullPointerException on the first field
     * read.
     */
    public static PMDefs.SdkPropertyEntity transform(RtmModel.ChatSdkPropertyEntity chatSdkPropertyEntity){
        PMDefs.SdkPropertyEntity sdkPropertyEntity = new PMDefs.SdkPropertyEntity();
        sdkPropertyEntity.hostname = chatSdkPropertyEntity.hostname;
        sdkPropertyEntity.backupIp = chatSdkPropertyEntity.backupIp;
        sdkPropertyEntity.url = chatSdkPropertyEntity.url;
        sdkPropertyEntity.protocol = chatSdkPropertyEntity.protocol;
        sdkPropertyEntity.port = chatSdkPropertyEntity.port;
        return sdkPropertyEntity;
    }

    /**
     * Mirrors the other overload over the same five fields, so a round trip through both overloads
     * gives back equal field values.
     */
    public static RtmModel.ChatSdkPropertyEntity transform(PMDefs.SdkPropertyEntity sdkPropertyEntity){
        RtmModel.ChatSdkPropertyEntity chatSdkPropertyEntity = new RtmModel.ChatSdkPropertyEntity();
        chatSdkPropertyEntity.hostname = sdkPropertyEntity.hostname;
        chatSdkPropertyEntity.backupIp = sdkPropertyEntity.backupIp;
        chatSdkPropertyEntity.url = sdkPropertyEntity.url;
        chatSdkPropertyEntity.protocol = sdkPropertyEntity.protocol;
        chatSdkPropertyEntity.port = sdkPropertyEntity.port;
        return chatSdkPropertyEntity;
    }

    /**
     * A null list returns null rather than an empty list, while an empty list returns a new empty
     * list. A null element throws inside transform.
     */
    public static ArrayList<PMDefs.SdkPropertyEntity> transformList(ArrayList<RtmModel.ChatSdkPropertyEntity> list) {
        if(list == null){
            return null;
        }
        ArrayList<PMDefs.SdkPropertyEntity> result = new ArrayList<>();
        for(RtmModel.ChatSdkPropertyEntity chatSdkPropertyEntity : list){
            result.add(transform(chatSdkPropertyEntity));
        }
        return result;
    }

    /**
     * Keeps input order: element i of the result comes from element i of the input.
     */
    public static ArrayList<RtmModel.ChatSdkPropertyEntity> convertList(ArrayList<PMDefs.SdkPropertyEntity> list) {
        if(list == null){
            return null;
        }
        ArrayList<RtmModel.ChatSdkPropertyEntity> result = new ArrayList<>();
        for(PMDefs.SdkPropertyEntity sdkPropertyEntity : list){
            result.add(transform(sdkPropertyEntity));
        }
        return result;
    }
}
