package com.garrora.xes.business.purchase.mvvm.cart.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * @description
 * 参与优惠活动的商品列表项
 */
@Parcelize
class JoinComboActivityGoods(
    /**
     * 是否存在优惠
     */
    var havePromotion: Boolean? = null,

    /**
     * 活动id
     */
    var promotionId: String? = null,

    /**
     * 活动类型
     * <p>1.普通优惠活动
     * <p>2 套餐优惠活动
     * <p>3 活动减免
     */
    var promotionType: Int? = null,

    /**
     * 活动名称
     */
    var promotionName: String? = null,

    /**
     * 活动icon
     */
    var promotionIcon: String? = null,

    /**
     * 活动描述
     */
    var promotionDescription: String? = null,

    /**
     * 商品列表项
     */
    var items: MutableList<CartOrderListItemBean.OrderClassItem>? = null,

    /**
     * 再段时间点击提交，可以提示该商品是公开课的提示
     */
    var haveLiveGoodsStatus: Boolean? = null,

    /**
     * 显示支付时间
     */
    var showPayTime: String? = null
) : Parcelable
