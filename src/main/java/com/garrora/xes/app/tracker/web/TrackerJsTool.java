/*
 * Wires a web container into the tracking SDK by appending a marker to its user agent and
 * registering two bridge handlers. "Analytics" parses the page's JSON into WebViewTrackData and
 * passes it to TrackAgent.track. "getAnalyticsInfo" replies to the page with session, sequence and
 * gid values serialized from WebViewCommonData. IWebViewTracker abstracts the container, so any
 * web view implementation can be injected.
 */
package com.garrora.xes.app.tracker.web;

import android.util.Log;

import com.garrora.xes.app.tracker.web.data.GsonUtil;
import com.garrora.xes.app.tracker.web.data.WebViewCommonData;
import com.garrora.xes.app.tracker.web.data.WebViewTrackData;
import com.garrora.xes.app.tracker.web.inter.IWebViewTracker;
import com.garrora.xes.app.trackersdk.TrackAgent;

/**
 * webView 代理
 */
public class TrackerJsTool {

    private static final String TAG = "TrackerJsTool";

    /**
     * 注入
     *
     * @param webViewTracker 兼容多个容器
     */
    public static void injectTracker(IWebViewTracker webViewTracker) {
        // Fails fast, because every later step dereferences the tracker.
        if (webViewTracker == null) {
            throw new NullPointerException("trackSDK: webViewTracker can not be null");
        }
        // The user agent is read and written back with the suffix, so injecting the same container
        // twice appends the suffix twice.
        webViewTracker.setUserAgentString(addUA(webViewTracker.getUserAgentString()));
        webViewTracker.registerHandler("Analytics", (data, callback) -> {
            try {
                Log.d(TAG + "====", "===" + data + "===");
                // Malformed JSON throws and is caught below; JSON null parses to null and returns
                // without tracking. This handler never invokes the callback.
                WebViewTrackData webViewTrackData = GsonUtil.gson().fromJson(data, WebViewTrackData.class);
                if (webViewTrackData == null) {
                    return;
                }
                TrackAgent.getInstance().track(webViewTrackData.eventType, webViewTrackData.event,
                        webViewTrackData.projectId, webViewTrackData.source, webViewTrackData.ids);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        webViewTracker.registerHandler("getAnalyticsInfo", (data, callback) -> {
            // With a null callback, no reply is built.
            if (callback != null) {
                callback.onCallBack(GsonUtil.gson().toJson(WebViewCommonData.getData()));
            }
        });
    }

    /**
     * Java string concatenation turns a null ua into "null talSensor=true".
     */
    private static String addUA(String ua) {
        return ua + " talSensor=true";
    }


}
