/*
 * Serializable, mutable holder of order, student and price values for the payment URL;
 * WeChatPayUtil.getWbPayUrl reads these fields and rewrites url in place.
 */
package com.garrora.xes.business.purchase.pay.wechatpay;

import java.io.Serializable;

public class WeChatConfig implements Serializable {
    public String orderId;//商品id
    public String orderNo;//订单id
    public String otherParams;//其他URL拼接参数
    public String ip;
    public double totalPrice;
    public String orderInfoName;
    public String studentId;
    public String userCityCode;//用户地区编码
    public String studentUid;//学生uid

    public String url;
}
