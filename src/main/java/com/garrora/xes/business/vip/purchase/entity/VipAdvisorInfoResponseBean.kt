package com.garrora.xes.business.vip.purchase.entity

/**
 * 获取vip顾问信息返回实体类
 */
data class VipAdvisorInfoResponseBean(
        var url: String?
) {

}
