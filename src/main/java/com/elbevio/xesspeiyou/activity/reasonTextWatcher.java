package com.elbevio.xesspeiyou.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入变化后重新判断立即退费按钮是否可用
 */
class reasonTextWatcher implements TextWatcher {
	private final RefundActivity activity;

	reasonTextWatcher(RefundActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		RefundActivity.updateRefundButtonState(activity);
	}
}
