/*
 * Turns student-area UI actions and a live status value into analytics events sent through
 * TrackManager. Both static methods log their inputs and then choose an event by matching the
 * first argument against the class constants. Only the report-submit event and the live-status
 * event attach the second argument as a parameter.
 */
package com.garrora.xol.newclass.online.model.logic;

import android.util.Log;

import com.garrora.xol.base.business.track.TrackManager;

import java.util.HashMap;

public class StudentAreaTrackLogic {
    public static final String LIVE_STATUS = "live_status";
    public static final String CLICK_TYPE_REPORT = "report";//显示原因框
    public static final String CLICK_TYPE_REPORT_SEND = "report_send";//提交原因
    public static final String CLICK_TYPE_SHIELD = "shield";
    public static final String CLICK_TYPE_SHIELD_ONESELF = "shield_oneself";//自行屏蔽
    public static final String CLICK_TYPE_SHOW_UP = "show";

    /**
     * A null k throws NullPointerException, because a String switch hashes its value. Any k that
     * is not one of the five constants is logged and then dropped.
     */
    public static void statuSubumit(String k,String q){
        Log.d("StudentAreaTrackLogic","status " + k + " content " + q);
        HashMap<String,String> dataMap ;
        switch (k){
            case CLICK_TYPE_REPORT:
                TrackManager.track("146-23", null);
                break;

            // Only this case forwards q, under the key tab_report_reason. The other cases pass a
            // null map, so q plays no part in them.
            case CLICK_TYPE_REPORT_SEND:
                dataMap = new HashMap<>();
                dataMap.put("tab_report_reason", q);
                TrackManager.track("146-24", dataMap);
                break;

            case CLICK_TYPE_SHIELD:
                TrackManager.track("146-22", null);
                break;

            case CLICK_TYPE_SHOW_UP:
                TrackManager.track("146-21", null);

                break;

            case CLICK_TYPE_SHIELD_ONESELF:
                TrackManager.track("146-20", null);

                break;

            default:
                break;
        }
    }

    public static void livetatuSubumit(String k, String q){
        Log.d("livetatuSubumit","status " + k + " quickMode " + q);
        HashMap<String,String> dataMap ;
        // Comparing from the constant side means a null k is skipped without error. q is sent as
        // hb_true_eff even when it is null.
        if (LIVE_STATUS.equals(k)) {
            dataMap = new HashMap<>();
            dataMap.put("hb_true_eff",q);
            TrackManager.track("146-73",dataMap);
        }
    }
}
