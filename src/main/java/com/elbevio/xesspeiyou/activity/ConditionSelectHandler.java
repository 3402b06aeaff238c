package com.elbevio.xesspeiyou.activity;

import android.os.Handler;
import android.os.Message;

/**
 * 点选条件后稍等片刻再保存选择并关闭弹窗（消息what为1，arg1为位置）
 */
class ConditionSelectHandler extends Handler {
	private final SearchConditionCheckPopupActivity activity;

	ConditionSelectHandler(SearchConditionCheckPopupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1 && !activity.isFinishing()) {
			SearchConditionCheckPopupActivity.selectCondition(activity, msg.arg1);
		}
	}
}
