/*
 * Listens to a BridgeWebView's bridge events and turns each one into a log line sent through
 * OfflineLoadCollector.reportJsBridgeMonitorLog. For each outgoing call that has a callback id and
 * proxy, it schedules a timeout report on its own background HandlerThread, ACK_TIMEOUT ms later.
 * The matching response cancels that task through the proxy, so only unanswered calls log a
 * timeout. Two MessageTransTime counters add up native-to-JS and JS-to-native transit times, and
 * cancelMonitor stops the thread and reports their totals, so it must be the last call on an
 * instance.
 */
package com.garrora.xes.app.web;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView;
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunctionProxy;
import com.garrora.xes.app.resource.widget.webview.jsbridge.JsBridgeStrategy;
import com.garrora.xes.app.resource.widget.webview.jsbridge.Message;

import org.json.JSONObject;

public class JsBridgeMonitor implements BridgeWebView.OnBridgeMessageListener {

    private static final String TAG = "JsBridgeMonitor";

    /**
     * Runs only the delayed timeout reports; started in the constructor and quit in cancelMonitor.
     */
    private HandlerThread handlerThread;
    private Handler handler;

    private static final int ACK_TIMEOUT = 5000;// ack超时时间 单位：毫秒

    private Context context;

    /**
     * Fed by onRespMessageReceived with the gap between the response's start stamp and the call's.
     */
    private MessageTransTime nativeToJsTransTime = new MessageTransTime();   //native->js 消息传递
    /**
     * Fed by onCallMessageReceived with the time from the message's start stamp to its arrival.
     */
    private MessageTransTime jsToNativeTransTime = new MessageTransTime();   //js->native 消息传递

    /**
     * Read only for the summary line in cancelMonitor.
     */
    private JsBridgeStrategy jsBridgeStrategy = JsBridgeStrategy.defaultStrategy;

