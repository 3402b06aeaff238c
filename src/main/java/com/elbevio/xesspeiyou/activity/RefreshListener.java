/*
 * Forwards each pull-to-refresh gesture on a ListView to the activity it was built with by calling
 * refreshData() on it.
 */
package com.elbevio.xesspeiyou.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class RefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	final AlrePayWithSeaSideActivity activity;

	RefreshListener(AlrePayWithSeaSideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.refreshData();
	}
}
