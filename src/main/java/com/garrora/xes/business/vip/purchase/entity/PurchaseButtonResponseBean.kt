package com.garrora.xes.business.vip.purchase.entity

/**
 * 购买按钮数据返回实体类
 */
data class PurchaseButtonResponseBean(
        var name: String?,
        var showName: String?,
        var showMessage: String?,
        var jumpRoute: String?
) {
}
