/*
 * Bundles an optional class id, class type and city code into one Parcelable value.
 */
package com.elbevio.business.signup.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ClassDetailRequestBean(
    var classId: String? = null,
    var classType: String? = null,
    var cityCode:String? = null
) : Parcelable
