package com.elbevio.xesspeiyou.activity;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 下拉刷新时重新请求退费进度
 */
class refreshListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {
	private final RefundScheduleActivity activity;

	refreshListener(RefundScheduleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
		RefundScheduleActivity.updateData(activity);
	}
}
