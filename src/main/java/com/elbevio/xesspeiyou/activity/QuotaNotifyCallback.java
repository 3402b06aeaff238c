package com.elbevio.xesspeiyou.activity;

import com.elbevio.jazhanghui.httpTask.TaskCallback;

/**
 * 班级详情页关注名额的结果：成功时按钮换成相反的操作，失败时置为失败
 */
class QuotaNotifyCallback extends TaskCallback<Object, Object> {

	private final ClassInfosActivity activity;

	QuotaNotifyCallback(ClassInfosActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object res) {
		activity.updateEnrollState(1);
	}

	@Override
	public void onFailure(Throwable error, String content) {
		activity.updateEnrollState(2);
	}
}
