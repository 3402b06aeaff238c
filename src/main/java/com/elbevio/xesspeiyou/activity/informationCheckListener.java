package com.elbevio.xesspeiyou.activity;

import android.widget.CompoundButton;

/**
 * 勾选或取消退费须知后重新判断立即退费按钮是否可用
 */
class informationCheckListener implements CompoundButton.OnCheckedChangeListener {
	private final RefundActivity activity;

	informationCheckListener(RefundActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		RefundActivity.updateRefundButtonState(activity);
	}
}
