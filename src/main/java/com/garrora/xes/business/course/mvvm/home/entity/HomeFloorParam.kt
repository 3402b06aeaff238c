/*
 * Holds three optional ints, floorId, floorType and source, and writes them to a Parcel as
 * flag-prefixed slots in that order. CREATOR reads them back slot by slot, so both methods must
 * keep the same field order.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable

data class HomeFloorParam(
        var floorId: Int?,
        var floorType: Int?,
        var source: Int?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by 1 when present, 0 when null
        if (floorId != null) {
            parcel.writeInt(1)
            parcel.writeInt(floorId!!)
        } else {
            parcel.writeInt(0)
        }
        if (floorType != null) {
            parcel.writeInt(1)
            parcel.writeInt(floorType!!)
        } else {
            parcel.writeInt(0)
        }
        if (source != null) {
            parcel.writeInt(1)
            parcel.writeInt(source!!)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeFloorParam> {
        override fun createFromParcel(parcel: Parcel): HomeFloorParam {
            // Each field takes one int when null and two when present. For example, floorId = 5,
            // floorType = null, source = 2 is written as 1, 5, 0, 1, 2.
            return HomeFloorParam(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<HomeFloorParam?> {
            return arrayOfNulls(size)
        }
    }

}
