/*
 * One classification filter option. It is parceled as id, name and a 1/0 selected flag, and read
 * back in the same order.
 */
package com.garrora.xes.business.course.widget.screening

import android.os.Parcel
import android.os.Parcelable

data class Classify(
    var id: String = "",
    var name: String = "",
    var selected: Boolean = false): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is itself named CREATOR, so it becomes the static CREATOR field that Android
     * looks up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<Classify> {
        override fun createFromParcel(parcel: Parcel): Classify {
            return Classify(parcel)
        }

        override fun newArray(size: Int): Array<Classify?> {
            return arrayOfNulls(size)
        }
    }
}
