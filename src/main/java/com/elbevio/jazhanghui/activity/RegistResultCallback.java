package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.business.ClassSignupDialog;

/**
 * 减免班级页报名的结果：成功时按钮显示成功并稍后刷新角标，失败时显示失败
 */
class RegistResultCallback implements ClassSignupDialog.SignUpListener {

	private final CashReductionActivity activity;

	RegistResultCallback(CashReductionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess() {
		activity.onRegistSuccess();
	}

	@Override
	public void onFail(int failCode) {
		activity.showRegistResult(2);
	}

	@Override
	public void onFinish() {
	}
}
