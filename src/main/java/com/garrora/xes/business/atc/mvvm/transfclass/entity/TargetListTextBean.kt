/*
 * Carries a main title, a subtitle and two optional string lists through an Android Parcel.
 * writeToParcel writes the four fields in declaration order, and CREATOR reads them back in that
 * same order, so the two sides must change together.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.entity

import android.os.Parcel
import android.os.Parcelable

data class TargetListTextBean(
    var mainTitle: String? = "",
    var subTitle: String? = "",
    var text: MutableList<String>? = null,
    var highlight: MutableList<String>? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mainTitle)
        parcel.writeString(subTitle)
        parcel.writeStringList(text)
        parcel.writeStringList(highlight)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TargetListTextBean> {
        /**
         * Null lists come back as null, because createStringArrayList returns null for a list that
         * was written as null.
         */
        override fun createFromParcel(parcel: Parcel): TargetListTextBean {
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
