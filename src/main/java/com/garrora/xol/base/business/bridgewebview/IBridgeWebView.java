package com.garrora.xol.base.business.bridgewebview;

/**
 * Bridge operations a web view offers: named handlers for the page, calls into the page's
 * handlers, and teardown.
 */
public interface IBridgeWebView {

    void release();

    void registerHandler(String handlerName, BridgeHandler handler);

    void destroy();

    void callHandler(String handlerName, Object data, CallBackFunction callBack);
}
