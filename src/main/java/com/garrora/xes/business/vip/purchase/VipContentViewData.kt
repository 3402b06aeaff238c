package com.garrora.xes.business.vip.purchase

import com.garrora.xes.business.vip.purchase.entity.VipCardInfoResponseBean

/**
 * Desc :vip益处数据
 */
data class VipContentViewData(val cardInfo: VipCardInfoResponseBean)
    : ViewData(VipDataType.VIP_CONTENT)
