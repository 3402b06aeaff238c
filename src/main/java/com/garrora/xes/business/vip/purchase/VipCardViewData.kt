package com.garrora.xes.business.vip.purchase

import com.garrora.xes.business.vip.purchase.entity.VipCardInfoResponseBean

/**
 * 会员卡 ViewData
 */
data class VipCardViewData(val cardInfo: VipCardInfoResponseBean) : ViewData(1)
