package com.elbevio.xesspeiyou.activity;

import android.content.DialogInterface;

/**
 * 支付失败提示的“确定”：关闭提示，支付按钮可再点
 */
class PayFailDialogListener implements DialogInterface.OnClickListener {

	private final OrderInfoActivity activity;

	PayFailDialogListener(OrderInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.setPayButtonEnabled(true);
	}
}
