/*
 * Sends tracking events for a yes/no question through TrackManager: one when the question is
 * received and one when an answer is submitted, each tagging the question id under "func_id".
 */
package com.garrora.xol.newclass.interact.yesorno.model;

import com.garrora.xol.base.business.track.TrackManager;

import java.util.HashMap;

public class YesNoTrackLogic {

    /**
     * 接题成功
     */
    public static void receiver(String questionId){
        HashMap<String,String> logMap = new HashMap<>();
        logMap.put("func_id",questionId);
        TrackManager.track("146-2961",logMap,null);
    }

    /**
     * 题提交作答
     */
    public static void answer(String questionId){
        HashMap<String,String> logMap = new HashMap<>();
        logMap.put("func_id",questionId);
        TrackManager.track("146-2960",logMap,null);
    }

}
