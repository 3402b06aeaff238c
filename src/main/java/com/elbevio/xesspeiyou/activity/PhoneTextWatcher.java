package com.elbevio.xesspeiyou.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 找回学员账号页改了手机号：不在倒计时中时，验证码按钮在填了号码后才可点
 */
class PhoneTextWatcher implements TextWatcher {

	private final FindStuAccountActivity activity;

	PhoneTextWatcher(FindStuAccountActivity activity) {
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
		if (!activity.counting) {
			activity.getCodeButton.setEnabled(s.toString().trim().length() > 0);
		}
	}
}
