package com.elbevio.xesspeiyou.activity;

import com.elbevio.jazhanghui.dto.PreClassNums;
import com.elbevio.jazhanghui.httpTask.TaskCallback;

/**
 * 班级详情页底栏的预选数：有预选班级（且跨报开放）时显示预选一栏
 */
class RegistStatusCallback extends TaskCallback<PreClassNums, Object> {

	private final ClassInfosActivity activity;

	RegistStatusCallback(ClassInfosActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(PreClassNums nums) {
		int num = 0;
		if (nums != null && nums.classNum != null) {
			try {
				num = Integer.parseInt(nums.classNum.trim());
			} catch (NumberFormatException e) {
				num = 0;
			}
		}
		activity.unPayLayout.setPreNum(num);
		activity.unPayLayout.setShowAndHiddenPreLayout(nums != null && nums.isShowCross);
		activity.updateBottomVisibility();
	}

	@Override
	public void onFailure(Throwable error, String content) {
		activity.unPayLayout.setShowAndHiddenPreLayout(false);
		activity.updateBottomVisibility();
	}
}
