/*
 * Fallback bridge handler that ignores the incoming data and, when a callback is given, answers
 * with a fixed reply string; a null callback makes it do nothing.
 */
package com.garrora.vod_play.interact.base.bridgewebview;

/**
 * 默认的处理器
 */
public class DefaultHandler implements BridgeHandler {

	@Override
	public void handler(String data, CallBackFunction function) {
		if (function != null) {
			function.onCallBack("PaperProxy response data");
		}
	}

}
