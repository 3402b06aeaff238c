/*
 * Connects native code and page JavaScript in a WebView in both directions. init registers an
 * XesNativeApi object that the page calls to deliver messages, and starts loading the bridge
 * script. The WebViewClient callbacks then inject that script into each page, with up to three
 * attempts per page. Outgoing messages wait in messageCache until injection succeeds, and
 * sendCachedMessages flushes them. They stay cached while in flight until the page reports them
 * queued or dispatched, or until they are older than fifteen seconds. currPageId is bumped on each
 * page start, so late results from an earlier page are ignored.
 */
package com.garrora.xes.app.resource.widget.webview.jsbridge;

import android.graphics.Bitmap;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.garrora.xes.app.common.utils.DeviceUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class NativeApiJsBridge extends XesJsBridge {

    private static final String TAG = "JsBridge-NativeApi";
    public final static String toLoadJs = "XesNativeApiJavascriptBridge.js";
    /**
     * Static, so one loaded script is shared by every bridge instance; empty means not loaded yet,
     * which triggers a load in init or injectJavascript.
     */
    private static String jsFileContent = "";

    private static final String DISPATCH_SUCCESS = "DISPATCH_SUCCESS";
    private static final String QUEUE_SUCCESS = "QUEUE_SUCCESS";
    private static final String INJECTION_SUCCESS = "INJECTION_SUCCESS";
    private static final String REINJECTION_SUCCESS = "REINJECTION_SUCCESS";
    private final static int REINJECT_TIME = 3;
    /**
     * Milliseconds; compared with the age that isMessageTimeout computes from a message's start
     * time.
     */
    private final static int MAX_DELAY_TIME = 15 * 1000;//消息超过15秒就丢弃

    /**
     * js 是否注入成功
     */
    private boolean isJsInjectSuccess = false;
    /**
     * js 注入次数
     */
    private int injectJsCount = 0;
    /**
     * Created once and reused across repeated init calls; destroy sets it to null.
     */
    private XesNativeApi xesNativeApi;
    /**
     * 缓存Messages
     */
    private List<Message> messageCache = new ArrayList<>();
    /**
     * Incremented on every page start; an injection run or its result is acted on only while its
     * page id still equals this value.
     */
    private long currPageId = 0;
    /**
     * Id of the page whose injection last started, or -1 before any. A second non-retry injection
     * for the same page, such as onPageFinished after the bridge-loaded URL already injected, is
     * cancelled because of this field.
     */
    private long injectingPageId = -1;


    @Override
    public void init(WebView webView, JsBridgeStrategy strategy, OnJsBridgeLisenter lisenter) {

        super.init(webView, strategy, lisenter);

        // 先移除旧的接口再重新注册
        try {
            // Removing first stops a repeated init from leaving a stale object under the same
            // name; any exception is only logged.
            webView.removeJavascriptInterface("XesNativeApi");
            LogUtil.i(TAG, "[init], 移除旧的 XesNativeApi 接口");
        } catch (Exception e) {
            // 首次注册时移除可能抛出异常，可以忽略
            LogUtil.i(TAG, "[init], 移除旧接口异常（可能是首次注册）: " + e.getMessage());
        }

        if (xesNativeApi == null) {
            xesNativeApi = new XesNativeApi();
            LogUtil.i(TAG, "[init], 创建新的 XesNativeApi 实例");
        }

        // 注册新接口
        webView.addJavascriptInterface(xesNativeApi, "XesNativeApi");
        LogUtil.i(TAG, "[init], 注册 XesNativeApi 接口完成");


        if (TextUtils.isEmpty(jsFileContent)) {
            // Loaded off the main thread; if injection needs the script before this finishes,
            // injectJavascript loads it synchronously instead.
            new Thread(() -> {
                String freshContent = BridgeUtil.loadJsBridgeFile(mWebView.getContext(), toLoadJs);
                // An empty result leaves the cache empty, so a later call tries again.
                if (!TextUtils.isEmpty(freshContent)) {
                    jsFileContent = freshContent; // 内存缓存更新
                }
            }).start();
        }
    }

    @Override
    public void send(Message message) {
        // The flag is tested under the cache lock, so a message cannot slip between the test and
        // caching while an injection result flushes the cache; the actual send happens outside the
        // lock.
        synchronized (messageCache) {
            if (!isJsInjectSuccess) {
                cacheMessage(message);
                return;
            }
        }
        // evaluateJavascript is issued from the main thread, so sends from other threads are
        // posted to mMainHandler.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            sendImpl(message);
        } else {
            mMainHandler.post(() -> sendImpl(message));
        }
    }

    /**
     * The contains check keeps a message from being stored twice, since sendImpl caches every
     * message it sends, including ones resent from the cache.
     */
    private void cacheMessage(Message data) {
        synchronized (messageCache) {
            if (!messageCache.contains(data)) {
                messageCache.add(data);
                LogUtil.i(TAG, "缓存Message： " + data.toJson());
            }
        }
    }

    private int getCachedMessageSize() {
        synchronized (messageCache) {
            return messageCache.size();
        }
    }

    private void removeMessage(Message message) {
        synchronized (messageCache) {
            if (messageCache.remove(message)) {
                LogUtil.i(TAG, "删除Message： " + message.toJson());
            }
        }
    }

    /**
     * Iterates over a copy because timed-out entries are removed from messageCache during the
     * loop. isJsInjectSuccess is already true here, so send passes each message to sendImpl
     * (directly or posted), and it stays cached until its result arrives.
     */
    private void sendCachedMessages() {
        synchronized (messageCache) {
            for (Message message : new ArrayList<>(messageCache)) {
                if (!isMessageTimeout(message)) {
                    send(message);
                    LogUtil.i(TAG, "重新发送缓存的Message：" + message.toJson());
                } else {
                    messageCache.remove(message);
                    LogUtil.i(TAG, "丢弃超时缓存的Message： " + message.toJson());
                }
            }
        }
    }

    /**
     * A start time of zero or less counts as age zero, so such a message never times out. Example:
     * a message started 16000 ms ago gives 16000 > 15000 and times out; one started exactly 15000
     * ms ago does not.
     */
    private boolean isMessageTimeout(Message message) {
        long startTime = message.getStartTime();
        long usedTime = 0;
        if (startTime > 0) {
            usedTime = System.currentTimeMillis() - startTime;
        }
        return usedTime > MAX_DELAY_TIME;
    }

    /**
     * The message is cached before evaluation so it can be resent after a reinjection if no
     * success result comes back.
     */
    private void sendImpl(Message message) {
        final String messageJson = message.toJson();
        // The formatted JSON goes between single quotes in a javascript: command that calls the
        // page's bridge handler.
        String javascriptCommand = String.format("javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');"
                , BridgeUtil.formatMessage(messageJson));
        LogUtil.i(TAG, "[XesNativeApi.send], " + javascriptCommand);

        cacheMessage(message);

        mWebView.evaluateJavascript(javascriptCommand, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String result) {
                JsReceiveValue value = JsReceiveValue.from(result);
                // The page answers with a status string, optionally followed by '#' and a time;
                // JsReceiveValue.from splits these.
                if (QUEUE_SUCCESS.equals(value.result) || DISPATCH_SUCCESS.equals(value.result)) {    // 发送消息成功
                    removeMessage(message);

                    //自动生成 response
                    if (!TextUtils.isEmpty(message.getCallbackId())) {
                        Message response = new Message();
                        response.setResponseId(message.getCallbackId());
                        response.setResponseData("xes-default-response");
                        response.setStartTime(value.startTime);
                        mJsBridgeLisenter.onMessageReceived(Collections.singletonList(response));
                    }
                } else {    //发送消息失败
                    // A failed message younger than fifteen seconds stays cached and is resent
                    // after the next successful injection; an older one is removed and reported as
                    // failed.
                    if (isMessageTimeout(message)) {
                        removeMessage(message);
                        LogUtil.i(TAG, "[XesNativeApi.send], error=" + value.result);
                        mJsBridgeLisenter.onMessageSentFailure(message, value.result);
                    } else {
                        LogUtil.i(TAG, "[XesNativeApi.send], error=" + value.result + ", 缓存消息");
                    }
                }
                LogUtil.i(TAG, "[XesNativeApi.send], onReceiveValue=" + value.result + ", message=" + messageJson);
            }
        });

        // Reported right after the evaluation is issued, before its result arrives.
        mJsBridgeLisenter.onMessageSent(message);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        LogUtil.i(TAG, "[onPageStarted]");

        // Resets injection state for the new page; incrementing currPageId makes any pending
        // injection result from the previous page be ignored.
        isJsInjectSuccess = false;
        injectJsCount = 0;
        currPageId++;
        super.onPageStarted(view, url, favicon);
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        LogUtil.i(TAG, "[onPageFinished]");
        injectJavascript(currPageId, false, "onPageFinished");

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The page's script signals readiness by loading this URL; the load is consumed and
        // injection starts.
        if (url.equals("wvjbscheme://__bridge_loaded__")) {
            LogUtil.i(TAG, "[shouldOverrideUrlLoading], start load jsbridge, " + toLoadJs);
            injectJavascript(currPageId, false, "command");
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }



    @Override
    public void reInjectJavascriptFromResume(final long suspendTime) {
        LogUtil.i(TAG, "[reInjectJavascriptFromResume]"
                + ", cachedMessage=" + getCachedMessageSize()
                + ", 息屏" + suspendTime + "s");
        // Fallback that reloads the page if injection has not succeeded within one second; it is
        // scheduled only when DeviceUtil.isPeiyouXPad returns true.
        final Runnable runnable = () -> {
            LogUtil.i(TAG, "[reInjectJavascriptFromResume], 注入超时(1秒)，开始reload当前页面");
            mWebView.reload();
            mJsBridgeLisenter.onReloadFromResume(suspendTime);
        };
        if (DeviceUtil.isPeiyouXPad(mWebView.getContext())) {
            mWebView.postDelayed(runnable, 1000);
        }

        // isRetry true lets this run even if an injection for the same page already started; only
        // a reported success cancels the fallback reload.
        injectJavascript(currPageId, true,
                "onResume-" + suspendTime,
                isInjectSuccess -> {
                    LogUtil.i(TAG, "[reInjectJavascriptFromResume], 重新注入结果：" + isInjectSuccess);
                    if (isInjectSuccess) {
                        LogUtil.i(TAG, "[reInjectJavascriptFromResume], 删除超时监听");
                        mWebView.removeCallbacks(runnable);
                    }
                });
    }

    /**
     * Overload with no result listener.
     */
    private void injectJavascript(final long pageId, boolean isRetry, final String from) {
        injectJavascript(pageId, isRetry, from, null);
    }

    /**
     * @param pageId       由于js注入是异步的，所以用pageId记录当前执行js注入的WebPage
     * @param isRetry      是否重复注入
     * @param from         标记从哪个时机调js注入
     * @param injectResult js注入结果回调
     */
    private void injectJavascript(final long pageId, boolean isRetry, final String from, final InjectJavascriptListener injectResult) {
        //若pageId不是最新页的，取消
        if (pageId != currPageId || (injectingPageId == pageId && !isRetry)) {
            LogUtil.i(TAG, "[injectJavascript], 取消重新注入（非最新页 OR 重复注入）：" +
                    "pageId=" + pageId
                    + ", currPageId=" + currPageId
                    + ", injectingPageId=" + injectingPageId
                    + ", isRetry=" + isRetry);
            return;
        }
        // Recording the page here makes later non-retry calls for it return early, for example
        // whichever of onPageFinished and the bridge-loaded URL comes second.
        injectingPageId = pageId;
        if (TextUtils.isEmpty(jsFileContent)) {
            // Synchronous load on the calling thread, used when the background load from init has
            // not finished or returned nothing.
            jsFileContent = BridgeUtil.loadJsBridgeFile(mWebView.getContext(), toLoadJs);
        }
        String javascriptCommand = "javascript:" + jsFileContent;
        // Reset to zero on each page start. Example: a failing first attempt (count 1) and second
        // attempt (count 2) each schedule a retry; a failing third attempt (count 3 is not below
        // 3) schedules nothing and notifies no listener.
        injectJsCount++;// 开始注入一次，注入次数+1
        final long beginInjectTime = System.currentTimeMillis();
        LogUtil.i(TAG, "[injectJavascript], 注入开始：pageId=" + pageId + ", currPageId=" + currPageId + ", injectJsCount=" + injectJsCount + ", from=" + from);
        mWebView.evaluateJavascript(javascriptCommand, jsResult -> {
            //必须要最新的页面提示结果才是有效的，防止快速切换网页，上个页面异步提示注入结果，从而影响新网页的注入结果
            if (pageId != currPageId) {
                return;
            }

            final JsReceiveValue value = JsReceiveValue.from(jsResult);
            long usedTime = -1;
            // startTime is the time the page appended after '#'; usedTime stays -1 when the page
            // returned none.
            if (value.startTime != null) {
                usedTime = value.startTime - beginInjectTime;
            }
            LogUtil.i(TAG, "[injectJavascript], 注入结束：" + value.result + ", pageId=" + pageId + ", currPageId=" + currPageId + ", injectJsCount=" + injectJsCount + ", usedTime=" + usedTime + ", allUsedTime=" + (System.currentTimeMillis() - beginInjectTime) + ", from=" + from);
            if (INJECTION_SUCCESS.equals(value.result) || REINJECTION_SUCCESS.equals(value.result)) {
                isJsInjectSuccess = true;
                // The flag is set first so this flush sends the cached messages instead of caching
                // them again.
                sendCachedMessages();
                mJsBridgeLisenter.onJsInjectedResult(true, value.result, usedTime, from);
                if (injectResult != null) {
                    injectResult.onJsInjectedResult(true);
                }
            } else if (injectJsCount < REINJECT_TIME) {
                //若js本身提示失败，重新注入
                injectJavascript(pageId, true, "retry");
                // The retry is issued before this failure is reported. The retry passes no
                // listener, so injectResult hears only this call's outcome.
                mJsBridgeLisenter.onJsInjectedResult(false, value.result, usedTime, from);
                if (injectResult != null) {
                    injectResult.onJsInjectedResult(false);
                }
            }
        });
    }

    /**
     * 清理资源：在移除旧的 WebView 时调用
     */
    public void destroy() {
        // A failure to remove the interface is only logged; the fields below are reset regardless.
        if (mWebView != null) {
            try {
                mWebView.removeJavascriptInterface("XesNativeApi");
                LogUtil.i(TAG, "[destroy], 移除 XesNativeApi 接口");
            } catch (Exception e) {
                LogUtil.i(TAG, "[destroy], 移除接口异常: " + e.getMessage());
            }
        }
        // Clearing the cache drops unsent and in-flight messages; currPageId and injectingPageId
        // keep their values.
        xesNativeApi = null;
        messageCache.clear();
        isJsInjectSuccess = false;
        injectJsCount = 0;
        LogUtil.i(TAG, "[destroy], 清理完成");
    }

    /**
     * 从data中取handlerName，失败时使用message自身的handlerName
     */
    private String parseHandlerName(Message message) {
        // Falls back to the message's own handlerName when data is not a JSON object or lacks the
        // key, since getString throws in both cases.
        String handlerName = null;
        try {
            JSONObject jsonObject = new JSONObject(message.getData());
            handlerName = jsonObject.getString("handlerName");
        } catch (Exception e) {
            e.printStackTrace();
            handlerName = message.getHandlerName();
        }
        return handlerName;
    }

    //region====Js调用Java本地Api====
    class XesNativeApi {

        /**
         * Called by page JavaScript through the registered interface; delivery is posted to
         * mMainHandler so the listener runs on the main thread. The page gets SEND_SUCCESS even
         * when parsing fails.
         */
        @JavascriptInterface
        public String send(final String data) {
            try {
                final List<Message> messages = Message.toArrayList(data);
                LogUtil.i(TAG, "[XesNativeApi.receive1]" + ", data= " + data + ", messages=" + messages.size());
                mMainHandler.post(() -> mJsBridgeLisenter.onMessageReceived(messages));
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.i(TAG, "[XesNativeApi.receive1]: message parse error: " + Log.getStackTraceString(e) + ", data=" + data);
            }
            return "SEND_SUCCESS";
        }

        /**
         * Same parsing and delivery as send; only the log tag and the LOG_SUCCESS return value
         * differ.
         */
        @JavascriptInterface
        public String log(final String data) {
            try {
                final List<Message> messages = Message.toArrayList(data);
                LogUtil.i(TAG, "[XesNativeApi.receive2]" + ", data= " + data + ", messages=" + messages.size());
                mMainHandler.post(() -> mJsBridgeLisenter.onMessageReceived(messages));
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.i(TAG, "[XesNativeApi.receive2]: message parse error: " + Log.getStackTraceString(e) + ", data=" + data);
            }
            return "LOG_SUCCESS";
        }

        /**
         * Gives the page 1 or 0 rather than a boolean.
         */
        @JavascriptInterface
        public int enableLog() {
            //通过此方法给js开关
            return mJsBridgeStrategy.enableLog ? 1 : 0;
        }
    }

    /**
     * Parses the string that evaluateJavascript passes to its callback.
     */
    public static class JsReceiveValue {
        String result;
        Long startTime = null;

        public static JsReceiveValue from(String resultJson) {
            long startTime = System.currentTimeMillis();
            JsReceiveValue value = new JsReceiveValue();
            try {
                // String results arrive JSON-quoted, so the quotes are stripped. Example:
                // "\"DISPATCH_SUCCESS#123\"" gives result DISPATCH_SUCCESS and startTime 123;
                // unquoted input is kept as is. Null or empty input throws inside the try, so
                // result is set to that input.
                if (resultJson.charAt(0) == '\"' && resultJson.charAt(resultJson.length() - 1) == '\"') {
                    resultJson = resultJson.substring(1, resultJson.length() - 1);
                    if (resultJson.contains("#")) {
                        String[] strings = resultJson.split("#");
                        value.result = strings[0];
                        value.startTime = Long.parseLong(strings[1]);
                    } else {
                        value.result = resultJson;
                    }
                } else {
                    value.result = resultJson;
                }
            } catch (Exception e) {
                e.printStackTrace();
                value.result = resultJson;
            }
            return value;
        }
    }
    //endregion====

    interface InjectJavascriptListener {
        /**
         * Receives true on success, or false for a failed attempt that is then retried.
         */
        void onJsInjectedResult(boolean isSuccessed);
    }

}
