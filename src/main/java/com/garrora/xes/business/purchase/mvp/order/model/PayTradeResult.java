/*
 * Serializable result of a payment request: pay info, flow and bill numbers, and the channel and
 * H5 URLs a caller can open next.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;

/**
 * 封装支付交易请求返回结果
 */
public class PayTradeResult implements Serializable {
    public String payInfo;

    public String payFlowNo;
    public String payBillNo;

    public String url;//支付渠道返回的url
    /**
     * A String here, while PayTradeParams.payType is an int.
     */
    public String payType;
    public String mCMBJumpUrl;
    //H5支付地址
    public String mH5Url;
}
