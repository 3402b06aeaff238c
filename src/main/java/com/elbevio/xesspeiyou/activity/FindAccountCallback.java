package com.elbevio.xesspeiyou.activity;

import com.elbevio.jazhanghui.beans.StudentInfo;
import com.elbevio.jazhanghui.httpTask.HttpCallback;
import com.elbevio.jazhanghui.httpTask.XesHttpException;
import com.elbevio.jazhanghui.utils.DialogUtils;

import java.util.ArrayList;

/**
 * 找回学员账号的结果：找到的账号在结果页列出；没有找到或失败时提示
 */
class FindAccountCallback extends HttpCallback<ArrayList<StudentInfo>, Object> {

	private final FindStuAccountActivity activity;

	FindAccountCallback(FindStuAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(ArrayList<StudentInfo> list) {
		activity.progressDialog.dismiss();
		if (list == null || list.isEmpty()) {
			DialogUtils.showToast(activity, "没有找到该手机号对应的学员账号");
		} else {
			FindStuAccountActivity.showFindResult(activity, list);
		}
	}

	@Override
	public void onFailure(Throwable error, String content) {
		activity.progressDialog.dismiss();
		if (error instanceof XesHttpException && ((XesHttpException) error).getMessage() != null) {
			DialogUtils.showToast(activity, error.getMessage());
		} else {
			DialogUtils.showToast(activity, "系统开小差,请稍后再试");
		}
	}
}
