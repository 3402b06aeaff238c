/*
 * Event configuration record whose business properties exist both as a list and as the JSON string
 * keyJson; the two methods copy one form into the other. clientName starts as Android.
 */
package com.garrora.xes.app.trackerautosdk.model;

import android.text.TextUtils;

import com.garrora.xes.app.trackerautosdk.utils.BusinessModelJsonHelper;

import java.io.Serializable;
import java.util.List;

public class UploadModel implements Serializable {
    public String eventId;
    public String eventUrl;
    public String keyJson;
    public int version;
    public String eventDes;
    public String clientName;

    public List<BusinessModel> businessList;

    public UploadModel(){
        clientName="Android";
    }

    /**
     * Parses keyJson into businessList; an empty keyJson leaves the list untouched, and JSON that
     * cannot be parsed sets it to null.
     */
    public void getBusinessData(){
        if(!TextUtils.isEmpty(keyJson)){
            businessList=BusinessModelJsonHelper.jsonToList(keyJson);
        }
    }

    /**
     * Writes businessList back as a bare JSON array; a null or empty list leaves keyJson
     * unchanged.
     */
    public void putBusinessData(){
        if(businessList!=null&&!businessList.isEmpty()){
            keyJson=BusinessModelJsonHelper.listToJson(null,businessList);
        }
    }
}
