package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.adapter.ReductionGradeSiftView;
import com.elbevio.jazhanghui.beans.CashReductoinGrade;

/**
 * 减免班级页的年级筛选：选中后收起筛选框，从第一页按新条件重新搜索
 */
class GradeSiftItemClickListener implements ReductionGradeSiftView.GradeSiftListener {

	private final CashReductionActivity activity;

	GradeSiftItemClickListener(CashReductionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSelected(CashReductoinGrade grade) {
		activity.selectedGrade = grade;
		activity.hideSiftPanel();
		activity.resetPageNo();
		activity.applySiftSelection();
	}
}
