/*
 * Holds the nullable integer prices nested in VipOrderResponseBean as priceInfo.
 */
package com.garrora.xes.business.vip.purchase.entity

/**
 * No field has a default, so each constructor call must pass all three, null allowed.
 */
data class PriceInfo(
        var lastPrice: Int?,
        var passPrice: Int?,
        var sourcePrice: Int?
) {
}
