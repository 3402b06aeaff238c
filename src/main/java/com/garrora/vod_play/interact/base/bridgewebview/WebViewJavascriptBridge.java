package com.garrora.vod_play.interact.base.bridgewebview;

/**
 * 对JS桥进行接口抽象，以方便他用
 */
public interface WebViewJavascriptBridge {

	/**
	 * 发送数据数据到 JS
	 * @param data 数据
	 */
	void send(String data);

	/**
	 * 发送数据数据到 JS
	 * @param data 数据
	 * @param responseCallback 回调函数
	 */
    void send(String data, CallBackFunction responseCallback);
}
