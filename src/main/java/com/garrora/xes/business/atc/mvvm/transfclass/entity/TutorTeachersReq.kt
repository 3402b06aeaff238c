/*
 * Holds the paging and filter parameters for a tutor-teacher query and lets them travel through a
 * Parcel. writeToParcel writes the fields in a fixed order and CREATOR.createFromParcel reads them
 * back in that same order, so any change to one must be mirrored in the other.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.entity

import android.os.Parcel
import android.os.Parcelable

data class TutorTeachersReq(
    var page: Int? = 1,
    var pageSize: Int? = 20,
    var classId: String? = "",
    var aggLabel: String? = "",
    var classState: Int? = 0,
    var filterItem: FilterCondition? = null

    ) :Parcelable {

    // Nullable values are written as a presence flag (1/0) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var property into a local lets Kotlin smart-cast it to Int; a mutable
        // property cannot be smart-cast.
        val page = page
        if (page != null) {
            parcel.writeInt(1)
            parcel.writeInt(page)
        } else {
            parcel.writeInt(0)
        }
        val pageSize = pageSize
        if (pageSize != null) {
            parcel.writeInt(1)
            parcel.writeInt(pageSize)
        } else {
            parcel.writeInt(0)
        }
        // The strings need no flag: writeString accepts null and readString returns it as null.
        parcel.writeString(classId)
        parcel.writeString(aggLabel)
        val classState = classState
        if (classState != null) {
            parcel.writeInt(1)
            parcel.writeInt(classState)
        } else {
            parcel.writeInt(0)
        }
        val filterItem = filterItem
        if (filterItem != null) {
            parcel.writeInt(1)
            // The filter is written inline right after its flag, and createFromParcel reads it
            // back at the same position through FilterCondition.CREATOR.
            filterItem.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TutorTeachersReq> {
        override fun createFromParcel(parcel: Parcel): TutorTeachersReq {
            // Arguments are evaluated left to right, so the reads follow the write order. For
            // example, a null page writes only flag 0, so the next readInt is pageSize's flag.
            return TutorTeachersReq(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) FilterCondition.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<TutorTeachersReq?> {
            return arrayOfNulls(size)
        }
    }
}
