/*
 * Pairs an optional id and name and passes them through an Android Parcel as two strings.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable

data class ContentClassifyItem(
        val id: String?,
        val name: String?
) : Parcelable {
    /**
     * Reads id and then name, the order writeToParcel writes them; nulls survive because
     * readString returns null for a null writeString.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentClassifyItem> {
        override fun createFromParcel(parcel: Parcel): ContentClassifyItem {
            return ContentClassifyItem(parcel)
        }

        override fun newArray(size: Int): Array<ContentClassifyItem?> {
            return arrayOfNulls(size)
        }
    }

}
