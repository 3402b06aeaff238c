/*
 * Declares a handler that receives a data string and a CallBackFunction it may invoke.
 */
package com.garrora.vod_play.interact.base.bridgewebview;

public interface BridgeHandler {

	void handler(String data, CallBackFunction function);
}
