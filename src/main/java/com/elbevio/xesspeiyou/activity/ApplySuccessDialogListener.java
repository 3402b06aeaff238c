package com.elbevio.xesspeiyou.activity;

import android.app.Dialog;

import com.elbevio.jazhanghui.utils.DialogUtils;

/**
 * 预约成功的提示：确定后关闭提示并离开预约页
 */
class ApplySuccessDialogListener implements DialogUtils.SetSingleSureDataListener {

	private final PrepareSelectedActivity activity;

	ApplySuccessDialogListener(PrepareSelectedActivity activity) {
		this.activity = activity;
	}

	@Override
	public String setTitle() {
		return "提示";
	}

	@Override
	public void setPositiveButton(Dialog dialog) {
		dialog.dismiss();
		activity.finish();
	}

	@Override
	public String setMessage() {
		return "预约成功，我们会尽快与您联系";
	}
}
