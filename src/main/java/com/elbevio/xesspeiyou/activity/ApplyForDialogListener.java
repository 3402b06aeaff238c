package com.elbevio.xesspeiyou.activity;

import android.app.Dialog;

import com.elbevio.jazhanghui.utils.DialogUtils;

/**
 * 预选时未达到入学测试要求的提示框：两个按钮都关闭提示，说明用提示框自带的文字
 */
class ApplyForDialogListener implements DialogUtils.SetDoubleDataListener {

	private final ClassInfosActivity activity;

	ApplyForDialogListener(ClassInfosActivity activity) {
		this.activity = activity;
	}

	@Override
	public void setCancelButton(Dialog dialog) {
		dialog.dismiss();
	}

	@Override
	public void setPositiveButton(Dialog dialog) {
		dialog.dismiss();
	}

	@Override
	public String setMessage() {
		return null;
	}

	@Override
	public String setTitle() {
		return null;
	}
}
