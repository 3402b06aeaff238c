package com.garrora.xes.business.vip.purchase.entity

/**
 * 获取Vip订单数据返回实体类
 */
data class VipOrderResponseBean(
        var cardInfos: List<CardInfo>?,
        var createTime: Long?,
        var expenseDetails: List<ExpenseDetail>?,
        var goodsType: Int?,
        var orderNo: String?,
        var priceInfo: PriceInfo?

) {
}
