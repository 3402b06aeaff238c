/*
 * Abstract WebViewClient base for JavaScript bridges. init stores the WebView, strategy and
 * listener that subclasses read, and subclasses implement sending to the page and reinjection
 * after resume.
 */
package com.garrora.xes.app.resource.widget.webview.jsbridge;

import android.os.Handler;
import android.os.Looper;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

public abstract class XesJsBridge extends WebViewClient {

    public abstract void send(Message message);


    protected WebView mWebView;
    protected JsBridgeStrategy mJsBridgeStrategy;
    protected OnJsBridgeLisenter mJsBridgeLisenter;
    /**
     * Bound to the main looper at construction, so posted work runs on the main thread whichever
     * thread posts it.
     */
    protected Handler mMainHandler = new Handler(Looper.getMainLooper());

    public abstract void reInjectJavascriptFromResume(long suspendTime);

    /**
     * Must run before a subclass sends or injects, since those paths read these fields.
     */
    public void init(WebView mWebView, JsBridgeStrategy strategy, OnJsBridgeLisenter lisenter) {
        this.mWebView = mWebView;
        this.mJsBridgeStrategy = strategy;
        this.mJsBridgeLisenter = lisenter;
    }

    /**
     * 从Js发送数据到Native的消息类型
     */
    enum MessageType {
        /**
         * 普通业务数据
         */
        BUSINESS,
        /**
         * 三方日志
         */
        LOG
    }

    /**
     * Callbacks a bridge uses to report injection results, messages from the page, and send
     * outcomes.
     */
    interface OnJsBridgeLisenter {

        void onJsInjectedResult(boolean successed, String result, long usedTime, String who);

        void onMessageReceived(List<Message> messages);

        void onMessageSent(Message message);

        void onMessageSentFailure(Message message, String error);

        void onReloadFromResume(long suspendTime);
    }
}
