/*
 * Static helpers that turn playback UI events into analytics calls on TrackManager. Each method
 * builds a string-to-string property map, or passes null when there are no properties, and sends
 * it under a fixed event id. The class keeps no state, so the methods need no call order.
 */
package com.garrora.xol.online.playback.common.model.logics;

import android.text.TextUtils;

import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class PlaybackTrackLogic {




    /**
     * The int becomes its decimal text by string concatenation, so 30 is sent as "30".
     */
    public static void onPlayBack(int hbTime) {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("playback_hb_time", hbTime + "");
        TrackManager.track("146-90", properties);
    }

    /**
     * A null argument is replaced by the empty string, so the property is always present with a
     * non-null value; the same holds for trackPlayChangeSpeed.
     */
    public static void trackPlayChangeLine(String data) {
        if (data == null) {
            data = "";
        }
        HashMap<String, String> myEventProperties = new HashMap<>();
        myEventProperties.put("playback_line_select", data);
        TrackManager.track("146-81", myEventProperties);
    }

    public static void trackPlayChangeSpeed(String data) {
        if (data == null) {
            data = "";
        }
        LogUtil.d("trackPlayChangeSpeed " + data);
        HashMap<String, String> myEventProperties = new HashMap<>();
        myEventProperties.put("playback_speed_select", data);
        TrackManager.track("146-82", myEventProperties);
    }

    public static void trackPlay() {
        TrackManager.track("146-83", null);
    }

    public static void trackPause() {
        TrackManager.track("146-84", null);
    }

    /**
     * Only the exact string "true" gives "1". Null, "false" and "TRUE" all give "0", and calling
     * equals on the literal keeps a null argument from throwing; tracePlaybackQuit follows the
     * same rule.
     */
    public static void tracePlaybackEnter(String open) {
        HashMap<String, String> myEventProperties = new HashMap<>();
        if("true".equals(open)){
            myEventProperties.put("eyeprotection_playbackenter_state","1");
        }else{
            myEventProperties.put("eyeprotection_playbackenter_state","0");
        }
        TrackManager.track("146-1454", myEventProperties);
    }

    public static void tracePlaybackQuit(String open) {
        HashMap<String, String> myEventProperties = new HashMap<>();
        if("true".equals(open)){
            myEventProperties.put("eyeprotection_playbackquit_state","1");
        }else{
            myEventProperties.put("eyeprotection_playbackquit_state","0");
        }
        TrackManager.track("146-1453", myEventProperties);
    }

    /**
     * A null argument sends the event with no properties at all. Any non-null value, including
     * "false", sends eyeprotection_classtype "0" plus a switch flag, so null is reported
     * differently from "false".
     */
    public static void trackEyeprotectionClickPlayBack(String open) {
        if(open==null){
            TrackManager.track("146-1452", null);
            return;
        }
        HashMap<String, String> myEventProperties = new HashMap<>();
        myEventProperties.put("eyeprotection_classtype","0");
        if("true".equals(open)){
            myEventProperties.put("eyeprotection_switch","1");
        }else{
            myEventProperties.put("eyeprotection_switch","0");
        }
        TrackManager.track("146-1452", myEventProperties);
    }

    public static void trackClickMore() {
        TrackManager.track("146-79", null);
    }

    public static void trackFirstFrameLoad() {
        TrackManager.track("146-1616", null);
    }

    /**
     * A null or empty value for either argument drops the event silently. Otherwise the question
     * id and the skip value go to the three-argument track overload in two separate maps.
     */
    public static void trackSkipInteract(String interaction, String questionId) {
        if(TextUtils.isEmpty(interaction)) return;
        if(TextUtils.isEmpty(questionId)) return;

        HashMap<String, String> trackParams = new HashMap<>();
        trackParams.put("playback_skip_func", interaction);
        HashMap<String, String> questionIdParams = new HashMap<>();
        questionIdParams.put("func_id", questionId);
        TrackManager.track("146-85", questionIdParams,trackParams);
    }

    public static void trackPlaybackPoint() {
        TrackManager.track("146-3533", null);
    }


    /**
     * Arguments are stored unchanged, so a null argument becomes a null value in the HashMap;
     * trackPlayProgress and trackDefinition behave the same way and do no formatting.
     */
    public static void trackPlayPause(String stateOfPlay,String playClick) {
        HashMap<String,String> params = new HashMap<>();
        params.put("state_play",stateOfPlay);
        params.put("play_click",playClick);
        TrackManager.track("click_osGAY6SP",params);
    }

    public static void trackPlayProgress(String form_drag,String start_time,String end_time,String duration_time) {
        HashMap<String,String> params = new HashMap<>();
        params.put("form_drag",form_drag);
        params.put("start_time",start_time);
        params.put("end_time",end_time);
        params.put("duration_time",duration_time);
        TrackManager.track("click_TqunEHd2",params);
    }

    public static void trackDefinitionButton() {
        TrackManager.track("click_TD7sRCd1", null);
    }

    public static void trackDefinition(String definition) {
        HashMap<String,String> params = new HashMap<>();
        params.put("definition",definition);
        TrackManager.track("click_tp6M1v6t",params);
    }

    public static void trackLight() {
        TrackManager.track("click_dUOyOCY8", null);
    }

    public static void trackDataFlowPanel() {
        TrackManager.track("view_nlrdhCBX", null);
    }

    public static void trackDataFlowContinue() {
        TrackManager.track("click_zqsbgDdv", null);
    }

    public static void trackDataFlowBack() {
        TrackManager.track("click_MnHRBCga", null);
    }

    public static void trackShowErrorPanel() {
        TrackManager.track("view_88UCwmk6", null);
    }

    public static void trackPlayErrorRetry() {
        TrackManager.track("click_xxcsuJfA", null);
    }

    public static void trackPlaySuccess() {
        TrackManager.track("view_6SqnnPGh", null);
    }

}
