/*
 * Holds a pair of class ids, original and kuaBao, and parcels them as two strings in a fixed
 * order. The constructor reads them back in that same order. Because writeString and readString
 * carry null through, no presence flags are needed.
 */
package com.garrora.xes.business.purchase.mvvm.cart.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 老生换课前后班级id
 */
class CartOriginClassBean(
    var originClassId: String? = null,
    var kuaBaoClassId: String? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The order must match the constructor's reads, originClassId first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(originClassId)
        parcel.writeString(kuaBaoClassId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartOriginClassBean> {
        override fun createFromParcel(parcel: Parcel): CartOriginClassBean {
            return CartOriginClassBean(parcel)
        }

        override fun newArray(size: Int): Array<CartOriginClassBean?> {
            return arrayOfNulls(size)
        }
    }
}
