package com.garrora.xes.business.purchase.mvvm.cart.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * @description
 * 计算参加的活动
 */
@Parcelize
class JoinComboClassItem(
    /**
     * 当前选中的阶段
     */
    var stages: MutableList<String>? = null,

    /**
     * 类型，科目班
     */
    var goodsType: String? = null,

    /**
     * 阶段id
     */
    var bookStageId: String? = null,

    /**
     * 班级id
     */
    var classId: String? = null,

    /**
     * 当前选中的活动id
     */
    var currentComboPromotionId: String? = null,

    /**
     * 阶段列表
     */
    var stageInfos: MutableList<CartAmountRequestBean.AmountItem.StageInfo>? = null,

    /**
     * 报名单id
     */
    var registId: String? = null,

    /**
     * 是否是组合课，不需要传
     */
    var isAllCourse: String? = null
) : Parcelable
