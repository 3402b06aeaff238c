/*
 * Sending side of the bridge: sends a data string, optionally with a CallBackFunction for the
 * reply.
 */
package com.elbevio.quadelix.bcmpt.views.bridgeview;

public interface WebViewJavascriptBridge {
	void send(
			String data);

	void send(
			String data,
			CallBackFunction responseCallback);
}
