/*
 * Listener for an H5 game's events. The fifteen methods taking data, rawData and function, plus
 * reportStatisticData, are called by GameBridgeHandler for matching message types, with data set
 * to the message's "data" object or null. The last three are called by GameWebView itself.
 */
package com.garrora.xol.newclass.interact.coursegame.webview;

import com.garrora.vod_play.interact.base.bridgewebview.CallBackFunction;

import org.json.JSONObject;

/**
 * H5 游戏回调
 */
public interface IGameCallBack {

    void onSpeechRecordStart(JSONObject data, String rawData, CallBackFunction function);

    void onSpeechRecordEnd(JSONObject data, String rawData, CallBackFunction function);

    void getMicPhoneRights(JSONObject data, String rawData, CallBackFunction function);

    /**
     * Gets only the unparsed "game_statistic_data" message.
     */
    void reportStatisticData(String rawData);

    /**
     * Called on "engine_load_start"; GameWebView's internal listener starts its resource timeout
     * here.
     */
    void onLoadStart(JSONObject data, String rawData, CallBackFunction function);

    void onLoadComplete(JSONObject data, String rawData, CallBackFunction function);

    void onResLoadStart(JSONObject data, String rawData, CallBackFunction function);

    void onResLoadComplete(JSONObject data, String rawData, CallBackFunction function);

    /**
     * Called on "game_start", always with null data.
     */
    void onGameStart(JSONObject data, String rawData, CallBackFunction function);

    void onGameActionReceive(JSONObject data, String rawData, CallBackFunction function);

    void onGameRecordReceive(JSONObject data, String rawData, CallBackFunction function);

    void onGameResultReceive(JSONObject data, String rawData, CallBackFunction function);

    void onAdditionalResultReceive(JSONObject data, String rawData, CallBackFunction function);

    void onGameOver(JSONObject data, String rawData, CallBackFunction function);

    void onAdditionalOver(JSONObject data, String rawData, CallBackFunction function);

    void onGameFinished(JSONObject data, String rawData, CallBackFunction function);

    /**
     * 页面开始加载时回调
     */
    void onWebViewUrlStart(String url);

    /**
     * 有网但是加载不出来,或者离线资源丢失
     */
    void onPageError();

    /**
     * 下载资源时 一段时间没有加载完成
     */
    void onLoadResTimeout();
}
