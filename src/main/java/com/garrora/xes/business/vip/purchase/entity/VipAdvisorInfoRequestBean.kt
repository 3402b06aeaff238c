package com.garrora.xes.business.vip.purchase.entity

/**
 * 获取vip顾问信息请求实体类
 */
data class VipAdvisorInfoRequestBean(
        var source: String = "app:membership",
) {
}
