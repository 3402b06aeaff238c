/*
 * Builds a payment page URL by appending query parameters from a WeChatConfig onto its own url
 * field, with a return address whose host depends on the build mode.
 */
package com.garrora.xes.business.purchase.pay.wechatpay;

import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.mvvm.nps.constant.Occasion;

public class WeChatPayUtil {
    public static String getWbPayUrl(WeChatConfig weChatConfig) {
        String params = "";
        if(!TextUtils.isEmpty(weChatConfig.orderInfoName)){
            params += "&orderInfo="+weChatConfig.orderInfoName;
        }
        if(!TextUtils.isEmpty(weChatConfig.studentId)){
            params  += "&studentId="+weChatConfig.studentId;
        }
        if(!TextUtils.isEmpty(weChatConfig.userCityCode)){
            params +="&areaCode="+weChatConfig.userCityCode;
        }
        // These fixed pairs are always added; totalPrice goes in as Java double text, so 99.5
        // becomes "99.5" and 100 becomes "100.0".
        params +="&payType=103&businessUnitCode=BU1000&clientType=CS1000&platform=PF1000&orderAmount="
                +weChatConfig.totalPrice+ "&returnUrl="+getReturnUrl()+"&spbillCreatIp="+weChatConfig.ip+
                "&currency=CNY&studentUid="+weChatConfig.studentUid;
        // Query text is attached only when url and orderNo are both non-empty, joined with & if
        // url already has a query; the result is written back into weChatConfig.url, so a second
        // call on the same object appends again.
        if(!TextUtils.isEmpty(weChatConfig.url) && !TextUtils.isEmpty(weChatConfig.orderNo)){
            if (weChatConfig.url.contains("?")) {
                weChatConfig.url += "&orderNo="+weChatConfig.orderNo + params;
            } else {
                weChatConfig.url += "?orderNo="+weChatConfig.orderNo + params;
            }
        }
        // otherParams is appended exactly as given, with no separator added.
        if(!TextUtils.isEmpty(weChatConfig.otherParams)){
            weChatConfig.url = weChatConfig.url+weChatConfig.otherParams;
        }
        return weChatConfig.url;
    }
    private static String getReturnUrl() {
        String bitMode;
        if(Occasion.INSTANCE.getBuildMode() == 1){
            bitMode = "https://checkout-beta.company.example/";
        } else {
            bitMode = "https://checkout.company.example/";
        }
        return bitMode + "notify";
    }


}
