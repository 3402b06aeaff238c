/*
 * Packs the filter request fields into a Parcel and restores them: the coordinates, class id,
 * state, location flag, filter item and register id. Strings are written directly. The two Ints
 * and the FilterCondition each get a 1 or 0 presence flag, and CREATOR consumes the values in the
 * same sequence.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.entity

import android.os.Parcel
import android.os.Parcelable

data class TransferClassSiftReq(
    var lng: String? = null,
    var lat: String? = null,
    var classId: String? = "",
    var classState: Int? = 0,
    var isLocationOn: Int? = 0,
    var filterItem: FilterCondition? = null,
    var registerId: String? = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lng)
        parcel.writeString(lat)
        parcel.writeString(classId)
        val state = classState
        if (state != null) {
            parcel.writeInt(1)
            // A classState of 3 becomes 1 then 3, and a null classState becomes a single 0.
            parcel.writeInt(state)
        } else {
            parcel.writeInt(0)
        }
        val locationOn = isLocationOn
        if (locationOn != null) {
            parcel.writeInt(1)
            parcel.writeInt(locationOn)
        } else {
            parcel.writeInt(0)
        }
        val filter = filterItem
        if (filter != null) {
            parcel.writeInt(1)
            // The filter is written inline without a class name and is read back through
            // FilterCondition.CREATOR.
            filter.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // registerId comes after the filter's own fields, so the reader must consume the whole
        // filter before reading it.
        parcel.writeString(registerId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TransferClassSiftReq> {
        /**
         * The arguments run left to right in the same order as writeToParcel, and each flag is
         * read just before the value it guards.
         */
        override fun createFromParcel(parcel: Parcel) = TransferClassSiftReq(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else FilterCondition.CREATOR.createFromParcel(parcel) as FilterCondition,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<TransferClassSiftReq?>(size)
    }
}
