/*
 * Wraps a single nullable order number as a Parcelable value.
 */
package com.elbevio.business.signup.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GetOrderDetailRequest (
    var orderNo: String? = null
): Parcelable
