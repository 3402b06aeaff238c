/*
 * Holds a time-conflict result and makes it Parcelable. writeToParcel and Creator.createFromParcel
 * must stay in lockstep: a presence marker and the nullable flag come first, then the three
 * strings in declaration order.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TransfClassTimeConflict(
    /** 0：无冲突，1：有冲突*/
    var conflictFlag: Int? = NO_CONFLICT,

    var conflictRemind: String? = null,
    var conflictTips: String? = null,
    var conflictDate: String? = null,
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local so the smart cast to Int holds, because conflictFlag is a mutable var.
        val flag = conflictFlag
        if (flag != null) {
            parcel.writeInt(1)
            parcel.writeInt(flag)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(conflictRemind)
        parcel.writeString(conflictTips)
        parcel.writeString(conflictDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TransfClassTimeConflict> {
        override fun createFromParcel(parcel: Parcel): TransfClassTimeConflict {
            // Named arguments are evaluated in order, so the marker read comes before the flag
            // read; for example, ints 1,1 give flag 1, while a single 0 gives null.
            return TransfClassTimeConflict(
                conflictFlag = if (parcel.readInt() != 0) parcel.readInt() else null,
                conflictRemind = parcel.readString(),
                conflictTips = parcel.readString(),
                conflictDate = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TransfClassTimeConflict?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Parcelable lookup expects to find
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TransfClassTimeConflict> = Creator()

        const val NO_CONFLICT = 0
        const val HAVE_CONFLICT = 1
    }

}
