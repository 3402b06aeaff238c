/*
 * Receives messages from the listening question page over the bridge and dispatches them to the
 * listener held by the ListeningQuestionWebView. Each message is JSON of the form {name, data};
 * the name selects one of eight listener methods, and the record methods also receive
 * data.requestId. The reply callback is answered with an empty string exactly once per message,
 * whether the message was dispatched, ignored or failed to parse.
 */
package com.garrora.xol.newclass.newclassroom.listening.widget;

import com.garrora.vod_play.interact.base.bridgewebview.BridgeHandler;
import com.garrora.vod_play.interact.base.bridgewebview.CallBackFunction;
import com.garrora.xol.base.business.utility.LogUtil;

import org.json.JSONObject;

/**
 * 听说题目 H5 bridge handler
 */
public class ListeningQuestionHandler implements BridgeHandler {
    private static final String TAG = "ListeningQuestionHandler";
    public static final String BRIDGE_NAME = "listeningSpeakingH5";

    private final String route;
    private final ListeningQuestionWebView webView;

    public ListeningQuestionHandler(String route, ListeningQuestionWebView webView) {
        this.route = route;
        this.webView = webView;
    }

    private static final String NAME_READY = "ready";
    private static final String NAME_ANSWER_PROGRESS = "answerProgress";
    private static final String NAME_ANSWER_SUBMITTED = "answerSubmitted";
    private static final String NAME_RECORD_CHECK = "record.check";
    private static final String NAME_RECORD_START = "record.start";
    private static final String NAME_RECORD_STOP = "record.stop";
    private static final String NAME_RECORD_CANCEL = "record.cancel";
    private static final String NAME_CLOSE = "close";

    @Override
    public void handler(String data, CallBackFunction function) {
        LogUtil.d(TAG, "handler route=" + route + " data=" + data);
        try {
            // Null input is treated as an empty object, so name becomes an empty string and
            // nothing is dispatched.
            String json = data == null ? "{}" : data;
            JSONObject root = new JSONObject(json);
            String name = root.optString("name");
            JSONObject payload = root.optJSONObject("data");
            if (payload == null) payload = new JSONObject();
            // Null when data has no requestId; the record callbacks receive it unchanged so their
            // reply can carry the same id back to the page.
            String requestId = payload.optString("requestId", null);

            // Without a view or listener the message is acknowledged and dropped, and the return
            // keeps the callback from being answered a second time below.
            if (webView == null || webView.getListener() == null) {
                if (function != null) function.onCallBack("");
                return;
            }
            ListeningQuestionWebView.ListeningQuestionActionListener listener = webView.getListener();
            // Names other than these eight are ignored but still acknowledged.
            if (NAME_READY.equals(name)) {
                listener.onH5Ready();
            } else if (NAME_ANSWER_PROGRESS.equals(name)) {
                listener.onAnswerProgress(payload);
            } else if (NAME_ANSWER_SUBMITTED.equals(name)) {
                listener.onAnswerSubmitted(payload);
            } else if (NAME_RECORD_CHECK.equals(name)) {
                listener.onRecordCheck(requestId, payload);
            } else if (NAME_RECORD_START.equals(name)) {
                listener.onRecordStart(requestId, payload);
            } else if (NAME_RECORD_STOP.equals(name)) {
                listener.onRecordStop(requestId, payload);
            } else if (NAME_RECORD_CANCEL.equals(name)) {
                listener.onRecordCancel(requestId, payload);
            } else if (NAME_CLOSE.equals(name)) {
                listener.onClose(payload);
            }
        } catch (Exception e) {
            // A parse failure is only logged and falls through to the acknowledgement below.
            LogUtil.d(TAG, "parse err " + e);
        }
        if (function != null) function.onCallBack("");
    }
}
