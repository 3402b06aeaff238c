package com.garrora.xes.business.purchase.mvp.order.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * 课程组合接口  请求
 */
@Keep
@Parcelize
data class ChooseClassesReq(
    var page: Int? = 1,
    var pageSize: Int? = 20,
    var classId:String? = "",//课程id
    var classState: Int? = 0,//课程状态
    var registerId: String? = "",//学生id
    var filterItem: FilterCondition? =null//筛选条件

): Parcelable
