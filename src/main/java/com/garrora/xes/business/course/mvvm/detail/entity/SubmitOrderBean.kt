package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

// 创建订单
@Parcelize
data class SubmitOrderBean(
    var orderToken: String? = null,
    var termId: String? = null,
    var teamPromotionId: String? = null,
    var courseId: String? = null,
    var classId: String? = null,
    var shippingAddress: CreateOrderResult.OrderAddressBean? = null,
    var counponIds: MutableList<String>? = null,
    var classType: String? = null,
    var isPromptlyApply: String? = "1",
    var goodsType: String? = null,
    var couponIds: MutableList<String>? = null
) : Parcelable
