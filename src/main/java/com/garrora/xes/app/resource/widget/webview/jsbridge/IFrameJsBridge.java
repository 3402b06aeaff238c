package com.garrora.xes.app.resource.widget.webview.jsbridge;

import android.os.Looper;
import android.util.Log;

import com.garrora.xes.app.common.utils.LogUtil;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * JS通过改变iFrame的地址来调用native的IFrameJsBridge
 */
public class IFrameJsBridge extends XesJsBridge {

    private static final String TAG = "JsBridge-IFrame";
    public static final String toLoadJs = "XesIFrameJavascriptBridge.js";

    @Override
    public void send(final Message message) {
        // loadUrl is always run on the main thread; calls from other threads are posted there
        // through mMainHandler.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            sendImpl(message);
        } else {
            mMainHandler.post(() -> sendImpl(message));
        }
    }

    @Override
    public void reInjectJavascriptFromResume(long sleepTime) {
        LogUtil.i(TAG, "[reInjectJavascript] null");
    }

    private void sendImpl(Message message) {
        // The message JSON passes through BridgeUtil.formatMessage before being placed inside the
        // single-quoted script argument.
        String js = String.format("javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');", BridgeUtil.formatMessage(message.toJson()));
        mWebView.loadUrl(js);
        LogUtil.i(TAG, "[IFrameJsBridge.send], " + js);
        // Reported as sent once loadUrl is issued, not when the page has processed the message.
        mJsBridgeLisenter.onMessageSent(message);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (url.startsWith("yy://return/")) {
            // return data
            String data = BridgeUtil.getDataFromReturnUrl(url);
            List<Message> messageList = new ArrayList<Message>();
            // If parsing fails, the empty list is still passed on, and BridgeWebView ignores it.
            try {
                messageList = Message.toArrayList(data);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.i(TAG, "return: message parse error: " + Log.getStackTraceString(e));
            }
            LogUtil.i(TAG, "[IFrameJsBridge.receive], data=" + data);
            mJsBridgeLisenter.onMessageReceived(messageList);
            return true;
        } else if (url.startsWith("yy://")) {
            // call native
            LogUtil.i(TAG, "[IFrameJsBridge.receive], 新消息通知");
            sendFetchQueue();
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }

    private void sendFetchQueue() {
        LogUtil.i(TAG, "[IFrameJsBridge.send], JS_FETCH_QUEUE_FROM_JAVA");
        mWebView.loadUrl("javascript:WebViewJavascriptBridge._fetchQueue();");
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        LogUtil.i(TAG, "[onPageFinished], start load jsbridge, " + toLoadJs);
        // Runs on every finished load, including reloads, so each new page gets the bridge script
        // again.
        injectJavascript();
    }
    /**
     * 加载JS源码文件
     */
    private void injectJavascript() {
        String js = "javascript:" + BridgeUtil.loadJsBridgeFile(mWebView.getContext(), toLoadJs);
        mWebView.loadUrl(js);
    }
}
