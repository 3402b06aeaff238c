package com.garrora.xes.app.resource.widget.webview.jsbridge;

/**
 * Native handler registered under a name that the page's JavaScript calls.
 */
public interface BridgeHandler {
    /**
     * Receives the page's data and answers through function, which may be null when the page
     * expects no answer.
     */
    void handler(String data, CallBackFunction function);
}
