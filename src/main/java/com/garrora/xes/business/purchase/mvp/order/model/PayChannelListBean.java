/*
 * Serializable payment-channel lists: the channels shown, the recommended ones that start
 * selected, and promotion text.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;
import java.util.List;

public class PayChannelListBean implements Serializable {

    /**
     * 展示的支付方式
     */
    public List<PayChannel> unfolded;
    /**
     * 推荐支付方式(自动选中)
     */
    public List<PayChannel> folded;
    /**
     * 促销文案的显示
     */
    public String promptContent;

}
