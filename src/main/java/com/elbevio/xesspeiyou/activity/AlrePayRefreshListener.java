package com.elbevio.xesspeiyou.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 下拉刷新已缴费班级：有网时重新取列表
 */
class AlrePayRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

	private final AlrePay activity;

	AlrePayRefreshListener(AlrePay activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		if (activity.checkNetwork()) {
			activity.requestRegistList();
		}
	}
}
