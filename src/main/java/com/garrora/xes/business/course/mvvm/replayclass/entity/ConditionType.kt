/*
 * Carries a named condition with nullable selected and type numbers, and writes it to an Android
 * Parcel and reads it back. Each nullable Int is preceded by a 1 or 0 presence flag, and the
 * Creator reads the fields in the same order they are written.
 */
package com.garrora.xes.business.course.mvvm.replayclass.entity

import android.os.Parcel
import android.os.Parcelable

data class ConditionType(
    var name: String?,
    var selected: Int?,
    var type: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        val num = this.selected
        // Example: selected = null and type = 5 write name, 0, 1, 5; on seeing the 0, the reader
        // skips straight to the flag for type.
        if (num != null) {
            parcel.writeInt(1)
            parcel.writeInt(num)
        } else {
            parcel.writeInt(0)
        }
        val num2 = this.type
        if (num2 != null) {
            parcel.writeInt(1)
            parcel.writeInt(num2)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<ConditionType> {
        override fun createFromParcel(parcel: Parcel): ConditionType {
            return ConditionType(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<ConditionType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConditionType> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }
}
