package com.garrora.xes.business.atc.mvvm.adjustcourse.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * hasAdjusted and canAdjust default to -1, outside their 0/1 values, so an unfilled lesson matches
 * neither state.
 */
@Parcelize
data class Lesson(
    var lessonId: String? = "",          //课节id
    var lessonNum: Int = 0,             //课节序号
    var lessonDisplayTime: String? = "", //课节时间
    var lessonName: String? = "",        //课节名称
    var hasAdjusted: Int = -1,          //当前用户此堂课是否申请过调课  0-未调课  1-已申请调课
    var canAdjust: Int = -1,            //当前课节是否可以进行调课    0-不可调课   1-可以调课
    var nearestOpen: Int = 0,             // 是否是近期开课，只有在canAdjust=0的情况才会有近期开课中的展示1-近期开课 0-默认
): Parcelable
