/*
 * Receives messages from the shared-screen page over the bridge and turns them into calls on the
 * ListeningSyncWebView listener, which ListeningSyncView installs. Only ready and error are
 * dispatched; for error, the fields are read from data before onError is called. Every message
 * gets exactly one empty-string reply, whether it was dispatched, ignored or unparsable.
 */
package com.garrora.xol.newclass.newclassroom.listening.widget;

import com.garrora.vod_play.interact.base.bridgewebview.BridgeHandler;
import com.garrora.vod_play.interact.base.bridgewebview.CallBackFunction;
import com.garrora.xol.base.business.utility.LogUtil;

import org.json.JSONObject;

/**
 * 同屏 H5 bridge handler
 *
 * <p>解析 name + data，只处理 ready / error 两个事件，其余消息忽略。</p>
 */
public class ListeningSyncHandler implements BridgeHandler {
    private static final String TAG = "ListeningSyncHandler";
    public static final String BRIDGE_NAME = "listeningSyncScreenH5";

    private final String route;
    private final ListeningSyncWebView webView;

    public ListeningSyncHandler(String route, ListeningSyncWebView webView) {
        this.route = route;
        this.webView = webView;
    }

    private static final String NAME_READY = "ready";
    private static final String NAME_ERROR = "error";

    @Override
    public void handler(String data, CallBackFunction function) {
        LogUtil.d(TAG, "handler route=" + route + " data=" + data);
        try {
            // Null input is treated as an empty object, so no event is dispatched.
            String json = data == null ? "{}" : data;
            JSONObject root = new JSONObject(json);
            String name = root.optString("name");
            JSONObject payload = root.optJSONObject("data");
            if (payload == null) payload = new JSONObject();

            // Without a view or listener the message is acknowledged and dropped, and the early
            // return prevents a second reply.
            if (webView == null || webView.getListener() == null) {
                if (function != null) function.onCallBack("");
                return;
            }
            ListeningSyncWebView.Listener listener = webView.getListener();
            if (NAME_READY.equals(name)) {
                listener.onReady();
            } else if (NAME_ERROR.equals(name)) {
                // Missing fields default to empty strings and sequence 0, so the listener never
                // receives null for them; ListeningSyncView matches code against 5002 directly.
                String code = payload.optString("code", "");
                String message = payload.optString("message", "");
                String phase = payload.optString("phase", "");
                String action = payload.optString("action", "");
                long sequence = payload.optLong("sequence", 0);
                listener.onError(code, message, phase, action, sequence);
            }
        } catch (Exception e) {
            // A parse failure is only logged and falls through to the single acknowledgement
            // below.
            LogUtil.d(TAG, "parse err " + e);
        }
        if (function != null) function.onCallBack("");
    }
}
