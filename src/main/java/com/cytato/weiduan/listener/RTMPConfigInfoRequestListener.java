/*
 * Callback that receives the RTMP configuration once a request completes.
 */
package com.cytato.weiduan.listener;

import com.cytato.weiduan.bean.RTMPConfigInfo;

public interface RTMPConfigInfoRequestListener {
	void onRequestCompleted(RTMPConfigInfo configInfo);
}
