package com.elbevio.xesspeiyou.activity;

import com.elbevio.jazhanghui.httpTask.TaskCallback;

/**
 * 班级详情页取消关注名额的结果：成功时按钮换成相反的操作，失败时置为失败
 */
class CancelQuotaNotifyCallback extends TaskCallback<Object, Object> {

	private final ClassInfosActivity activity;

	CancelQuotaNotifyCallback(ClassInfosActivity activity) {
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
