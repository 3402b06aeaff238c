/*
 * Builds the card payment page URL from a VisaMasterCardConfig by adding the order number and a
 * query string to config.url.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import android.text.TextUtils;

/**
 * Visa 和 Master Card 支付
 */
public class VisaMasterPayUtil {

    /**
     * Optional parameters come first, then the fixed ones and the token. Example: url "/pay",
     * orderNo "A1", amount 50.0 and token "t" with no optional values give
     * "/pay?orderNo=A1&payType=108&businessUnitCode=BU1000&clientType=CS1000&platform=PF1000&orderAmount=50.0&returnUrl=…&currency=HKD&token=t".
     * A null config throws NullPointerException on the first field access.
     */
    public static String getVMPayUrl(VisaMasterCardConfig visaMasterCardConfig) {
        String params = "";
        // Each optional parameter is added only when non-empty, so absent values leave no empty
        // key behind.
        if(!TextUtils.isEmpty(visaMasterCardConfig.orderInfo)) {
            params += "&orderInfo=" + visaMasterCardConfig.orderInfo;
        }
        if(!TextUtils.isEmpty(visaMasterCardConfig.studentId)) {
            params += "&studentId=" + visaMasterCardConfig.studentId;
        }
        if(!TextUtils.isEmpty(visaMasterCardConfig.areaCode)) {
            params += "&areaCode=" + visaMasterCardConfig.areaCode;
        }
        // 支付方式、业务线、客户端、平台、回跳地址和币种为固定值
        params += "&payType=108"
                + "&businessUnitCode=BU1000"
                + "&clientType=CS1000"
                + "&platform=PF1000"
                + "&orderAmount=" + visaMasterCardConfig.orderAmount
                + "&returnUrl=https://cashier.example"
                + "&currency=HKD"
                + "&token=" + visaMasterCardConfig.token;
        // When url or orderNo is empty, nothing is appended and url is returned unchanged, which
        // may be null.
        if(!TextUtils.isEmpty(visaMasterCardConfig.url) && !TextUtils.isEmpty(visaMasterCardConfig.orderNo)) {
            // Uses & when url already has a query part and ? otherwise, so existing parameters are
            // kept.
            if(visaMasterCardConfig.url.contains("?")) {
                // Writes back into the config, so a second call on the same object appends orderNo
                // and the parameters again.
                visaMasterCardConfig.url += "&orderNo=" + visaMasterCardConfig.orderNo + params;
            } else {
                visaMasterCardConfig.url += "?orderNo=" + visaMasterCardConfig.orderNo + params;
            }
        }
        return visaMasterCardConfig.url;
    }
}
