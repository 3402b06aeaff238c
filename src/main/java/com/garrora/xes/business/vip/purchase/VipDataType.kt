/*
 * Holds the view type ids that VipPurchaseAdapter maps to view holders; each ViewData carries one
 * of them.
 */
package com.garrora.xes.business.vip.purchase

/**
 * Desc : 类型
 */
object VipDataType {
    /**
     * 头部
     */
    const val VIP_USER_INFO = 0;

    /**
     * 会员卡
     */
    const val VIP_CARD = 1;

    /**
     * 专属顾问
     */
    const val VIP_ADVISOR = 2;

    /**
     * vip益处
     */
    const val VIP_CONTENT = 3;

    const val VIP_CONTENT_ITEM = 4;

    const val VIP_DETAILS_ITEM = 5;

    const val VIP_SPACE = 6;

}
