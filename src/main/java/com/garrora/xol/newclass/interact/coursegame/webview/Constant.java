/*
 * String identifiers for the messages exchanged with the H5 game over the JS bridge, each carried
 * in a message's "type" field. Values in the first group are matched by GameBridgeHandler.dispatch
 * against messages the game pushes to the app. The second group and the return value are the types
 * GameProxy puts on messages it sends through GameWebView.sendToGame. The receive values must
 * equal what the game sends, because dispatch compares them exactly in a switch, and a type it
 * does not know reaches no callback.
 */
package com.garrora.xol.newclass.interact.coursegame.webview;

/**
 * Every constant except SEND_ is package-private, so only classes in this package can name them;
 * the string values, not the field names, are what cross the bridge.
 */
public class Constant {
    /*---------------游戏主动推送事件接收------------------------*/
    //游戏加载开始
    static final String RECEIVE_STATE_START = "engine_load_start";
    //游戏加载完成（含预加载）
    static final String RECEIVE_STATE_LOAD_COMPLETE = "engine_load_complete";
    //游戏资源开始加载
    static final String RECEIVE_STATE_RES_START = "res_load_start";
    //游戏资源加载进度
    static final String RECEIVE_STATE_RES_PROGRESS = "res_load_process";
    //游戏资源加载完毕
    static final String RECEIVE_STATE_RES_COMPLETE = "res_load_complete";
    //进入游戏
    static final String RECEIVE_STATE_GAME_START = "game_start";
    //答题中游戏结束 上报成绩
    static final String RECEIVE_STATE_GAME_OVER = "game_over";
    //游戏结束
    static final String RECEIVE_STATE_GAME_QUIT = "finished";
    //动作发生（用于点击选项点击动画等事件同步给对端）
    static final String RECEIVE_ACTION_ACTION = "action_sync_send";
    //游戏结果发生(用于够加或减答题分)
    static final String RECEIVE_ACTION_GAME_RESULT = "answer_sync_send";
    //游戏结果发生(用于够加或减答题分) 一般用于复活
    static final String RECEIVE_ACTION_ADDITIONAL_RESULT = "additional_answer_sync_send";
    //存档
    static final String RECEIVE_ACTION_RECORD = "data_archival";
    //复活结束
    static final String RECEIVE_STATE_ADDITIONAL_OVER = "additional_over";
    //开始语音评测
    static final String SPEECH_RECORD_START = "speech_recognition_start";
    //结束语音评测
    static final String SPEECH_RECORD_END = "speech_recognition_over";
    //请求麦克风权限
    static final String RECEIVE_STATE_MICPHONE_RIGHTS = "get_microphone_rights";

    //需要上报的数据
    static final String STATISTIC_DATA = "game_statistic_data";


    /*---------------通知游戏事件------------------------*/
    //直接初始化游戏
    static final String SEND_INIT = "init";
    //传入存档数据（恢复并初始化游戏）
    static final String SEND_RECOVERY = "data_recovery";
    //设置活跃竞选分参数
    static final String SEND_SET_THRESHHOLD = "threshhold";
    //停止游戏
    static final String SEND_STOP = "stop";
    //动作同步给游戏
    public static final String SEND_ = "action_sync_receive";
    //重新加载游戏 如选择了续答
    static final String SEND_RELOAD = "reload";
    //暂停游戏
    static final String SEND_PAUSE_GAME = "disabled";
    //语音评测数据下发
    static final String REPORT_TAL_RESULT = "speech_recognition_report";

    /*---------------回传JS事件------------------------*/
    static final String RETURN_STATE_MICPHONE_RIGHTS = "return_microphone_rights";

}
