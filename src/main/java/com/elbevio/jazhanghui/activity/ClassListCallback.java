package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.beans.ShiftClassInfo;
import com.elbevio.jazhanghui.dto.PageData;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.utils.DialogUtils;

/**
 * 调课目标班级的一页：交给列表分页；失败时收起刷新并提示
 */
class ClassListCallback extends TaskCallback<PageData<ShiftClassInfo>, Object> {
	private final ShiftClsTargetListActivity activity;

	ClassListCallback(ShiftClsTargetListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(PageData<ShiftClassInfo> content) {
		activity.onDataLoaded(content);
	}

	@Override
	public void onFailure(Throwable error, String content) {
		activity.stopRefresh();
		activity.stopLoadMore();
		DialogUtils.showToast(activity, ShiftClsTargetListActivity.getErrorMessage(error));
	}
}
