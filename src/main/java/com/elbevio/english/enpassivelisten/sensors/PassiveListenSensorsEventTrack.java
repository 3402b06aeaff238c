/*
 * Collects the string constants for analytics events of the passive-listening screens, grouped by
 * role into nested annotation types that serve only as namespaces. The groups cover page names,
 * titles, control classes, event names, JSON field keys and actions. Their retention is SOURCE, so
 * the annotations leave no trace at run time, while the String fields are ordinary compile-time
 * constants. getCommonEventType turns a classify, title and action triple into a JSONObject keyed
 * by the EventFiledName constants.
 */
package com.elbevio.english.enpassivelisten.sensors;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 沁听神策埋点
 */
public enum PassiveListenSensorsEventTrack {
    /**
     * The single constant makes the tracker a JVM-wide singleton, reached as
     * PassiveListenSensorsEventTrack.INSTANCE.
     */
    INSTANCE;

    /**
     * 页面枚举
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventPageName {
        /**
         * Interface fields are implicitly public static final constants, so callers' compiled code
         * inlines these values, and callers must be recompiled after one changes.
         */
        String PAGE_CHANNEL = "频道页";
        /**
         * PAGE_LISTEN_LIST and PAGE_PLAYER hold the same text as
         * EventName.PASSIVE_LISTEN_LIST_PAGE and EventName.PASSIVE_PLAY_PAGE, so a value alone
         * does not show which group it came from.
         */
        String PAGE_LISTEN_LIST = "听单页";
        String PAGE_PLAYER = "播放器页";
    }


    /**
     * 模块枚举
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventTitle {
        /**
         * Unlike the other groups, these values are lowercase snake_case identifiers rather than
         * Chinese labels.
         */
        String IPS_MODULE_RADIO = "ips_module_radio";
        String IPS_RADIO_DURATION = "ips_radio_duration";
        String RADIO_MODULE_ENTRY = "ips_module_radio_entrance";
        String RADIO_MODULE_PLAYER = "radio_module_player";
        String RADIO_LISTENING_DURATION = "passive_listening_duration";
        String RADIO_LOOP_DURATION = "radio_loop_duration";
        String RADIO_SPEED_DURATION = "radio_speed_duration";
        String RADIO_TEXT_DURATION = "radio_text_duration";
    }


    /**
     * 控件分类枚举
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventClassify {
        /**
         * Values for the classify field; the helper below writes whichever one is passed into that
         * key.
         */
        String ALERT_DIALOG = "弹窗";
        String BUTTON = "按钮";
        String ICON = "图标";
        String PAGE = "页面";
        String TIMER = "计时器";
    }


    /**
     * 事件名称
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventName {
        /**
         * Event names are Chinese labels, and several of them pair a control with the page where
         * it appears, joined by a hyphen.
         */
        String PASSIVE_LISTEN_FIND = "磨耳朵卡片-发现页";
        String PASSIVE_LISTEN_LIST_PAGE = "听单页";
        String PASSIVE_PLAY_PAGE = "播放器页";
        String CHANNEL_MINI_PLAY_BUTTON = "迷你播放器-频道页";
        String SUBJECT_MINI_PLAY_BUTTON = "迷你播放器-学科首页";
        String LISTEN_LIST_MINI_PLAY_BUTTON = "迷你播放器-听单页";
        String LISTEN_PASSIVE_LIST_MINI_PLAY_BUTTON = "迷你播放器-磨耳朵列表页";
        String CHANNEL_RANDOM_PLAY_BUTTON = "随便听听-频道页";
        String PLAYLIST_MUSIC_BUTTON = "选中播放列表中某首歌曲";
        String CHANGE_PLAY_STATUS_BUTTON = "改变播放状态";
        String PREV_BUTTON = "上一首";
        String NEXT_BUTTON = "下一首";
        String CHANGE_PLAY_MODE_BUTTON = "改变循环模式";
        String LISTEN_LIST_PAUSE_BUTTON = "暂停单首-听单页";
        String LISTEN_LIST_PLAY_ONE_BUTTON = "播放单首-听单页";
        String LISTEN_LIST_PLAY_ALL_BUTTON = "播放全部-听单页";
        String TIMED_OFF_BUTTON = "选中定时关闭功能";
        String TIMING_STOP_TIMER = "定时停止";
        String SPEED_PLAY_BUTTON = "选中倍速播放功能";
        String LYRICS_SHOW_HIDE_BUTTON = "改变原文显隐状态";
        String SHOW_PLAYLIST_ALERT_DIALOG = "展示播放列表";
        String PASSIVE_LISTEN_MORE = "磨耳朵-更多按钮";
        String PASSIVE_LIST_PAGE = "磨耳朵列表页";
        String EN_CHANNEL = "各听单-频道页（一级）";
        String PASSIVE_CHANNEL_PAGE = "频道页";
        String EN_CHANNEL_LIST = "各频道-磨耳朵列表页";
        String HIDE_CONTROL_BAR_ALERT_DIALOG = "隐藏控制栏";
        String CH_PASSIVE_LIST_PAGE = "语文列表页";
        String CH_LISTEN_LIST = "各听单-语文列表页";
        String ADJUSTMENT_PROGRESS_BAR_BUTTON = "调整进度条";
    }

    /**
     * 事件字段名称
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventFiledName {
        /**
         * Keys of the event JSON. The helper below uses only CLASSIFY, TITLE_NAME and ACTION.
         */
        String ACTION = "action";
        String CLASSIFY = "classify";
        String PAGE_NAME = "page_name";
        String TITLE_NAME = "title_name";
        String CHANNEL_ID = "channel_id";
        String CHANNEL_TYPE = "channel_type";
        String LISTEN_LIST_ID = "listenlist_id";
        String LISTEN_LIST_TYPE = "listenlist_type";
        String AUDIO_ID = "audio_id";
        String LOOP_MODE = "loop_mode";
        String PLAYER_STATE = "player_state";
        String SPEED_MODE = "speed_mode";
        String TIMER_MODE = "timer_mode";
        String TEXT_MODE = "text_mode";
        String EVENT_DURATION = "event_duration";
    }

    /**
     * 事件动作
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventAction {
        /**
         * Values for the action field.
         */
        String ACTION_CLICK = "点击";
        String ACTION_SHOW = "展示";
        String ACTION_TIMER = "计时器";
    }


    /**
     * Returns a new JSONObject with three entries on each call. On Android's org.json, put with a
     * null value removes the key, so a null argument leaves that field out rather than writing
     * JSON null. A JSONException is printed and the partly filled object is still returned, never
     * null.
     */
    private JSONObject getCommonEventType(String classify, String titleName, String action) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(EventFiledName.CLASSIFY, classify);
            jsonObject.put(EventFiledName.TITLE_NAME, titleName);
            jsonObject.put(EventFiledName.ACTION, action);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /******************************* 进入沁听页面事件 ********************************************/

    /**
     * 沁听入口展示（磨耳朵卡片-发现页）  /   沁听点击事件（磨耳朵卡片-发现页）  /  磨耳朵-更多按钮
     *
     * @param mPageName   页面名称
     * @param mTitleName  控件名称
     * @param mActionTag  控件动作
     */
    public void sensorsPassiveEnterEntrance(String mPageName, String mTitleName, String mActionTag){
    }


    /**
     * 沁听入口事件
     */
    public void sensorsPassiveEntrance(String mPageName, String mTitleName, String mClassify, String mActionTag
        , String mChannelID, String mChannelType, String mListenListID, String mListenListType){

    }


    /*************************************** 播放器事件 ********************************************/

    /**
     * 播放器入口位置
     *
     * @param mPageName         页面名称
     * @param mTitleName        控件名称
     * @param mClassify         控件分类
     * @param mActionTag        控件动作
     * @param mChannelID        频道 ID
     * @param mChannelType      频道类型
     * @param mListenListID     听单 ID
     * @param mListenListType   听单类型
     * @param mAudioID          音频 ID
     */
    public void sensorsPassivePlayEntrance(String mPageName, String mTitleName,String mClassify, String  mActionTag
        , String mChannelID,  String mChannelType, String  mListenListID,  String mListenListType, String  mAudioID){

    }


    /**
     * 时长记录
     * @param origin
     * @param eventDuration
     */
    public void sensorsPassivePageDuration(String origin, String eventDuration) {

    }


    public void sensorsPassiveRadioDuration(String origin, String eventDuration) {
    }

    public void sensorsPassiveRadioLoopDuration(String origin, String eventDuration){
    }

    public void sensorsPassiveRadioSpeedDuration(String origin, String eventDuration){

    }

    public void sensorsPassiveRadioTextDuration(String origin, String eventDuration){
    }

}
