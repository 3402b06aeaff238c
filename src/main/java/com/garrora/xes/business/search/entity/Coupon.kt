/*
 * Holds a coupon's tag text, price tag text and optional unclaimed count, and moves them through
 * an Android Parcel. The Parcel constructor must read in the order writeToParcel writes: two
 * strings, then the count's presence flag and, only when that flag is set, the count itself.
 */
package com.garrora.xes.business.search.entity

import android.os.Parcel
import android.os.Parcelable

data class Coupon(var tagText: String? = null,var priceTagText: String? = null,var unclaimedCount: Int? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tagText)
        parcel.writeString(priceTagText)
        // Presence flag followed by the value; a lone 0 marks null
        val unclaimedCount = this.unclaimedCount
        if (unclaimedCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(unclaimedCount)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Coupon> {
        override fun createFromParcel(parcel: Parcel): Coupon {
            return Coupon(parcel)
        }

        override fun newArray(size: Int): Array<Coupon?> {
            return arrayOfNulls(size)
        }
    }

}
