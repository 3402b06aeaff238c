package com.elbevio.xesspeiyou.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 预约入学测试页：输入第二个联系电话后去掉该栏的校验高亮
 */
class Phone2Watcher implements TextWatcher {

	private final PrepareSelectedActivity activity;

	Phone2Watcher(PrepareSelectedActivity activity) {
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
		if (s.length() > 0) {
			activity.clearEditTextHighlight(activity.phone2Input, activity.phone2Layout);
		}
	}
}
