package com.elbevio.xesspeiyou.activity;

import com.elbevio.jazhanghui.payment.PaymentManager;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.entity.PayDetail;

import java.util.List;

/**
 * 订单页问价（换了优惠券后）：各班明细合计后显示；失败时提示服务器的说明
 */
class PriceInfoCallback implements PaymentManager.Callback {

	private final OrderInfoActivity activity;

	PriceInfoCallback(OrderInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPriceInfo(List<PayDetail> details) {
		if (details != null && !details.isEmpty()) {
			activity.showPriceDetail(PaymentManager.sum(details));
		}
	}

	@Override
	public void onFailure(String code, String msgText) {
		CommonUtils.myToast(activity, StringUtil.isNullOrEmpty(msgText) ? "系统开小差，请稍后再试" : msgText);
	}
}
