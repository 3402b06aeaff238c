/*
 * Carries a main title, a subtitle and two optional string lists, and makes them Parcelable.
 * writeToParcel writes the two strings and then the two lists, and CREATOR reads them back in that
 * same order, so both sides change together.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.entity

import android.os.Parcel
import android.os.Parcelable

data class TargetListTextBean(
    var mainTitle: String? = "",
    var subTitle: String? = "",
    var text: MutableList<String>? = null,
    var highlight: MutableList<String>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mainTitle)
        parcel.writeString(subTitle)
        // writeStringList accepts a null list, and createStringArrayList returns null for it, so a
        // null text or highlight stays null after the round trip.
        parcel.writeStringList(text)
        parcel.writeStringList(highlight)
    }

    companion object CREATOR : Parcelable.Creator<TargetListTextBean> {
        override fun createFromParcel(parcel: Parcel): TargetListTextBean {
            // The titles default to "" only in the constructor, so a null title written by the
            // sender arrives as null.
            return TargetListTextBean(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<TargetListTextBean?> {
            return arrayOfNulls(size)
        }
    }
}
