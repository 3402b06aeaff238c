/*
 * Receives each message the H5 game sends over the bridge, parses it as JSON and fans it out by
 * its "type" field to every registered IGameCallBack in the order they were added. Before the
 * switch, any message that has a "type" stops the shared first-load timeout counter, so the first
 * message from the game counts as proof that the page loaded. Callbacks get the parsed "data"
 * object (or null for types that carry none), the raw string and the bridge reply function. After
 * dispatch the handler itself answers the game with an empty string.
 */
package com.garrora.xol.newclass.interact.coursegame.webview;

import com.garrora.vod_play.interact.base.bridgewebview.BridgeHandler;
import com.garrora.vod_play.interact.base.bridgewebview.CallBackFunction;
import com.garrora.xol.base.business.utility.LogUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class GameBridgeHandler implements BridgeHandler {
    private ArrayList<IGameCallBack> mCallBacks = new ArrayList<>();
    /**
     * Shared with GameWebView, which arms it when a URL load starts; this class only cancels it.
     */
    private GameWebView.TimeOutCounter mTimeOutCounter;

    public GameBridgeHandler(GameWebView.TimeOutCounter counter) {
        mTimeOutCounter = counter;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        // A string that is not a JSON object throws here and is only printed; no callback runs,
        // but the empty reply below still goes out.
        try {
            dispatch(new JSONObject(data), data, function);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The game gets this empty reply after the callbacks have run, both for handled types and
        // for unknown types or caught JSONExceptions.
        if (function != null) {
            function.onCallBack("");
        }
    }

    /**
     * A message with no "type" key throws at the log line, before the timeout counter is stopped,
     * so it neither cancels the timeout nor reaches a callback.
     */
    private void dispatch(JSONObject json, String rawData, CallBackFunction function) throws JSONException {
        if (json == null) return;
        LogUtil.e_class("动手探索——上报收到js的回调：" +
                "type:  " + json.getString("type") + "   /n  " + json.toString());
        // Stopped for every typed message, including types the switch ignores, so any message from
        // the game within the first-load window suppresses the timer's onPageError.
        if (mTimeOutCounter != null) {
            mTimeOutCounter.onFinish();
        }
        switch (json.getString("type")) {
            // Statistics listeners get only the raw string; the payload is not parsed here.
            case Constant.STATISTIC_DATA:
                for (IGameCallBack mCallBack : mCallBacks) {
                    mCallBack.reportStatisticData(rawData);
                }
                break;
            case Constant.RECEIVE_ACTION_ACTION:
                // For these types "data" is required. If it is missing or not an object,
                // json.getJSONObject throws, no callback runs, and the JSONException is caught in handler.
                JSONObject actionData = json.getJSONObject("data");
                for (IGameCallBack mCallBack : mCallBacks) {
                    mCallBack.onGameActionReceive(actionData, rawData, function);
                }
                break;
            case Constant.RECEIVE_ACTION_RECORD:
                JSONObject recordData = json.getJSONObject("data");
                for (IGameCallBack mCallBack : mCallBacks) {
                    mCallBack.onGameRecordReceive(recordData, rawData, function);
                }
                break;
            case Constant.RECEIVE_ACTION_GAME_RESULT:
                JSONObject resultData = json.getJSONObject("data");
                for (IGameCallBack mCallBack : mCallBacks) {
                    mCallBack.onGameResultReceive(resultData, rawData, function);
                }
                break;
            case Constant.RECEIVE_STATE_GAME_OVER:
                JSONObject overData = json.getJSONObject("data");
                for (IGameCallBack mCallBack : mCallBacks) {
                    mCallBack.onGameOver(overData, rawData, function);
                }
                break;
            case Constant.RECEIVE_ACTION_ADDITIONAL_RESULT:
                JSONObject additionalData = json.getJSONObject("data");
                for (IGameCallBack mCallBack : mCallBacks) {
                    mCallBack.onAdditionalResultReceive(additionalData, rawData, function);
                }
                break;
            case Constant.RECEIVE_STATE_ADDITIONAL_OVER:
                JSONObject additionalOver = json.getJSONObject("data");
                for (IGameCallBack mCallBack : mCallBacks) {
                    mCallBack.onAdditionalOver(additionalOver, rawData, function);
                }
                break;
            case Constant.RECEIVE_STATE_GAME_QUIT:
                JSONObject finished = json.getJSONObject("data");
                for (IGameCallBack mCallBack : mCallBacks) {
                    mCallBack.onGameFinished(finished, rawData, function);
                }
                break;
            case Constant.RECEIVE_STATE_GAME_START:
                // This case and the later ones that pass null hand listeners no parsed data, so
                // any "data" the game attaches is available only through rawData.
                for (IGameCallBack mCallBack : mCallBacks) {
                    mCallBack.onGameStart(null, rawData, function);
                }
                break;
            case Constant.RECEIVE_STATE_LOAD_COMPLETE:
                for (IGameCallBack mCallBack : mCallBacks) {
                    mCallBack.onLoadComplete(null, rawData, function);
                }
                break;
            case Constant.RECEIVE_STATE_RES_COMPLETE:
                for (IGameCallBack mCallBack : mCallBacks) {
                    mCallBack.onResLoadComplete(null, rawData, function);
                }
                break;
            case Constant.RECEIVE_STATE_RES_START:
                JSONObject resStart = json.getJSONObject("data");
                for (IGameCallBack mCallBack : mCallBacks) {
                    mCallBack.onResLoadStart(resStart, rawData, function);
                }
                break;
            case Constant.RECEIVE_STATE_START:
                // Listeners see engine_load_start only after the first-load counter was stopped
                // above; GameWebView's internal listener starts its longer resource timeout from
                // here.
                JSONObject start = json.getJSONObject("data");
                for (IGameCallBack mCallBack : mCallBacks) {
                    mCallBack.onLoadStart(start, rawData, function);
                }
                break;
            case Constant.SPEECH_RECORD_START:
                JSONObject speechStart = json.getJSONObject("data");
                for (IGameCallBack mCallBack : mCallBacks) {
                    mCallBack.onSpeechRecordStart(speechStart, rawData, function);
                }
                break;
            case Constant.SPEECH_RECORD_END:
                for (IGameCallBack mCallBack : mCallBacks) {
                    mCallBack.onSpeechRecordEnd(null, rawData, function);
                }
                break;
            case Constant.RECEIVE_STATE_MICPHONE_RIGHTS:
                for (IGameCallBack mCallBack : mCallBacks) {
                    mCallBack.getMicPhoneRights(null, rawData, function);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Ignores null; ArrayList.remove drops only the first equal entry, so a callback added twice
     * stays registered once.
     */
    public void removeCallBack(IGameCallBack callBack) {
        if (callBack == null) return;
        mCallBacks.remove(callBack);
    }

    /**
     * No null or duplicate check: a callback added twice receives each event twice, and dispatch
     * calls a method on every entry, so the value must be non-null.
     */
    public void addCallBack(IGameCallBack callBack) {
        mCallBacks.add(callBack);
    }
}
