package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;

/**
 * 按订单号查询订单详情; 提交订单的返回也是这个结构(订单号, 是否一键支付).
 */
public class GetOrderDetailRequest implements Serializable {

    private String orderNo;
    private boolean shouldOneKeyPay;

    public GetOrderDetailRequest(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public boolean isShouldOneKeyPay() {
        return shouldOneKeyPay;
    }
}
