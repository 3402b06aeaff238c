package com.elbevio.jazhanghui.activity;

import android.app.Dialog;

import com.elbevio.jazhanghui.views.dialog.ConfirmDialog2;

/**
 * 调课失败框的确定：关掉它，再查这个报名还剩几次调课
 */
class ErrorDialogListener implements ConfirmDialog2.OnConfirmListener {
	private final ShiftClsTargetListActivity activity;

	ErrorDialogListener(ShiftClsTargetListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftClick(Dialog dialog) {
		activity.dismissDialogs();
		ShiftClsTargetListActivity.loadRegistInfo(activity);
	}

	@Override
	public void onRightClick(Dialog dialog) {
		onLeftClick(dialog);
	}
}