    public JsBridgeMonitor(Context context) {
        handlerThread = new HandlerThread("JsBridgeMonitor");
        this.context = context;
        // The thread must be started before getLooper, which returns null for a thread that is not
        // alive.
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public void setJsBridgeStrategy(JsBridgeStrategy jsBridgeStrategy) {
        this.jsBridgeStrategy = jsBridgeStrategy;
    }

    @Override
    public void onJsInjectedResult(boolean success, String reason, long usedTime, String source) {
        String content = "[JsBridgeMonitor-Java]: JsInjectedResult: " + success + ", usedTime=" + usedTime + ", reason="
                + reason + ", from=" + source;
        OfflineLoadCollector.reportJsBridgeMonitorLog(context, content, null, true);
    }

    @Override
    public void onMessageSentFailure(Message message, String reason){
        String content = "[JsBridgeMonitor-Java]: MessageSentFailure: " + reason
                + ", message=" + message.toJson();
        OfflineLoadCollector.reportJsBridgeMonitorLog(context, content, null, true);
    }


    @Override
    public void onReloadFromResume(long sleepTime){
        String content = "[JsBridgeMonitor-Java]: reloadFromResume, sleepTime=" + sleepTime ;
        OfflineLoadCollector.reportJsBridgeMonitorLog(context, content, null, true);
    }

    @Override
    public void onCallMessageSent(final Message message, final CallBackFunctionProxy callBackFunction) {
        //打印调用日志
        if (TextUtils.isEmpty(message.getCallbackId())
                || callBackFunction == null
                || !(callBackFunction instanceof CallBackFunctionProxy)) {
            // Calls with no callback id or no proxy get no timeout task, only this log line.
            String content = "[JsBridgeMonitor-Java]: invalid message: message=" + message.toJson();
            OfflineLoadCollector.reportJsBridgeMonitorLog(context, content, null);
            return;
        }

        // Prefers the handlerName inside the message's JSON data over the message's own handler
        // name.
        final String subHandlerName = parseHandlerName(message);

        // reports a timeout unless a response cancels this task within ACK_TIMEOUT
        Runnable monitorTask = new Runnable() {
            @Override
            public void run() {
                long usedTime = callBackFunction.getUsedTime();
                String content = "handlerName=" + subHandlerName + ", callbackId=" + message.getCallbackId()
                        + ", isTimeout=" + "true" + ", usedTime=" + usedTime;
                String tag = "[JsBridgeMonitor-Java]: ";
                OfflineLoadCollector.reportJsBridgeMonitorLog(context, tag + "receive resp-message timeout, " + content, subHandlerName, true);
            }
        };
        // Runs on the monitor thread 5000 ms later unless onRespMessageReceived removes it first.
        handler.postDelayed(monitorTask, ACK_TIMEOUT);

        // The proxy carries the task and name because the response handler receives only the
        // proxy; this lets it cancel the task and log under the same name.
        callBackFunction.setMonitorTask(monitorTask);
        callBackFunction.setHandlerName(subHandlerName);

        String content = "handlerName=" + subHandlerName + ", callbackId=" + message.getCallbackId();
        OfflineLoadCollector.reportJsBridgeMonitorLog(context, "[JsBridgeMonitor-Java]: send call-message, " + content, subHandlerName);
    }

    @Override
    public void onRespMessageSent(Message message, boolean isoldResp) {
        //发送回调，打印日志
        String content = "handlerName=" + message.getHandlerName() + ", responseId=" + message.getResponseId()
                + ", responseData=" + message.getData();
        OfflineLoadCollector.reportJsBridgeMonitorLog(context, "[JsBridgeMonitor-Java]: send resp-message, " + content, message.getHandlerName());
    }

    @Override
    public void onRespMessageReceived(Message message, CallBackFunctionProxy callBackFunctionProxy, boolean isoldResp) {
        String tag = "[JsBridgeMonitor-Java]: ";
        long respUsedTime = -1;   //收到解析回调的时间

        if (message.getStartTime() != null) {
            // Native-to-JS time is the response's start stamp minus the call's, so 1040 and 1000
            // record 40 ms; without a stamp nothing is recorded and respUsedTime stays -1.
            nativeToJsTransTime.setTransTime(message.getStartTime() - callBackFunctionProxy.getStartTime());
            respUsedTime = System.currentTimeMillis() - message.getStartTime();
        }

        // the response arrived, so cancel the pending timeout report
        Runnable monitorTask = callBackFunctionProxy.getMonitorTask();
        // Clearing the task means a second response through the same proxy skips the removal.
        if (monitorTask != null) {
            handler.removeCallbacks(monitorTask);
            callBackFunctionProxy.setMonitorTask(null);
        }

        final String handlerName = callBackFunctionProxy.getHandlerName();
        String content = "handlerName=" + handlerName + ", callbackId=" + message.getResponseId()
                + ", isTimeout=" + "false" + ", allUsedTime=" + callBackFunctionProxy.getUsedTime()
                + ", respUsedTime=" + respUsedTime;
        String msg = tag + "receive resp-message success" + (isoldResp?"(default response)":"(normal response)") +", " + content;
        OfflineLoadCollector.reportJsBridgeMonitorLog(context, msg, handlerName);
    }

    @Override
    public void onCallMessageReceived(Message message) {
        long usedTime = -1;
        if (message.getStartTime() != null) {
            // Measured against the current clock; the log shows -1 when the message has no start
            // stamp.
            usedTime = System.currentTimeMillis() - message.getStartTime();
            jsToNativeTransTime.setTransTime(usedTime);
        }

        String subHandlerName = parseHandlerName(message);
        String content = "handlerName=" + subHandlerName + ", callbackId=" + message.getCallbackId() + ", usedTime=" + usedTime;
        String msg = "[JsBridgeMonitor-Java]: receive call-message, " + content;

        OfflineLoadCollector.reportJsBridgeMonitorLog(context, msg, subHandlerName);
    }

    private String parseHandlerName(Message message) {
        try {
            // Falls back to the message's own handler name when the data is not JSON or has no
            // handlerName key.
            JSONObject callMessageJson = new JSONObject(message.getData());
            return callMessageJson.getString("handlerName");
        } catch (Exception e) {
            e.printStackTrace();
            return message.getHandlerName();
        }
    }

    public void cancelMonitor() {
        // Pending timeout tasks are dropped before the looper quits, so none fires afterwards, and
        // the handler cannot run work again.
        handler.removeCallbacksAndMessages(null);
        handlerThread.quit();

        String content = "[JsBridgeMonitor-Java]: " + "JsBridgeAnalysis=" + jsBridgeStrategy.jsBridge + ", "
                + "n2j.maxTime=" + nativeToJsTransTime.maxTransTime + ", "
                + "n2j.minTime=" + nativeToJsTransTime.minTransTime + ", "
                + "n2j.avgTime=" + nativeToJsTransTime.avgTransTime + ", "
                + "n2j.allTime=" + nativeToJsTransTime.allUsedTime + ", "
                + "n2j.times=" + nativeToJsTransTime.times + ", "
                + "j2n.maxTime=" + jsToNativeTransTime.maxTransTime + ", "
                + "j2n.minTime=" + jsToNativeTransTime.minTransTime + ", "
                + "j2n.avgTime=" + jsToNativeTransTime.avgTransTime + ", "
                + "j2n.allTime=" + jsToNativeTransTime.allUsedTime + ", "
                + "j2n.times=" + jsToNativeTransTime.times;
        OfflineLoadCollector.reportJsBridgeMonitorLog(context, content, null, true);
    }

    /**
     * Running statistics of transit times in milliseconds, updated one sample at a time and read
     * directly by cancelMonitor.
     */
    class MessageTransTime {
        private long allUsedTime;
        private long avgTransTime;
        private long maxTransTime;
        private long minTransTime;
        private long times;

        public MessageTransTime() {

        }

        public void setTransTime(long transTime) {
            times ++;
            allUsedTime = allUsedTime + transTime;
            // The average uses integer division of the total by the count, so samples 10, 15 and
            // 21 give a total of 46, times 3 and an average of 15.
            avgTransTime = allUsedTime/times;

            if (transTime > maxTransTime) {
                maxTransTime = transTime;
            }
            // The first sample always sets min, since min starts at 0 and would otherwise never
            // rise; samples 40 then 30 give min 30 and max 40.
            if (times == 1 || transTime < minTransTime) {
                minTransTime = transTime;
            }
        }
    }
}
