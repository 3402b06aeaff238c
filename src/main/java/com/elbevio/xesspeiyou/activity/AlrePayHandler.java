package com.elbevio.xesspeiyou.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.elbevio.jazhanghui.utils.CommonUtils;

/**
 * 已缴费页：3 没有网络，提示并收起下拉刷新
 */
class AlrePayHandler extends Handler {

	private final AlrePay activity;

	AlrePayHandler(AlrePay activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 3 && !activity.isFinishing()) {
			CommonUtils.showMyToast(activity, "网络连接失败，请稍后再试");
			activity.classListView.onRefreshComplete();
		}
	}
}
