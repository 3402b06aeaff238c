package com.elbevio.jazhanghui.activity;

import android.app.Dialog;

import com.elbevio.jazhanghui.views.dialog.ConfirmDialog2;

/**
 * 调课次数用完的“马上查看”：回到调课列表看调课记录
 */
class LeftTimesCallback implements ConfirmDialog2.OnConfirmListener {
	private final ShiftClsTargetListActivity activity;

	LeftTimesCallback(ShiftClsTargetListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLeftClick(Dialog dialog) {
		dialog.dismiss();
	}

	@Override
	public void onRightClick(Dialog dialog) {
		dialog.dismiss();
		SuccessDialogCallback.backToShiftList(activity);
	}
}
