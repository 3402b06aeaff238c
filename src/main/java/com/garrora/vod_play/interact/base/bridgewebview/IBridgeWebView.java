/*
 * Contract for a bridge-capable web view: registering named handlers, calling JavaScript handlers
 * with a callback, and releasing or destroying the view.
 */
package com.garrora.vod_play.interact.base.bridgewebview;

public interface IBridgeWebView {

     void release();

     void registerHandler(String handlerName, BridgeHandler handler);

     void destroy();

     void callHandler(String handlerName, Object data, CallBackFunction callBack);
}
