/*
 * Carries two integer settings, addonLimit and sameSubjectOnly, and flattens them into a Parcel as
 * two ints.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable

data class ComboAddExtInfo(
    var addonLimit: Int = 0,
    var sameSubjectOnly: Int = 0
) : Parcelable {
    /**
     * Reads addonLimit then sameSubjectOnly, mirroring writeToParcel, so any new field must be
     * added to both methods at the same position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(addonLimit)
        parcel.writeInt(sameSubjectOnly)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComboAddExtInfo> {
        override fun createFromParcel(parcel: Parcel): ComboAddExtInfo {
            return ComboAddExtInfo(parcel)
        }

        override fun newArray(size: Int): Array<ComboAddExtInfo?> {
            return arrayOfNulls(size)
        }
    }
}
