package com.elbevio.xesspeiyou.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 续报列表下拉时重新加载
 */
class PullRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	private final XubaoActivity activity;

	PullRefreshListener(XubaoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		activity.loadClassList();
	}
}
