package com.garrora.xes.app.resource.widget.webview.jsbridge;

/**
 * Carries an answer back to the side that made the bridge call.
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
