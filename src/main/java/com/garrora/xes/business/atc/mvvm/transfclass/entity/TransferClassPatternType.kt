/*
 * Moves a state name, an optional numeric state and an optional ChooseClassesReq through a Parcel.
 * Each nullable non-string field is preceded by a 1 or 0 presence flag, and CREATOR reads the
 * values in the order they were written.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.entity

import android.os.Parcel
import android.os.Parcelable

data class TransferClassPatternType(
    var classStateName: String? = "",
    var classState: Int? = 0,
    var classesReq: ChooseClassesReq? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classStateName)
        val state = classState
        if (state != null) {
            parcel.writeInt(1)
            // A state of 2 is written as 1 followed by 2, and a null state is written as a single
            // 0.
            parcel.writeInt(state)
        } else {
            parcel.writeInt(0)
        }
        val req = classesReq
        if (req != null) {
            parcel.writeInt(1)
            // The request's fields are written inline with no class name, so the reader must call
            // ChooseClassesReq.CREATOR directly.
            req.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TransferClassPatternType> {
        /**
         * Kotlin evaluates these arguments left to right, which keeps the reads in the same order
         * as the writes.
         */
        override fun createFromParcel(parcel: Parcel) = TransferClassPatternType(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else ChooseClassesReq.CREATOR.createFromParcel(parcel) as ChooseClassesReq
        )

        override fun newArray(size: Int) = arrayOfNulls<TransferClassPatternType?>(size)
    }
}
