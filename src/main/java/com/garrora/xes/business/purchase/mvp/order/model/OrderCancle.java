package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;

/**
 * 取消订单的请求: 普通订单给 orderIds, 团购订单给 orderNo.
 */
public class OrderCancle implements Serializable {

    private String orderIds;
    private String orderNo;

    public void setOrderIds(String orderIds) {
        this.orderIds = orderIds;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
