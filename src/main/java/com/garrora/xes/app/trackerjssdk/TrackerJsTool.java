/*
 * Connects a BridgeWebView's JavaScript pages to the tracking SDK. It tags the WebView user agent
 * and registers two bridge handlers. "Analytics" parses a JSON event from the page and passes it
 * to TrackAgent. "getAnalyticsInfo" returns the session, sequence id and gid as JSON through the
 * page's callback. Both handlers read TrackAgent's singleton state, so they only yield useful data
 * after TrackAgent.init has run.
 */
package com.garrora.xes.app.trackerjssdk;

import android.util.Log;

import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler;
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView;
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction;
import com.garrora.xes.app.trackerjssdk.data.GsonUtil;
import com.garrora.xes.app.trackerjssdk.data.WebviewCommonData;
import com.garrora.xes.app.trackerjssdk.data.WebviewTrackData;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.tencent.smtt.sdk.WebSettings;

public class TrackerJsTool {

    private static final String TAG = "TrackerJsTool";

    /**
     * 初始化jssdk
     */
    public static void injectTracker(BridgeWebView webView) {
        // Fails fast, before any settings are changed or handlers registered.
        if (webView == null)
        {
            throw new NullPointerException("trackSDK: webView can not be null");
        }
        WebSettings settings = webView.getSettings();
        // The marker is appended to whatever agent string the WebView already has, e.g.
        // "Mozilla/5.0 (Linux)" becomes "Mozilla/5.0 (Linux) talSensor=true".
        String ua = addUA(settings.getUserAgentString());
        settings.setUserAgentString(ua);
        // 注册埋点
        webView.registerHandler("Analytics", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                android.util.Log.e(TAG, data);
                try {
                    // Malformed JSON throws inside the try and is only printed, so a bad payload
                    // from the page never breaks the bridge; a null parse result is ignored.
                    WebviewTrackData w_data = GsonUtil.gson().fromJson(data, WebviewTrackData.class);
                    if(w_data == null)
                        return;
                    // Only eventType, event, projectId, source and ids are forwarded; id and
                    // describe are parsed but unused here. TrackAgent drops the event when the
                    // privacy flag is off.
                    TrackAgent.getInstance().track(w_data.eventType, w_data.event, w_data.projectId, w_data.source, w_data.ids);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // 注册获取analytics埋点公参的请求
        webView.registerHandler("getAnalyticsInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                android.util.Log.e(TAG, "getAnalyticsInfo " + data + " " + function);
                if (function != null) {
                    // The reply is a Gson JSON object with session_id, seq_id and gid, all as
                    // strings. Nothing is sent if the page supplied no callback.
                    function.onCallBack(GsonUtil.gson().toJson(WebviewCommonData.getData(webView.getContext())));
                }
            }
        });
    }

    private static String addUA(String ua) {
        return ua + " talSensor=true";
    }
}
