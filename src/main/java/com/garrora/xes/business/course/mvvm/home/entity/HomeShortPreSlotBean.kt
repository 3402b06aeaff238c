package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * description:课包楼层
 */
@Parcelize
data class HomeShortPreSlotBean(
    var shortSlotId: Long?,//课包位ID
    var shortSlotName: String?,//课包位名称
    var floorId: String?,//楼层ID
    var subjectTabList: MutableList<HomeShortPreSubjectTabBean>?,//学科对应的课包位置
    var selectedTabPosition: Int = 0,//选中的位置，默认选中第一个
) : Parcelable
