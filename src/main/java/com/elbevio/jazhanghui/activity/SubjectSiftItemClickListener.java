package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.adapter.ReductionSubjectSiftView;
import com.elbevio.jazhanghui.beans.CashReductionSubject;

/**
 * 减免班级页的学科筛选：选中后收起筛选框，从第一页按新条件重新搜索
 */
class SubjectSiftItemClickListener implements ReductionSubjectSiftView.SubjectSiftListener {

	private final CashReductionActivity activity;

	SubjectSiftItemClickListener(CashReductionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSelected(CashReductionSubject subject) {
		activity.selectedSubject = subject;
		activity.hideSiftPanel();
		activity.resetPageNo();
		activity.applySiftSelection();
	}
}
