/*
 * Holds the chosen filter values for class selection: venues, teachers, class times, class
 * differences and capacity labels, each an optional mutable list.
 */
package com.garrora.xes.business.purchase.mvp.order.model

import android.os.Parcelable
import com.garrora.xes.app.common.ktx.entity.adjustcourse.Teacher
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DiffConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TimeConditionRequestBean
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties; every list defaults to
 * null, so FilterCondition() carries no filters.
 */
@Parcelize
data class FilterCondition(
    /** 上课地点 */
    var venues: MutableList<String>? = null,
    /** 教师 */
    var transferTeachers: MutableList<Teacher>? = null,
    /** 课次时间 */
    var classTimes: MutableList<TimeConditionRequestBean>? = null,
    /** 课次差 */
    var transferClassDiffs: MutableList<DiffConditionRequestBean>? = null,
    /** 班容量*/
    var classCapacityLabels: MutableList<String>? = null
) : Parcelable
