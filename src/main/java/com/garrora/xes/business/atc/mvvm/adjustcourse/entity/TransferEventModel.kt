/*
 * Carries a nullable class type and two flags, haveData and error, and packs all of them into a
 * Parcel as plain ints. The nullable Int needs an extra marker int, which CREATOR reads first to
 * decide whether a value follows.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.entity

import android.os.Parcel
import android.os.Parcelable

class TransferEventModel(
    var classType: Int? = 0,
    var haveData: Boolean,
    var error: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable class type
        val classType = classType
        if (classType != null) {
            parcel.writeInt(1)
            parcel.writeInt(classType)
        } else {
            parcel.writeInt(0)
        }
        // Booleans are stored as 1 or 0 and read back as "not zero".
        parcel.writeInt(if (haveData) 1 else 0)
        parcel.writeInt(if (error) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TransferEventModel> {
        override fun createFromParcel(parcel: Parcel): TransferEventModel {
            return TransferEventModel(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TransferEventModel?> {
            return arrayOfNulls(size)
        }
    }
}
