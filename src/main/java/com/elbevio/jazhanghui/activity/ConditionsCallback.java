package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.dto.SiftCondition;
import com.elbevio.jazhanghui.httpTask.TaskCallback;

/**
 * 筛选条件到了就放进筛选面板；失败时记为失败，下次打开面板再取
 */
class ConditionsCallback extends TaskCallback<SiftCondition, Object> {
	private final ShiftClsTargetListActivity activity;

	ConditionsCallback(ShiftClsTargetListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(SiftCondition content) {
		activity.applyCondition(content);
	}

	@Override
	public void onFailure(Throwable error, String content) {
		activity.siftCondition.requestStatus = SiftCondition.LoadStatus.failure;
	}
}
