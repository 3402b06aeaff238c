package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable holder for a main title, a subtitle and two string lists, text and highlight.
 */
@Parcelize
data class TargetListTextBean(
    var mainTitle: String? = "", var subTitle: String? = "", var text: MutableList<String>? = null,
    var highlight: MutableList<String>? = null
) : Parcelable
