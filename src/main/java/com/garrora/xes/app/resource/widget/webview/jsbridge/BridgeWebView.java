/*
 * Hosts a web page and carries messages both ways between native code and the page's script
 * through a replaceable XesJsBridge transport chosen by a JsBridgeStrategy. Native calls get a
 * unique callback id, stored in responseCallbacks until the page answers. Every normal send goes
 * through doSend, which holds messages in startupMessage until the page calls the
 * "JavascriptBridgeReady" handler; that handler flushes the queue and sets it to null. The
 * transport reports back through the OnJsBridgeLisenter methods: answers are matched by response
 * id, and script calls are sent to a registered handler or the default one. reload and
 * initStartUpMessage restore the queue so that sends made while a page loads wait for the next
 * ready signal.
 */
package com.garrora.xes.app.resource.widget.webview.jsbridge;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.ScreenAdapterHelper;
import com.garrora.xes.app.resource.utils.SettingsUtil;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView implements XesJsBridge.OnJsBridgeLisenter {
    private final static String TAG = "JsBridge";
    /**
     * Measured in seconds, to match the sleep time computed in onResume: 30 * 60 = 1800 s.
     */
    private static final long MAX_SLEEP_TIME = 30 * 60;

    /**
     * Keyed by the generated "JAVA_CB_..." id; an entry is removed only when a real, non-default
     * answer arrives.
     */
    Map<String, CallBackFunctionProxy> responseCallbacks = new HashMap<>();
    Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    /**
     * Used only for incoming script calls that carry no handler name.
     */
    BridgeHandler defaultHandler = new DefaultHandler();

    // JS桥就绪前，发送的消息需要放到延迟队列中
    final Object startupMessageLock = new Object();
    /**
     * Non-null means the bridge is not ready and ordinary sends are queued; null means they go
     * straight to the transport. It starts non-null, so messages sent before the first ready
     * signal wait.
     */
    private List<Message> startupMessage = new ArrayList<>();
    private OnBridgeMessageListener bridgeMessageListener;

    protected JsBridgeStrategy jsBridgeStrategy;
    protected XesJsBridge xesJsBridge;

    private long uniqueId = 0;
    /**
     * Starts at construction, so a resume with no earlier pause measures from when the view was
     * created.
     */
    private long startSleepTime = System.currentTimeMillis();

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

    @Override
    public void onResume() {
        super.onResume();

        // 对JsBridge状态检测恢复的处理
        long sleepTime = (System.currentTimeMillis()  - startSleepTime) / 1000;
        LogUtil.i(TAG, "onResume: sleepTime: " + sleepTime);
        if (sleepTime > MAX_SLEEP_TIME) {
            xesJsBridge.reInjectJavascriptFromResume(sleepTime);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.i(TAG, "onPause");
        startSleepTime = System.currentTimeMillis();
    }

    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    public void setOnBridgeMessageListener(OnBridgeMessageListener listener) {
        this.bridgeMessageListener = listener;
    }

    public void initJsBridgeStrategy(JsBridgeStrategy jsBridgeStrategy) {
        LogUtil.i(TAG, "[initJsBridgeStrategy] " + jsBridgeStrategy);
        if (jsBridgeStrategy == null) {
            return;
        }

        // 已存在相同类型的JsBridge则跳过，否则重新创建
        if (xesJsBridge != null && this.jsBridgeStrategy != null && this.jsBridgeStrategy.jsBridge == jsBridgeStrategy.jsBridge) {
            LogUtil.i(TAG, "[initJsBridgeStrategy] 已初始化相同类型的JsBridge，跳过重复初始化");
            this.jsBridgeStrategy = jsBridgeStrategy;
            return;
        }

        // 清理旧的JsBridge实例
        LogUtil.i(TAG, "[initJsBridgeStrategy] 创建新的JsBridge实例");

        // 清理旧的NativeApiJsBridge
        if (xesJsBridge != null && xesJsBridge instanceof NativeApiJsBridge) {
            try {
                ((NativeApiJsBridge) xesJsBridge).destroy();
                LogUtil.i(TAG, "[initJsBridgeStrategy] 清理旧的NativeApiJsBridge实例");
            } catch (Exception e) {
                LogUtil.i(TAG, "[initJsBridgeStrategy] 清理旧实例异常: " + e.getMessage());
            }
        }

        // 创建新的JsBridge实例
        XesJsBridge jsBridge = null;
        // Any other value falls back to the iframe transport. A null jsBridge field makes the enum
        // switch throw NullPointerException.
        switch (jsBridgeStrategy.jsBridge) {
            case IFrame:
                jsBridge = new IFrameJsBridge();
                break;
            case NativeApi:
                jsBridge = new NativeApiJsBridge();
                break;
            default:
                jsBridge = new IFrameJsBridge();
                break;
        }

        // 初始化新的JsBridge
        jsBridge.init(this, jsBridgeStrategy, this);

        this.xesJsBridge = jsBridge;
        this.jsBridgeStrategy = jsBridgeStrategy;
    }

    private void init() {
        // This runs from the constructor, where no bridge exists yet, so the shared default
        // strategy (NativeApi) is applied.
        if (xesJsBridge == null) {
            // 设置默认的JsBridge类型
            initJsBridgeStrategy(JsBridgeStrategy.defaultStrategy);
        }

        //屏蔽滚动条
        ScreenAdapterHelper.setCustomDisplay(getResources(), "BridgeWebView");
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(false);
        SettingsUtil.setJE(getSettings());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of page content is turned on only when the app's manifest marks it
            // as debuggable.
            WebView.setWebContentsDebuggingEnabled(isDebuggableApp());
        }
        setWebViewClient(new BridgeWebViewClient(this));

        if (getX5WebViewExtension() == null) {
            WebViewResourceHelper.addChromeResourceIfNeeded(getContext());
        }

        // 注册JS桥就绪监听，就绪后发送延迟队列中的消息
        registerHandler("JavascriptBridgeReady", new BridgeHandler() {
            @Override
            public void handler(String phase, CallBackFunction function) {
                LogUtil.i(TAG, "[JavascriptBridgeReady]: load jsbridge success!");
                synchronized (startupMessageLock) {
                    if (startupMessage != null) {
                        for (Message m : startupMessage) {
                            doSend(m, true);
                        }
                        startupMessage = null;
                    }
                }
            }
        });
    }

    /**
     * send message to webView
     *
     * @param handlerName
     * @param data
     * @param responseCallback
     */
    protected void sendMessage(String handlerName, String data, CallBackFunction responseCallback) {
        // An empty data or handler name is left unset on the message rather than set to an empty
        // string.
        Message message = new Message();
        if (!TextUtils.isEmpty(data)) {
            message.setData(data);
        }

        if (!TextUtils.isEmpty(handlerName)) {
            message.setHandlerName(handlerName);
        }

        // The id is made from a counter plus the current milliseconds. For example, the third call
        // at time 5000 ms gets "JAVA_CB_3_5000".
        uniqueId++;
        //callback_id: JAVA_CB_ + 序号_时间戳
        String callbackStr = String.format("JAVA_CB_%s", uniqueId + "_" + System.currentTimeMillis());
        message.setCallbackId(callbackStr);
        // The proxy is stored before sending, so onMessageSent can look it up. It is stored even
        // when responseCallback is null, and the proxy then ignores the answer.
        responseCallbacks.put(callbackStr, new CallBackFunctionProxy(responseCallback));
        doSend(message, false);
    }

    /**
     * send javascript a response
     *
     * @param m
     */
    private void sendResponse(Message m, String data) {
        // A reply carries the caller's callback id as its response id and no callback id of its
        // own. It goes through the queue like any normal send.
        Message responseMsg = new Message();
        responseMsg.setResponseId(m.getCallbackId());
        responseMsg.setResponseData(data);
        responseMsg.setHandlerName(m.getHandlerName());
        doSend(responseMsg, false);
    }

    /**
     * @param message
     * @param highPriority 是否跳过延迟队列直接发送
     */
    protected void doSend(Message message, boolean highPriority) {
        // Only high-priority sends, which the ready flush uses, skip the queue check.
        if (!highPriority) {
            // 延迟队列存在时，加入队列后return
            synchronized (startupMessageLock) {
                if (startupMessage != null) {
                    startupMessage.add(message);
                    return;
                }
            }
        }
        // The transport is called outside the lock, so it never runs while startupMessageLock is
        // held.
        xesJsBridge.send(message);
    }

    @Override
    public void onMessageSent(Message message) {
        // A callback id marks an outgoing native call created by sendMessage; replies built in
        // sendResponse have none and take the else branch.
        String callbackId = message.getCallbackId();
        if (!TextUtils.isEmpty(callbackId)) {
            CallBackFunctionProxy callBackFunctionProxy = responseCallbacks.get(callbackId);
            // The start time is reset to the moment of real sending, so time spent waiting in the
            // startup queue is not counted in the call's duration.
            callBackFunctionProxy.setStartTime(System.currentTimeMillis());
            if (bridgeMessageListener != null) {
                bridgeMessageListener.onCallMessageSent(message, callBackFunctionProxy);
            }
        } else {
            if (bridgeMessageListener != null) {
                boolean defaultResponse = isDefaultResponse(message);
                bridgeMessageListener.onRespMessageSent(message, defaultResponse);
            }
        }
    }

    @Override
    public void onMessageReceived(List<Message> messages) {
        // 收到的消息可能是Native调用的应答，也可能是js的主动调用
        if (messages == null || messages.size() == 0) {
            return;
        }
        for (int i = 0; i < messages.size(); i++) {
            Message message = messages.get(i);
            String responseId = message.getResponseId();
            // A response id means the page is answering an earlier native call; otherwise the
            // message is a call made by the script.
            if (!TextUtils.isEmpty(responseId)) {
                CallBackFunctionProxy function = responseCallbacks.get(responseId);
                // An answer whose id is unknown, or already removed, is dropped without notice.
                if (function != null) {
                    boolean defaultResponse = isDefaultResponse(message);
                    if (bridgeMessageListener != null) {
                        bridgeMessageListener.onRespMessageReceived(message, function, defaultResponse);
                    }

                    // The "xes-default-response" placeholder only reaches the listener. The
                    // callback stays registered so that a later real answer can still complete it.
                    if (!defaultResponse) {
                        String responseData = message.getResponseData();
                        function.onCallBack(responseData);
                        responseCallbacks.remove(responseId);
                    }
                }
            } else {
                // javascript call native
                if (bridgeMessageListener != null) {
                    bridgeMessageListener.onCallMessageReceived(message);
                }

                BridgeHandler handler;
                // A name that was never registered gives a null handler, so the call reaches the
                // listener but is never handled or answered.
                if (!TextUtils.isEmpty(message.getHandlerName())) {
                    handler = messageHandlers.get(message.getHandlerName());
                } else {
                    handler = defaultHandler;
                }

                if (handler != null) {
                    // The wrapper replies to the page only when the script sent a callback id;
                    // otherwise handler results are discarded.
                    CallBackFunctionProxy function = new CallBackFunctionProxy(new CallBackFunction() {
                        @Override
                        public void onCallBack(String data) {
                            if (!TextUtils.isEmpty(message.getCallbackId())) {
                                sendResponse(message, data);
                            }
                        }
                    });

                    handler.handler(message.getData(), function);

                    // In iframe mode, a handler that has not called back synchronously gets the
                    // placeholder answer sent for it. A later real callback from that handler
                    // would still send a second reply.
                    if (xesJsBridge instanceof IFrameJsBridge) {
                        // IFrameJsBridge 模式下，handler未回调时发送默认应答
                        if (!function.hasCallBacked()) {
                            function.onCallBack("xes-default-response");
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onMessageSentFailure(Message msg, String error) {
        if (bridgeMessageListener != null) {
            bridgeMessageListener.onMessageSentFailure(msg, error);
        }
    }

    @Override
    public void onJsInjectedResult(boolean success, String url, long duration, String msg) {
        if (bridgeMessageListener != null) {
            bridgeMessageListener.onJsInjectedResult(success, url, duration, msg);
        }
    }

    @Override
    public void onReloadFromResume(long sleepTime) {
        if (bridgeMessageListener != null) {
            bridgeMessageListener.onReloadFromResume(sleepTime);
        }
    }

    private boolean isDebuggableApp() {
        ApplicationInfo info = getContext().getApplicationInfo();
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    private boolean isDefaultResponse(Message message) {
        String responseData = message.getResponseData();
        // True only when the response data is exactly the placeholder text; null or empty data
        // counts as a real answer.
        return !TextUtils.isEmpty(responseData) && "xes-default-response".equals(responseData);
    }

    /**
     * 注册handler,方便h5调用Native的方法
     *
     * @param handlerName
     * @param handler
     */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        // A null handler is ignored, and registering an existing name replaces the earlier
        // handler.
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    public void registerHandlers(HashMap<String, BridgeHandler> handlers) {
        // Copying the current handlers into the caller's map first means that on duplicate names
        // the existing registration wins. For example, if "a" maps to H1 here and to H2 in the
        // argument, "a" stays H1. The caller's map is changed as a side effect.
        handlers.putAll(messageHandlers);
        this.messageHandlers.putAll(handlers);
    }

    public HashMap<String, BridgeHandler> getHandlers() {
        // Returns a copy, so changing the result does not change the registered handlers.
        return new HashMap<>(messageHandlers);
    }

    /**
     * Native调用Js方法
     *
     * @param handlerName
     * @param data
     * @param callBack
     */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        sendMessage(handlerName, data, callBack);
    }

    @Override
    public void reload() {
        // Restores the queue before reloading, keeping any messages still pending, so that sends
        // during the reload wait for the new page's ready signal instead of going to a page that
        // has no bridge yet.
        synchronized (startupMessageLock) {
            if (startupMessage != null) {
                startupMessage = new ArrayList<>(startupMessage);
            } else {
                startupMessage = new ArrayList<>();
            }
        }
        super.reload();
    }

    // 显式调用，避免reload过程中的消息丢失
    public void initStartUpMessage() {
        // Same queue reset as reload, for callers that start a navigation themselves.
        synchronized (startupMessageLock) {
            if (startupMessage != null) {
                startupMessage = new ArrayList<>(startupMessage);
            } else {
                startupMessage = new ArrayList<>();
            }
        }
    }

    /**
     * Optional observer for bridge traffic and injection events. Every method here is called on
     * the sending or receiving path above and cannot change how messages are handled.
     */
    public interface OnBridgeMessageListener {
        void onMessageSentFailure(Message msg, String error); // JS Bridge 消息发送异常

        void onCallMessageSent(Message message, CallBackFunctionProxy callback); // JS Bridge 呼消息发送成功

        void onCallMessageReceived(Message message); // JS Bridge 呼消息接收成功

        void onRespMessageSent(Message message, boolean defaultResponse); // JS Bridge 呼应答消息发送成功

        void onRespMessageReceived(Message message, CallBackFunctionProxy callback, boolean defaultResponse); // JS Bridge 呼应答消息接收成功

        void onJsInjectedResult(boolean success, String url, long duration, String msg); // JS Bridge 注入结果

        void onReloadFromResume(long sleepTime); // JS Bridge 从后台返回时重新加载
    }
}
