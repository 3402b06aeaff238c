/*
 * Fallback handler for script calls with no handler name; it answers every call with a fixed text
 * whenever a callback is given.
 */
package com.garrora.xes.app.resource.widget.webview.jsbridge;

public class DefaultHandler implements BridgeHandler {

    String TAG = "DefaultHandler";

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }

}
