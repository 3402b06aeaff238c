package com.garrora.xes.business.vip.purchase

import com.garrora.xes.business.vip.purchase.entity.VipAdvisorInfoResponseBean

/**
 * 开通会员 学管师信息 ViewData
 *
 */
data class VipAdvisorViewData(val advisorInfo: VipAdvisorInfoResponseBean) : ViewData(2)
