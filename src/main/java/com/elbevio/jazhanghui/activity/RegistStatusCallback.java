package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.dto.PreClassNums;
import com.elbevio.jazhanghui.httpTask.TaskCallback;

/**
 * 减免班级页右下角的预选数：有预选班级（且跨报开放）时显示；失败时不显示
 */
class RegistStatusCallback extends TaskCallback<PreClassNums, Object> {

	private final CashReductionActivity activity;

	RegistStatusCallback(CashReductionActivity activity) {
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
		activity.updatePreLayout(nums != null && nums.isShowCross && num > 0, num);
	}

	@Override
	public void onFailure(Throwable error, String content) {
		activity.updatePreLayout(false, 0);
	}
}
