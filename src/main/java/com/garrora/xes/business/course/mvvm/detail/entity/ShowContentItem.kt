/*
 * A Parcelable title/content pair; the constructor reads the two strings in the same order
 * writeToParcel writes them, and CREATOR exposes that constructor to the platform.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable

data class ShowContentItem(
    var title: String? = null,
    var content: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Reordering these writes without changing the constructor would swap title and content on the
     * receiving side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShowContentItem> {
        override fun createFromParcel(parcel: Parcel): ShowContentItem {
            return ShowContentItem(parcel)
        }

        override fun newArray(size: Int): Array<ShowContentItem?> {
            return arrayOfNulls(size)
        }
    }

}
