/*
 * Carries a floor's id, type, source, course strategy status and school between Android components
 * as a Parcelable. The four nullable Ints each use a presence flag followed by the value. The
 * school string is written directly with writeString, which records null itself. The constructor
 * reads fields in exactly the order writeToParcel writes them.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable

data class HomeLongFloorParam(
    var floorId: Int?,
    var floorType: Int?,
    var source: Int?,
    var courseStrategyStatus: Int?,
    var school: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().run {
            // Flag 0 means null and no value follows. Parcel fields carry no names, so these four
            // reads must match the write order of floorId, floorType, source and
            // courseStrategyStatus.
            if (this == 0) null else parcel.readInt()
        },
        parcel.readInt().run {
            if (this == 0) null else parcel.readInt()
        },
        parcel.readInt().run {
            if (this == 0) null else parcel.readInt()
        },
        parcel.readInt().run {
            if (this == 0) null else parcel.readInt()
        },
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        floorId?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)

        floorType?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)

        source?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)

        courseStrategyStatus?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)

        // School is written last, so readString must stay the last read in the constructor.
        parcel.writeString(school)
    }

    companion object CREATOR : Parcelable.Creator<HomeLongFloorParam> {
        override fun createFromParcel(parcel: Parcel): HomeLongFloorParam {
            return HomeLongFloorParam(parcel)
        }

        override fun newArray(size: Int): Array<HomeLongFloorParam?> {
            return arrayOfNulls(size)
        }
    }

}
