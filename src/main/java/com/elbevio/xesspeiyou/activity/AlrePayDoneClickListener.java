package com.elbevio.xesspeiyou.activity;

import android.view.View;

/**
 * 缴费完成后进来的已缴费页：“完成”回到首页
 */
class AlrePayDoneClickListener implements View.OnClickListener {

	private final AlrePay activity;

	AlrePayDoneClickListener(AlrePay activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.exitToIndex();
	}
}
