package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import com.garrora.xes.business.course.mvvm.detail.entity.GoodsBean

/**
 * description:课包楼层位置的
 */
@Parcelize
data class HomeShortPreSlotItemBean(
    var slotItemId: Long?,//课包ID
    var slotTitle: String?,//课包标题
    var slotSubTitle: String?,//课包子类
    var imageUrl: String?,//图片地址
    var subjectId: String?,//学科ID
    var subjectName: String?,//学科名称
    var showLabel: Int?,//是否显示标签
    var sort: Int?,//同位号的排序
    var termId: String?,//学期ID
    var termName: String?,//学期名称
    var gradeId: String?,//年级ID
    var gradeName: String?,//年级名称
    var classModeName: String?,//辅导模式
    var goodsList: MutableList<GoodsBean>?,//商品列表
) : Parcelable
