/*
 * Static WeChat settings: app credentials, the WeChat client package name, a recommended client
 * version with its hint text, and the fixed package value for WeChat Pay requests.
 */
package com.garrora.app.seaside.wxapi;

public class WXConstants {

    //微信支付相关
    public static String WX_APP_ID = "YOUR_WX_APP_ID";
    public static String WX_SECRET = "YOUR_WX_SECRET";

    public static final String WECHAT_PACKAGE_NAME = "com.tencent.mm";
    public static final String WECHAT_RECOMMEND_VERSION = "6.3.27";
    public static final String WECHAT_VERSION_UPDATE_HINT = "当前微信版本过低，建议更新到最新版本";


    public static final String PACKAGE_VALUE = "Sign=WXPay";


}
