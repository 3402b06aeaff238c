package com.elbevio.xesspeiyou.activity;

import com.elbevio.jazhanghui.httpTask.HttpCallback;
import com.elbevio.jazhanghui.utils.DialogUtils;

/**
 * 短信验证码请求的结果：失败时停止倒计时，可以重新获取
 */
class msgCodeCallback extends HttpCallback<Object, Object> {
	private final RefundActivity activity;

	msgCodeCallback(RefundActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object res) {
		DialogUtils.showToast(activity, "验证码已发送");
	}

	@Override
	public void onFailure(Throwable error, String content) {
		activity.countdown = 0;
		DialogUtils.showToast(activity, "获取验证码失败，请稍后再试");
	}
}
