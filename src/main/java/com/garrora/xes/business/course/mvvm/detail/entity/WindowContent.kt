package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 浮窗弹框
 */
@Parcelize
data class WindowContent(var showName: String? = null,
                         var showContent: MutableList<ShowContentItem>? =null): Parcelable
