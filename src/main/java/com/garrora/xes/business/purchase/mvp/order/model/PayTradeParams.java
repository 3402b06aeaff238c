/*
 * Serializable request body for starting a payment, giving the order, amount, pay type, package
 * and which installment periods this payment covers.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;
import java.util.List;

/**
 * 支付交易请求参数
 */
public class PayTradeParams implements Serializable {
    public String orderAmount;
    public String orderNo;
    public String orderInfo;//透传信息
    public int payType;//支付方式 30 微信，21支付宝

    public String packageId;

    public List<String> payDetailIdList;//指定本次支付期数的标识id
    public int splitMode;//分期方式
    /**
     * An int, while orderAmount is kept as a String.
     */
    public int shouldPrice;//应支付的
}
