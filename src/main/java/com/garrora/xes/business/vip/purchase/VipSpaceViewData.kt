package com.garrora.xes.business.vip.purchase

// 6 is the view type of the space item
data class VipSpaceViewData(val heightInDp: Int) : ViewData(6)
