package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;

/**
 * 保存订单(去支付)的返回: 订单号, 订单创建时间, 支付有效期与最终价格, 收银台据此倒计时.
 */
public class SaveOrderResult implements Serializable {

    public String orderNo;
    public String orderToken;
    public long orderCreateTime;
    //过期时间
    public long expireTime;
    public long createTime;
    private CreateOrderResult.PriceInfoBean priceInfo;

    public String getOrderNo() {
        return orderNo;
    }

    public CreateOrderResult.PriceInfoBean getPriceInfo() {
        return priceInfo;
    }
}
