package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.beans.ShiftClassInfo;
import com.elbevio.jazhanghui.beans.ShiftCurriculumsClassInfo;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.utils.DialogUtils;

import java.util.ArrayList;

/**
 * 核对到的两个课次按id分出原课次和目标课次，打开对比框
 */
class CheckClassCallback extends TaskCallback<ArrayList<ShiftCurriculumsClassInfo>, Object> {
	private final ShiftClsTargetListActivity activity;
	private final String srcId;
	private final String targetId;
	private final ShiftClassInfo info;
	private final int position;

	CheckClassCallback(ShiftClsTargetListActivity activity, String srcId, String targetId, ShiftClassInfo info, int position) {
		this.activity = activity;
		this.srcId = srcId;
		this.targetId = targetId;
		this.info = info;
		this.position = position;
	}

	@Override
	public void onSuccess(ArrayList<ShiftCurriculumsClassInfo> content) {
		activity.hideLoading();
		ShiftCurriculumsClassInfo srcClass = null, newClass = null;
		if (content != null) {
			for (ShiftCurriculumsClassInfo c : content) {
				if (srcId != null && srcId.equals(c.curriculumId)) {
					srcClass = c;
				} else if (targetId != null && targetId.equals(c.curriculumId)) {
					newClass = c;
				}
			}
		}
		activity.showCompareDialog(srcClass, newClass, info, position);
	}

	@Override
	public void onFailure(Throwable error, String content) {
		activity.hideLoading();
		DialogUtils.showCommonErrorCodeToast(activity, error);
	}
}
