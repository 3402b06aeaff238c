package com.elbevio.xesspeiyou.activity;

import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.httpTask.XesHttpException;

/**
 * 班级详情页的预选结果：成功同报名成功；失败按服务器的返回码提示
 */
class PreselectCallback extends TaskCallback<Object, Object> {

	private final ClassInfosActivity activity;

	PreselectCallback(ClassInfosActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object res) {
		activity.onRegistSucceed();
	}

	@Override
	public void onFailure(Throwable error, String content) {
		String code = error instanceof XesHttpException ? ((XesHttpException) error).getCode() : "";
		activity.handlePreselectError(code == null ? "" : code, null, "");
	}
}
