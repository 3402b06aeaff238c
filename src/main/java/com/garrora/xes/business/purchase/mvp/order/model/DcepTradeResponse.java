package com.garrora.xes.business.purchase.mvp.order.model;

/**
 * DcepTrade接口返回结果
 */
public class DcepTradeResponse {
    /**
     * 支付地址
     */
    public String url;
    /**
     * 支付流水号
     */
    public String payFlowNo;
}
