/*
 * Wraps a CallBackFunction so the bridge can time a call and know whether it was answered.
 * startTime defaults to construction, and BridgeWebView resets it when the message is actually
 * sent. getUsedTime reports the time elapsed so far until the callback fires, then the fixed
 * duration measured at that moment. handlerName and monitorTask are only stored here for callers
 * to use.
 */
package com.garrora.xes.app.resource.widget.webview.jsbridge;

public class CallBackFunctionProxy implements CallBackFunction {

    private CallBackFunction callBackFunction;
    private long startTime = System.currentTimeMillis();
    private long usedTime = 0;
    private String handlerName;
    private Runnable monitorTask;
    private boolean hasCallBacked = false;

    public CallBackFunctionProxy(CallBackFunction callBackFunction) {
        this.callBackFunction = callBackFunction;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setMonitorTask(Runnable monitorTask) {
        this.monitorTask = monitorTask;
    }

    public Runnable getMonitorTask() {
        return monitorTask;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public boolean hasCallBacked() {
        return hasCallBacked;
    }

    public long getUsedTime() {
        return usedTime == 0 ? (System.currentTimeMillis() - startTime) : usedTime;
    }

    @Override
    public void onCallBack(String data) {
        // The duration is taken before delegating, so time spent inside the wrapped callback is
        // not counted.
        usedTime = System.currentTimeMillis() - startTime;

        if (callBackFunction != null) {
            callBackFunction.onCallBack(data);
        }
        // The flag is set only after the wrapped callback returns; if that callback throws, the
        // call still counts as unanswered.
        hasCallBacked = true;
    }

}
