/*
 * Posts a JSON body to a URL and relays the response to an optional IHttpCallback and an optional
 * Handler. onPost copies the caller's JSON into a new object that also carries the upload time and
 * client name. It then builds an HttpUtils request with the gzip and Base64 settings from Config
 * and sends it. The callback, handler and handler key are fields read inside the response
 * callbacks, so their values at the time the response arrives are the ones used.
 */
package com.garrora.xes.app.trackerautosdk.network;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.garrora.xes.app.trackerautosdk.Config;
import com.garrora.xes.app.trackersdk.net.HttpUtils;
import com.garrora.xes.app.trackersdk.net.IHttpCallback;
import com.garrora.xes.app.trackersdk.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

public class NetWorkUtils {

    private Context mContext;

    public NetWorkUtils(Context context) {
        this.mContext = context;
    }

    public void onPost(String str, String url) {
        JSONObject jsonObject = null;
        try {
            // Input that is not a JSON object falls to the catch below, which sends an empty
            // object instead.
            jsonObject = new JSONObject(str);
            JSONObject base = new JSONObject();
            base.put("up_time", System.currentTimeMillis());
            base.put("clientName", "Android");
            // Only base is sent after this call, so what reaches the server is base as left by
            // mergeJSONObject.
            Util.mergeJSONObject(jsonObject, base);
            jsonObject = base;
        } catch (JSONException e) {
            e.printStackTrace();
            // On a parse failure the body becomes {} with neither upload time nor client name.
            jsonObject = new JSONObject();
        }

        HttpUtils httpUtils = null;
        try {
            httpUtils = HttpUtils.getHttpUtil(url, jsonObject.toString(), new IHttpCallback() {
                @Override
                public void onSuccess(String data, int code) {
                    // An exception thrown by the caller's callback is caught below and also skips
                    // the Handler message.
                    try {
                        if (callBack != null) {
                            callBack.onSuccess(data, code);
                        }
                        if (mHandler != null) {
                            // Success messages use the key set by setHandlerKey, which is 0 until
                            // set.
                            Message message = mHandler.obtainMessage(mHandlerKey, data);
                            message.setTarget(mHandler);
                            mHandler.sendMessage(message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String data, Exception e, int code) {
                    try {
                        if (callBack != null) {
                            callBack.onFailed(data, e, code);
                        }
                        if (mHandler != null) {
                            // Failure messages always use what value 3, whatever the handler key
                            // is.
                            Message message = mHandler.obtainMessage(3, data);
                            message.setTarget(mHandler);
                            mHandler.sendMessage(message);
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }, Config.useGzip, Config.useBase64);
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpUtils.httpPost();
    }

    private IHttpCallback callBack;

    public void setCallBack(IHttpCallback callBack) {
        this.callBack = callBack;
    }

    private Handler mHandler;

    public void setHandler(Handler mHandler) {
        this.mHandler = mHandler;
    }

    private int mHandlerKey;

    /**
     * Sets the what value of the Message sent to the handler on success.
     */
    public void setHandlerKey(int code) {
        this.mHandlerKey = code;
    }
}
