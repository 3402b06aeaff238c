package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.dto.PreClassNums;
import com.elbevio.jazhanghui.httpTask.TaskCallback;

/**
 * 支付成功页的预选数：有预选班级（且跨报开放）时在底栏显示预选一栏，失败时不显示
 */
class OrderSuccessRegistStatusCallback extends TaskCallback<PreClassNums, Object> {

	private final OrderInfoSuccessActivity activity;

	OrderSuccessRegistStatusCallback(OrderInfoSuccessActivity activity) {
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
		activity.updateUnPayVisibility();
	}

	@Override
	public void onFailure(Throwable error, String content) {
		activity.unPayLayout.setShowAndHiddenPreLayout(false);
		activity.updateUnPayVisibility();
	}
}
