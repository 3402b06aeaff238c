/*
 * Forwards playback tracking events to one registered VideoTrackLogicImp. Each static track method
 * builds an optional parameter map and calls callBackMsg with a fixed event id and two boolean
 * flags. If no receiver is registered, the event is dropped without error. The receiver is kept in
 * a static field but set through an instance method, so calling setLogicImp on any instance
 * replaces it for every caller. Events fired before the first registration are lost.
 */
package com.garrora.vod_play.playback.ai.track;

import com.garrora.xol.base.business.utility.LogUtil;

import java.util.HashMap;

public class VideoTrackLogic {
    /**
     * Shared by all static track methods; null means tracking is off.
     */
    private static VideoTrackLogicImp logicImp;

    /**
     * Writes the static field, so the last call on any instance wins; passing null turns all
     * tracking off.
     */
    public void setLogicImp(VideoTrackLogicImp logicImp) {
        VideoTrackLogic.logicImp = logicImp;
    }

    /**
     * Event ids passed as funcId. Changing a value changes what every receiver is sent for that
     * event.
     */
    public static final String update_volume = "click_BfGhOZcN";
    public static final String update_light = "click_dUOyOCY8";
    public static final String show_setting_panel = "view_YMx2SbkC";
    public static final String load_sucess = "view_d0I0UG7q";
    public static final String try_next_line = "click_A4LvfRKW";
    public static final String click_play_pause = "click_osGAY6SP";
    public static final String click_line_definition = "click_TD7sRCd1";
    public static final String switch_definition = "click_tp6M1v6t";
    public static final String show_data_flow_panel = "view_nlrdhCBX";
    public static final String show_error_panel = "view_88UCwmk6";
    public static final String click_error_panel_retry = "click_xxcsuJfA";
    public static final String click_continue_data_flow_play = "click_zqsbgDdv";
    public static final String click_cancel_data_flow_play = "click_MnHRBCga";
    public static final String switch_play_speed = "click_Yg0tpzhZ";
    public static final String drag_play_progress = "click_TqunEHd2";
    public static final String show_playing_3_seconds = "view_6SqnnPGh";

    public static final String question_box_click = "click_dzmzt9cY";
    public static final String question_box_item_click = "click_7GnYnTOF";
    // 146直播大页
    public static final String playback_firstpage_show = "146-1616";
    // 146 更多的事件
    public static final String playback_setting = "146-79";
    public static final String playback_res = "146-80";   //切换清晰度点击
    public static final String playback_line = "146-81";  //切换线路点击
    public static final String playback_speed = "146-82"; //切换倍速点击
    public static final String playback_play = "146-83"; //播放点击
    public static final String playback_pause = "146-84"; //暂停点击


    /**
     * Sends playback_setting with null params, so the receiver must accept a null map.
     */
    public static void trackClickMore() {

        if (logicImp != null) {
            logicImp.callBackMsg(playback_setting, null, false, false);
        }

    }

    public static void trackPlayChangeLine(String curLineName) {
        // Null is replaced by an empty string, so the map always holds a non-null value under
        // playback_line_select.
        curLineName = curLineName == null ? "" : curLineName;

        HashMap<String, String> params = new HashMap<>();
        params.put("playback_line_select", curLineName);
        if (logicImp != null) {
            logicImp.callBackMsg(playback_line, params, false, false);
        }
    }

    public static void trackPlayChangeSpeed(String speed) {
        // Same null-to-empty rule as trackPlayChangeLine, applied before the value is logged and
        // stored.
        speed = speed == null ? "" : speed;

        LogUtil.d("trackPlayChangeSpeed "+speed);
        HashMap<String, String> params = new HashMap<>();
        params.put("playback_speed_select", speed);
        if(logicImp!=null){
            logicImp.callBackMsg(playback_speed, params, false, false);
        }
    }



