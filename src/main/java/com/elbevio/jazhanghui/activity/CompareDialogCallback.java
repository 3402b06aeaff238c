package com.elbevio.jazhanghui.activity;

import android.app.Dialog;

import com.elbevio.jazhanghui.beans.ShiftClassInfo;
import com.elbevio.jazhanghui.beans.ShiftCurriculumsClassInfo;
import com.elbevio.jazhanghui.views.dialog.ConfirmDialog2;

/**
 * 对比框：左边取消，右边确认后把原课次调到所选的目标班
 */
class CompareDialogCallback implements ConfirmDialog2.OnConfirmListener {
	private final ShiftClsTargetListActivity activity;
	private final int index;
	private final ShiftCurriculumsClassInfo srcClass;
	private final ShiftClassInfo classInfo;

	CompareDialogCallback(ShiftClsTargetListActivity activity, int index, ShiftCurriculumsClassInfo srcClass, ShiftClassInfo classInfo) {
		this.activity = activity;
		this.index = index;
		this.srcClass = srcClass;
		this.classInfo = classInfo;
	}

	@Override
	public void onLeftClick(Dialog dialog) {
		dialog.dismiss();
	}

	@Override
	public void onRightClick(Dialog dialog) {
		dialog.dismiss();
		activity.submitShift(srcClass.curriculumId, classInfo.classId);
	}
}
