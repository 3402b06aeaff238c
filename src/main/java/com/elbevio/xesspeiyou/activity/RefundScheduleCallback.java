package com.elbevio.xesspeiyou.activity;

import com.elbevio.jazhanghui.beans.RefundProcessing;
import com.elbevio.jazhanghui.httpTask.HttpCallback;

/**
 * 退费进度的结果：有数据时显示，否则显示获取失败的页面
 */
class RefundScheduleCallback extends HttpCallback<RefundProcessing, Object> {
	private final RefundScheduleActivity activity;

	RefundScheduleCallback(RefundScheduleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(RefundProcessing res) {
		activity.refreshScrollView.onRefreshComplete();
		if (res != null) {
			RefundScheduleActivity.showRefundProcessing(activity, res);
		} else {
			RefundScheduleActivity.showLoadError(activity);
		}
	}

	@Override
	public void onFailure(Throwable error, String content) {
		activity.refreshScrollView.onRefreshComplete();
		RefundScheduleActivity.showLoadError(activity);
	}
}
