package com.elbevio.xesspeiyou.activity;

import com.elbevio.jazhanghui.httpTask.HttpCallback;
import com.elbevio.jazhanghui.utils.DialogUtils;

/**
 * 找回学员账号页：验证码已发出；失败时停止倒计时并按错误码提示
 */
class SendCodeCallback extends HttpCallback<Object, Object> {

	private final FindStuAccountActivity activity;

	SendCodeCallback(FindStuAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object res) {
		DialogUtils.showToast(activity, "验证码已发送");
	}

	@Override
	public void onFailure(Throwable error, String content) {
		FindStuAccountActivity.stopCounting(activity);
		FindStuAccountActivity.showSendCodeError(activity, error);
	}
}
