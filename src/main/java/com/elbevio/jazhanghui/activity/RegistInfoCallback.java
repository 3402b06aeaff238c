package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.beans.ShiftClassSurplusNumInfo;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.utils.DialogUtils;

import java.util.ArrayList;

/**
 * 报名的剩余调课次数：为0时告诉用户次数已用完
 */
class RegistInfoCallback extends TaskCallback<ArrayList<ShiftClassSurplusNumInfo>, Object> {
	private final ShiftClsTargetListActivity activity;

	RegistInfoCallback(ShiftClsTargetListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(ArrayList<ShiftClassSurplusNumInfo> content) {
		activity.hideLoading();
		if (content != null && content.size() > 0 && "0".equals(content.get(0).surplusNum)) {
			activity.showLeftTimesDialog();
		}
	}

	@Override
	public void onFailure(Throwable error, String content) {
		activity.hideLoading();
		DialogUtils.showToast(activity, ShiftClsTargetListActivity.getErrorMessage(error));
	}
}
