package com.elbevio.jazhanghui.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * 减免班级页筛选框外的半透明区域：点一下收起筛选框
 */
class SiftAreaTouchListener implements View.OnTouchListener {

	private final CashReductionActivity activity;

	SiftAreaTouchListener(CashReductionActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			activity.hideSiftPanel();
		}
		return true;
	}
}
