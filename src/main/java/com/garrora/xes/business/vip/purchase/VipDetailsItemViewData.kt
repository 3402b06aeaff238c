package com.garrora.xes.business.vip.purchase

/**
 * Desc : 详情图片item
 */
data class VipDetailsItemViewData(val imageUrl: String)
    : ViewData(VipDataType.VIP_DETAILS_ITEM)
