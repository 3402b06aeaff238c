/*
 * Parcelable coupon data; every field is nullable and defaults to null.
 */
package com.garrora.xes.business.course.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Coupon(
    var tagText: String? = null,
    var priceTagText: String? = null,
    var unclaimedCount: Int? = null
) : Parcelable {

}
