/*
 * Bundles a nullable count string with three integers, shopNum, classNum and leftNum, and parcels
 * them as one string followed by three ints.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable

data class CountBean(
    var count: String? = null,
    var shopNum: Int = 0,
    var classNum: Int = 0,
    var leftNum: Int = 0
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Because Parcel reads are
     * positional, a mismatch in order or type here would misread every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(count)
        parcel.writeInt(shopNum)
        parcel.writeInt(classNum)
        parcel.writeInt(leftNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CountBean> {
        override fun createFromParcel(parcel: Parcel): CountBean {
            return CountBean(parcel)
        }

        override fun newArray(size: Int): Array<CountBean?> {
            return arrayOfNulls(size)
        }
    }
}
