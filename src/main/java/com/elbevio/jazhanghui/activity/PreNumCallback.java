package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.dto.PreNumItem;
import com.elbevio.jazhanghui.httpTask.TaskCallback;

import java.util.Map;

/**
 * 减免班级页各班的预选人数（按班级id）：写进列表；失败时列表照旧
 */
class PreNumCallback extends TaskCallback<Map<String, PreNumItem>, Object> {

	private final CashReductionActivity activity;

	PreNumCallback(CashReductionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Map<String, PreNumItem> res) {
		activity.setPreCountToList(res);
	}

	@Override
	public void onFailure(Throwable error, String content) {
	}
}
