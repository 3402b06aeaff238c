package com.elbevio.xesspeiyou.activity;

import android.app.Dialog;

import com.elbevio.jazhanghui.utils.DialogUtils;

/**
 * 未勾选缴费协议就点支付时的提示框
 */
class AgreementDialogListener implements DialogUtils.SetSingleSureDataListener {

	private final OrderInfoActivity activity;

	AgreementDialogListener(OrderInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public String setTitle() {
		return "提示";
	}

	@Override
	public void setPositiveButton(Dialog dialog) {
		dialog.dismiss();
	}

	@Override
	public String setMessage() {
		return "请先阅读并同意缴费协议";
	}
}
