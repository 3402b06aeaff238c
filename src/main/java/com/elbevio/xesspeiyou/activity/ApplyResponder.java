package com.elbevio.xesspeiyou.activity;

import com.elbevio.jazhanghui.httpTask.TaskCallback;

/**
 * 预约入学测试的提交结果：成功记下已预约并提示，失败提示后可再提交
 */
class ApplyResponder extends TaskCallback<Object, Object> {

	private final PrepareSelectedActivity activity;

	ApplyResponder(PrepareSelectedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object res) {
		activity.dismissProgressDialog();
		activity.onApplySucceed();
	}

	@Override
	public void onFailure(Throwable error, String content) {
		activity.dismissProgressDialog();
		activity.onApplyFailed();
	}
}
