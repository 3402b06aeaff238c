package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.adapter.ReductionTermSiftView;
import com.elbevio.jazhanghui.beans.CashReductionTerm;

/**
 * 减免班级页的学期筛选：选中后收起筛选框，从第一页按新条件重新搜索
 */
class TermSiftItemClickListener implements ReductionTermSiftView.TermSiftListener {

	private final CashReductionActivity activity;

	TermSiftItemClickListener(CashReductionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSelected(CashReductionTerm term) {
		activity.selectedTerm = term;
		activity.hideSiftPanel();
		activity.resetPageNo();
		activity.applySiftSelection();
	}
}
