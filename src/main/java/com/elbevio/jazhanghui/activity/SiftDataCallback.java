package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.beans.CashReductionSiftData;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.utils.CommonUtils;

/**
 * 减免班级页的筛选条件（学期、年级、学科）：建好筛选项和默认选中项后搜第一页；失败时显示无数据
 */
class SiftDataCallback extends TaskCallback<CashReductionSiftData, Object> {

	private final CashReductionActivity activity;

	SiftDataCallback(CashReductionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(CashReductionSiftData data) {
		activity.applySiftData(data);
		activity.resetPageNo();
		activity.searchClasses();
	}

	@Override
	public void onFailure(Throwable error, String content) {
		activity.dismissProgress();
		CommonUtils.myToast(activity, "系统开小差，请稍后再试");
		activity.showNoData();
	}
}
