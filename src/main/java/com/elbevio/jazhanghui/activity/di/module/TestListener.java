/*
 * OkHttp event listener that logs one debug line when each call starts and another when it ends,
 * after the base EventListener handles the event.
 */
package com.elbevio.jazhanghui.activity.di.module;

import com.garrora.xes.app.common.utils.LogUtil;

import okhttp3.Call;
import okhttp3.EventListener;

public class TestListener extends EventListener {
	@Override
	public void callStart(Call call) {
		super.callStart(call);
		LogUtil.d("TestListener 开始请求接口");
	}

	@Override
	public void callEnd(Call call) {
		super.callEnd(call);
		LogUtil.d("TestListener 结束请求接口");
	}
}
