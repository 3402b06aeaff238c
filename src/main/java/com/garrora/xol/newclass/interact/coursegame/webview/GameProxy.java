/*
 * Turns IProxy commands into messages of the form {"type": ..., "data": ...}, built by
 * getBasicJSON, and hands them to GameWebView.sendToGame; "data" is present only when a payload is
 * given. Commands with a string payload parse it first and send nothing if it is not a JSON
 * object.
 */
package com.garrora.xol.newclass.interact.coursegame.webview;

import com.garrora.xol.base.business.utility.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class GameProxy implements IProxy {
    private static final String TAG = "GameProxy";

    private GameWebView mWebView;

    GameProxy(GameWebView bridgeWebView) {
        this.mWebView = bridgeWebView;
    }

    @Override
    public void restart() {
        mWebView.sendToGame(getBasicJSON(Constant.SEND_INIT));
    }

    @Override
    public void recoveryGame(JSONObject extras) {
        mWebView.sendToGame(getBasicJSON(Constant.SEND_RECOVERY, extras));
    }

    @Override
    public void reload() {
        mWebView.sendToGame(getBasicJSON(Constant.SEND_RELOAD));
    }

    @Override
    public void stopGame() {
        mWebView.sendToGame(getBasicJSON(Constant.SEND_STOP));
    }

    /**
     * 截取到的返回结果 给到js
     *
     * @param result 结果
     */
    @Override
    public void reportTalResult(String result) {
        try {
            JSONObject json = new JSONObject();
            // The parsed result is nested one level deeper than in returnMicPhoneRights: the
            // message becomes {"type":"speech_recognition_report","data":{"data":{...result}}}.
            mWebView.sendToGame(getBasicJSON(Constant.REPORT_TAL_RESULT, json.put("data", new JSONObject(result))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 麦克风权限给到js
     *
     * @param result 结果
     */
    @Override
    public void returnMicPhoneRights(String result) {
        try {
            JSONObject json = new JSONObject(result);
            // Here the parsed result itself becomes "data", with no extra wrapper.
            mWebView.sendToGame(getBasicJSON(Constant.RETURN_STATE_MICPHONE_RIGHTS, json));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Object getBasicJSON(String type) {
        return getBasicJSON(type, null);
    }

    /**
     * Returns Object because on a JSONException it falls back to an empty string, which sendToGame
     * then passes to the bridge as is.
     */
    private Object getBasicJSON(String actionType, Object extras) {
        try {
            JSONObject json = new JSONObject();
            json.put("type", actionType);
            if (extras != null) json.put("data", extras);
            return json;
        } catch (JSONException e) {
            LogUtil.e(TAG, "action fail when create message");
            e.printStackTrace();
        }
        return "";
    }

}
