/*
 * Holds three optional, mutable fields, each defaulting to null, in a data class made Parcelable
 * through the Parcelize annotation.
 */
package com.garrora.xes.app.common.ktx.entity.event

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReplayClassSelectBean(
    var fromWhere: String? = null,
    var curriculumNos: List<Int>? = null,
    var type: Int? = null,
) : Parcelable
