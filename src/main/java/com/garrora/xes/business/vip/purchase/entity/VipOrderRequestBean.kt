package com.garrora.xes.business.vip.purchase.entity

/**
 * vip订单请求实体类
 */
data class VipOrderRequestBean(
        var goodsId: String = "",
        var couponCodes: List<String>? = null
) {
}
