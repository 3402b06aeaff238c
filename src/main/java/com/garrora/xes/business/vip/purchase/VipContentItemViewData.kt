package com.garrora.xes.business.vip.purchase

import com.garrora.xes.business.vip.purchase.entity.EquityInfo

/**
 * 权益Item ViewData
 */
data class VipContentItemViewData(val equityInfo: EquityInfo) : ViewData(4)
