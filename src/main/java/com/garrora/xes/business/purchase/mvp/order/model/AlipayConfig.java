package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;

/**
 * 支付宝 config 方式支付的参数: 服务端签好的订单串 (orderInfo) 与本次支付的流水号 (orderNo),
 * 支付宝返回后用流水号查询支付状态 (PayManager).
 */
public class AlipayConfig implements Serializable {
    private String orderNo;
    private String orderInfo;

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderInfo() {
        return orderInfo;
    }
}
