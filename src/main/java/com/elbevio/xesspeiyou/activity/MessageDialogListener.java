package com.elbevio.xesspeiyou.activity;

import android.app.Dialog;

import com.elbevio.jazhanghui.views.dialog.ConfirmDialog2;

/**
 * 班级详情页提示框的“我知道了”：关闭提示
 */
class MessageDialogListener implements ConfirmDialog2.OnConfirmListener {

	private final ClassInfosActivity activity;

	MessageDialogListener(ClassInfosActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftClick(Dialog dialog) {
		dialog.dismiss();
	}

	@Override
	public void onRightClick(Dialog dialog) {
		dialog.dismiss();
	}
}
