package com.elbevio.xesspeiyou.activity;

import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.utils.Logs;

/**
 * 报名期内打开班级详情时为该班提交的提前报名：结果只记日志，页面照常
 */
class PreRegistCallback extends TaskCallback<Object, Object> {

	private final ClassInfosActivity activity;

	PreRegistCallback(ClassInfosActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object res) {
		Logs.logI("提前报名提交成功", activity);
	}

	@Override
	public void onFailure(Throwable error, String content) {
		Logs.logI("提前报名提交失败: " + content, activity);
	}
}