    /**
     * Unlike the line and speed methods, these values are stored as given, so nulls reach the
     * receiver; HashMap accepts null values.
     */
    public static void trackPlayPause(String statePlay, String playClick) {
        HashMap<String, String> params = new HashMap<>();

        params.put("state_play", statePlay);
        params.put("play_click", playClick);

        if (logicImp != null) {
            logicImp.callBackMsg(click_play_pause, params, false, false);
        }

    }

    /**
     * The four values are passed through unchanged. Nothing here checks that the start time comes
     * before the end time, or that either lies within the duration.
     */
    public static void trackPlayProgress(String formDrag, String startTime, String endTime, String durationTime) {

        HashMap<String, String> params = new HashMap<>();
        params.put("form_drag", formDrag);
        params.put("start_time", startTime);
        params.put("end_time", endTime);
        params.put("duration_time", durationTime);

        if (logicImp != null) {
            logicImp.callBackMsg(drag_play_progress, params, false, false);
        }
    }

    /**
     * Reports the definition button tap only; the chosen definition is reported separately by
     * trackDefinition.
     */
    public static void trackDefinitionButton() {

        if (logicImp != null) {
            logicImp.callBackMsg(click_line_definition, null, false, false);
        }


    }

    /**
     * A null definition is stored as a null value under the "definition" key.
     */
    public static void trackDefinition(String definition) {

        HashMap<String, String> params = new HashMap<>();
        params.put("definition", definition);

        if (logicImp != null) {
            logicImp.callBackMsg(switch_definition, params, false, false);
        }

    }

    public static void trackVolume() {

        if (logicImp != null) {
            logicImp.callBackMsg(update_volume, null, false, false);
        }


    }

    public static void trackLight() {

        if (logicImp != null) {
            logicImp.callBackMsg(update_light, null, false, false);
        }

    }

    public static void trackDataFlowContinue() {

        if (logicImp != null) {
            logicImp.callBackMsg(click_continue_data_flow_play, null, false, false);
        }

    }

    public static void trackDataFlowBack() {

        if (logicImp != null) {
            logicImp.callBackMsg(click_cancel_data_flow_play, null, false, false);
        }

    }

    public static void trackShowErrorPanel() {

        if (logicImp != null) {
            logicImp.callBackMsg(show_error_panel, null, false, false);
        }

    }

    public static void trackPlayErrorRetry() {

        if (logicImp != null) {
            logicImp.callBackMsg(click_error_panel_retry, null, false, false);
        }

    }

    /**
     * Only this method, trackDataFlowPanel and trackPlaySuccess pass true for isShow; every other
     * event passes false.
     */
    public static void trackShowSettingPanel() {

        if (logicImp != null) {
            logicImp.callBackMsg(show_setting_panel, null, false, true);
        }

    }

    public static void trackDataFlowPanel() {

        if (logicImp != null) {
            logicImp.callBackMsg(show_data_flow_panel, null, false, true);
        }

    }

    public static void trackPlaySuccess() {

        if (logicImp != null) {
            logicImp.callBackMsg(show_playing_3_seconds, null, false, true);
        }

    }

    /**
     * Sends playback_firstpage_show with no parameters and isShow false, even though it is a
     * page-view event.
     */
    public static void trackFirstFrameLoad() {
        if (logicImp != null) {
            logicImp.callBackMsg(playback_firstpage_show, null, false, false);
        }
    }

    public static void trackTryNextLine() {
        if (logicImp != null) {
            logicImp.callBackMsg(try_next_line, null, false, false);
        }
    }

    /**
     * The two question box methods are the only ones that pass true for needTestFixed.
     */
    public static void tackQuestionBoxClick() {
        if (logicImp != null) {
            logicImp.callBackMsg(question_box_click, null, true, false);
        }
    }

    /**
     * The map is built inside the null check, so no allocation happens when tracking is off; a
     * null func_id is stored as is.
     */
    public static void trackQuestionItemClick(String func_id) {
        if (logicImp != null) {
            HashMap<String,String> params = new HashMap<>();
            params.put("func_id",func_id);
            logicImp.callBackMsg(question_box_item_click, params, true, false);
        }
    }

}
