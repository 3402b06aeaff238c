package com.garrora.xes.business.vip.purchase.entity

/**
 * 购买按钮数据请求实体类
 */
data class PurchaseButtonInfoRequestBean(

        var goodsId: String = "",
) {

}
