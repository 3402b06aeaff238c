package com.elbevio.xesspeiyou.activity;

import android.content.Intent;

import com.elbevio.jazhanghui.httpTask.HttpCallback;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.StringUtil;

/**
 * 退费申请的结果：成功后转到退费进度页（参数名classInFo），并关闭申请页
 */
class refundCallback extends HttpCallback<Object, Object> {
	private final RefundActivity activity;

	refundCallback(RefundActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object res) {
		activity.dismissLoadingDialog();
		DialogUtils.showToast(activity, "退费申请已提交");
		Intent intent = new Intent(activity, RefundScheduleActivity.class);
		intent.putExtra("classInFo", activity.classInfos);
		activity.startActivity(intent);
		activity.finish();
	}

	@Override
	public void onFailure(Throwable error, String content) {
		activity.dismissLoadingDialog();
		String code = CommonUtils.getXesHttpExceptionErrorCode(error);
		DialogUtils.showToast(activity, StringUtil.isNullOrEmpty(code) ? "申请退费失败，请稍后再试" : "申请退费失败，请稍后再试(" + code + ")");
	}
}
