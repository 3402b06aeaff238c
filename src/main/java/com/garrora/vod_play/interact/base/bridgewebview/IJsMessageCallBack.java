/*
 * Listener that receives a raw message string coming from the JavaScript side.
 */
package com.garrora.vod_play.interact.base.bridgewebview;

public interface IJsMessageCallBack {
	void onMessage(String messages);
}
