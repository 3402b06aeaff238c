package com.garrora.xes.business.vip.purchase.entity

/**
 * 获取权益卡的请求实体类
 */
data class VipCardInfoRequstBean(
        var goodsId: String= "",
) {

}
