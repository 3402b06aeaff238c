package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.beans.ShiftChangeCourseInfo;
import com.elbevio.jazhanghui.httpTask.TaskCallback;

/**
 * 调课提交的结果：成功框带剩余次数，失败框按错误码说明
 */
class ShiftSubmitCallback extends TaskCallback<ShiftChangeCourseInfo, Object> {
	private final ShiftClsTargetListActivity activity;

	ShiftSubmitCallback(ShiftClsTargetListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(ShiftChangeCourseInfo content) {
		activity.hideLoading();
		activity.showSuccessDialog(content);
	}

	@Override
	public void onFailure(Throwable error, String content) {
		activity.hideLoading();
		activity.showErrorDialog(error);
	}
}
