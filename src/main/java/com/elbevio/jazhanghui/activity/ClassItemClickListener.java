package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.adapter.ShiftClassAdapter;
import com.elbevio.jazhanghui.beans.ShiftClassInfo;

/**
 * 调课目标列表点了一个班：记下它，拿原课次去和它核对
 */
class ClassItemClickListener implements ShiftClassAdapter.OnClassClickListener {
	private final ShiftClsTargetListActivity activity;

	ClassItemClickListener(ShiftClsTargetListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClassClick(ShiftClassInfo info, int position) {
		activity.selectedClass = info;
		activity.confirmTarget(activity.curriculumsInfo.courseId, info, position);
	}
}
