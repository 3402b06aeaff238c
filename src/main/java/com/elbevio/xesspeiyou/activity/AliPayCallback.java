package com.elbevio.xesspeiyou.activity;

import com.elbevio.jazhanghui.payment.AliPayHelper;

/**
 * 订单页的AliPay结果：成功后通知财务系统并打开成功页；失败时提示并让支付按钮可再点
 */
class AliPayCallback implements AliPayHelper.Callback {

	private final OrderInfoActivity activity;

	AliPayCallback(OrderInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPaySuccess(String orderId, String msg) {
		activity.onPaySucceed(orderId, msg);
	}

	@Override
	public void onPayFail(String msg) {
		activity.setPayButtonEnabled(true);
		activity.showMessage(msg);
	}
}
