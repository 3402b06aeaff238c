package com.garrora.xes.business.purchase.mvvm.cart.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * @description
 * 购物车-选课信息
 */
@Parcelize
class ComboGoodsItem(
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
     * 选课的阶段数，用逗号分割，"3,5,7"
     */
    var stageNum: String? = null,

    /**
     * 在购物车添加进来的活动id
     */
    var comboPromotionId: String? = null,

    /**
     * 在购物车添加进来的活动价格
     */
    var comboPromotionPrice: Int? = null
) : Parcelable
