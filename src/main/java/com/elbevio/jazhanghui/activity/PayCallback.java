package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.payment.PaymentManager;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.entity.PayDetail;

import java.util.List;

/**
 * 待缴费页去结算：问价成功由PaymentManager打开订单页；失败时提示服务器的说明
 */
class PayCallback implements PaymentManager.Callback {

    private final JiaoFeiActivity activity;

    PayCallback(JiaoFeiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPriceInfo(List<PayDetail> details) {
    }

    @Override
    public void onFailure(String code, String msgText) {
        CommonUtils.myToast(activity, StringUtil.isNullOrEmpty(msgText) ? "系统开小差，请稍后再试" : msgText);
    }
}
