package com.elbevio.xesspeiyou.activity;

import com.elbevio.jazhanghui.business.ClassSignupDialog;

/**
 * 班级详情页的报名结果：成功更新按钮并稍后刷新，失败把按钮置为失败
 */
class SignupCallback implements ClassSignupDialog.SignUpListener {

	private final ClassInfosActivity activity;

	SignupCallback(ClassInfosActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		activity.updateEnrollState(3);
	}

	@Override
	public void onSuccess() {
		activity.onRegistSucceed();
	}

	@Override
	public void onFail(int failCode) {
		activity.updateEnrollState(2);
	}

	@Override
	public void onFinish() {
	}
}
