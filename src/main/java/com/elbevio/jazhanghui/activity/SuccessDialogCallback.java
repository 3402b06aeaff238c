package com.elbevio.jazhanghui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.elbevio.jazhanghui.views.dialog.ConfirmDialog2;

/**
 * 调课成功框的确定：回到业务页打开的调课列表，它收到NEW_INTENT后刷新
 */
class SuccessDialogCallback implements ConfirmDialog2.OnConfirmListener {
	private final ShiftClsTargetListActivity activity;

	SuccessDialogCallback(ShiftClsTargetListActivity activity) {
		this.activity = activity;
	}

	static void backToShiftList(Activity activity) {
		Intent intent = new Intent(activity, TransferCourseActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra(ShiftClassActivity.NEW_INTENT, ShiftClassActivity.NEW_INTENT);
		activity.startActivity(intent);
		activity.finish();
	}

	@Override
	public void onLeftClick(Dialog dialog) {
		activity.dismissDialogs();
		backToShiftList(activity);
	}

	@Override
	public void onRightClick(Dialog dialog) {
		onLeftClick(dialog);
	}
}
