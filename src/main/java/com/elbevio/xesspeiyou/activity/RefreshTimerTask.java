package com.elbevio.xesspeiyou.activity;

import java.util.TimerTask;

/**
 * 每秒在界面线程刷新一次可见条目的缴费倒计时
 */
class RefreshTimerTask extends TimerTask {
	private final XubaoActivity activity;

	RefreshTimerTask(XubaoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (!activity.isFinishing()) {
					activity.refreshVisibleItems();
				}
			}
		});
	}
}
