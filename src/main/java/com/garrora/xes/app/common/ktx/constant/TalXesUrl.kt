/*
 * Deep-link URIs in the talxesapp scheme, plus the query key name used for passing a URL.
 */
package com.garrora.xes.app.common.ktx.constant

object TalXesUrl {

    // talxesapp://${url}?${key}={value}
    // 订单支付后跳转的URL
    const val WAIT_PAY = "talxesapp://mine/unpay"

    // 打开购物车
    const val SHOP_CART = "talxesapp://mine/shop_cart"


    object TalUrlKey{
        const val URL_KEY = "xes_url"
    }
}
