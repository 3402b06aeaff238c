/*
 * Serializable set of card payment settings. getVMPayUrl reads only orderInfo, studentId,
 * areaCode, orderAmount, token, orderNo and url from it, and uses fixed values in place of
 * payType, businessUnitCode, clientType, platform, currency and returnUrl.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;

public class VisaMasterCardConfig implements Serializable {
    public String payType;
    public String businessUnitCode;
    public String clientType;
    public String platform;
    public String areaCode;
    public String currency;

    public String studentId;
    public String orderInfo;
    public String orderNo;
    /**
     * Concatenated with Double's string form, so 100 shows up in the URL as "100.0".
     */
    public double orderAmount;
    public String token;
    /**
     * getVMPayUrl appends to this field in place and returns it.
     */
    public String url;

    public String returnUrl;
}
