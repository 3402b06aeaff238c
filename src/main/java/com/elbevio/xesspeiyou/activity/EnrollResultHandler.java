package com.elbevio.xesspeiyou.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 班级详情页报名（3000）或预选（4000）成功后稍后刷新：报名刷新待缴费数，预选刷新班级状态
 */
class EnrollResultHandler extends Handler {

	private final ClassInfosActivity activity;

	EnrollResultHandler(ClassInfosActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 3000 || msg.what == 4000) {
			activity.refreshAfterRegist();
		}
	}
}
