package com.garrora.xes.business.purchase.mvvm.cart.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * @description
 * 套餐优惠：参加活动的商品信息
 */
@Parcelize
class ComboClassItem(
    /**
     * 商品类型("1", "科目班"), ("3", "实体教材")
     */
    var goodsType: String? = null,

    /**
     * 商品id
     */
    var goodsId: String? = null,

    /**
     * 报名单id
     */
    var registId: String? = null,

    /**
     * 参加的活动id
     */
    var comboPromotionId: String? = null
) : Parcelable
