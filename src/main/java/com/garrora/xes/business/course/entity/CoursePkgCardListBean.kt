/*
 * Parcelable titled list of course package cards; both fields default to null.
 */
package com.garrora.xes.business.course.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CoursePkgCardListBean(
    var classList: List<CoursePkgCardBean>? = null,
    var title: String? = null
) : Parcelable {
}
