package com.garrora.vod_play.interact.base.bridgewebview;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A web view with the page bridge: the page calls the app's registered handlers by name and the
 * app calls the page's, each side answering through a callback id. Messages sent before the page
 * has loaded wait in the startup list and go out when it has (BridgeWebViewClient.doPageFinish).
 */
public class BridgeWebView extends BaseWebView implements WebViewJavascriptBridge, IBridgeWebView {

    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private List<Message> startupMessage = new ArrayList<>();
    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public List<Message> getStartupMessage() {
        return startupMessage;
    }

    /**
     * An empty list holds messages back until the next page finishes loading; null sends them at
     * once.
     */
    public void setStartupMessage(List<Message> startupMessage) {
        this.startupMessage = startupMessage;
    }

    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    /**
     * Handles "yy://return/{function}/{data}": the answer to a script the app ran.
     */
    void handlerReturnData(String url) {
        String functionName = BridgeUtil.getFunctionFromReturnUrl(url);
        CallBackFunction f = functionName == null ? null : responseCallbacks.remove(functionName);
        if (f != null) {
            f.onCallBack(BridgeUtil.getDataFromReturnUrl(url));
        }
    }

    @Override
    public void send(String data) {
        send(data, null);
    }

    @Override
    public void send(String data, CallBackFunction responseCallback) {
        doSend(null, data, responseCallback);
    }

    private void doSend(String handlerName, Object data, CallBackFunction responseCallback) {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            post(() -> doSend(handlerName, data, responseCallback));
            return;
        }
        Message m = new Message();
        if (data != null && !TextUtils.isEmpty(data.toString())) {
            m.data = data.toString();
        }
        if (responseCallback != null) {
            String callbackId = String.format(BridgeUtil.CALLBACK_ID_FORMAT,
                    ++uniqueId + "_" + SystemClock.currentThreadTimeMillis());
            responseCallbacks.put(callbackId, responseCallback);
            m.callbackId = callbackId;
        }
        if (!TextUtils.isEmpty(handlerName)) {
            m.handlerName = handlerName;
        }
        queueMessage(m);
    }

    private void queueMessage(Message m) {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            post(() -> queueMessage(m));
            return;
        }
        if (startupMessage != null) {
            startupMessage.add(m);
        } else {
            dispatchMessage(m);
        }
    }

    void dispatchMessage(Message m) {
        String messageJson = m.toJson()
                .replaceAll("(\\\\)([^utrn])", "\\\\\\\\$1$2")
                .replaceAll("(?<=[^\\\\])(\")", "\\\\\"")
                .replaceAll("(?<=[^\\\\])(')", "\\\\'");
        String javascriptCommand = String.format(BridgeUtil.JS_HANDLE_MESSAGE_FROM_JAVA, messageJson);
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            loadUrl(javascriptCommand);
        } else {
            post(() -> loadUrl(javascriptCommand));
        }
    }

    /**
     * Asks the page for its queued messages and handles them: answers to the app's calls, and
     * calls to the app's handlers (answered back to the page when it wants an answer).
     */
    void flushMessageQueue() {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            post(this::flushMessageQueue);
            return;
        }
        loadUrl(BridgeUtil.JS_FETCH_QUEUE_FROM_JAVA, data -> {
            List<Message> list = Message.toArrayList(data);
            for (Message m : list) {
                if (!TextUtils.isEmpty(m.responseId)) {
                    CallBackFunction function = responseCallbacks.remove(m.responseId);
                    if (function != null) {
                        function.onCallBack(m.responseData);
                    }
                    continue;
                }
                final String callbackId = m.callbackId;
                CallBackFunction responseFunction;
                if (!TextUtils.isEmpty(callbackId)) {
                    responseFunction = responseData -> {
                        Message response = new Message();
                        response.responseId = callbackId;
                        response.responseData = responseData;
                        queueMessage(response);
                    };
                } else {
                    responseFunction = responseData -> {
                    };
                }
                BridgeHandler handler = TextUtils.isEmpty(m.handlerName) ? defaultHandler
                        : messageHandlers.get(m.handlerName);
                if (handler != null) {
                    handler.handler(m.data, responseFunction);
                }
            }
        });
    }

    /**
     * Runs a bridge script and keeps returnCallback for its "yy://return/" answer.
     */
    public void loadUrl(String jsUrl, CallBackFunction returnCallback) {
        loadUrl(jsUrl);
        responseCallbacks.put(BridgeUtil.parseFunctionName(jsUrl), returnCallback);
    }

    @Override
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    @Override
    public void callHandler(String handlerName, Object data, CallBackFunction callBack) {
        doSend(handlerName, data, callBack);
    }
}
