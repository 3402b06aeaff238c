/*
 * Holds one home-page row's settings as nullable fields and lets it travel through an Android
 * Parcel. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads
 * them back in that same order, so the two must be changed together.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable

data class Row(var floorId: Int?,
               var name: String?,
               var sort: Int?,
               var type: Int?,
               var firstScreenRow: Int?,
               var contentAmount: Int?,
               var startColor: String?,
               var endColor: String?,
               var bgImg: String?,
               var titleColor: String?,
               var picSize: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Int is written as a presence flag followed by its value, so floorId 5
        // becomes 1 then 5, while null becomes just 0 and no value follows.
        if (floorId != null) {
            parcel.writeInt(1)
            parcel.writeInt(floorId!!)
        } else {
            parcel.writeInt(0)
        }
        // Strings go straight through writeString, which stores null itself, so they need no
        // presence flag.
        parcel.writeString(name)
        if (sort != null) {
            parcel.writeInt(1)
            parcel.writeInt(sort!!)
        } else {
            parcel.writeInt(0)
        }
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        } else {
            parcel.writeInt(0)
        }

        if (firstScreenRow != null) {
            parcel.writeInt(1)
            parcel.writeInt(firstScreenRow!!)
        } else {
            parcel.writeInt(0)
        }

        if (contentAmount != null) {
            parcel.writeInt(1)
            parcel.writeInt(contentAmount!!)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(startColor)
        parcel.writeString(endColor)
        parcel.writeString(bgImg)
        parcel.writeString(titleColor)
        parcel.writeString(picSize)
    }

    class Creator : Parcelable.Creator<Row> {
        override fun createFromParcel(`in`: Parcel): Row {
            // Kotlin evaluates the arguments left to right, so each flag read and its value read
            // line up with the write order; reordering either side shifts every later field.
            return Row(
                if (`in`.readInt() != 0) `in`.readInt() else null,
                `in`.readString(),
                if (`in`.readInt() != 0) `in`.readInt() else null,
                if (`in`.readInt() != 0) `in`.readInt() else null,
                if (`in`.readInt() != 0) `in`.readInt() else null,
                if (`in`.readInt() != 0) `in`.readInt() else null,
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<Row?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Row> = Creator()
    }


    // Rows are identified by their floor id only
    override fun equals(other: Any?): Boolean {
        return other is Row && floorId == other.floorId
    }

    /**
     * Kept consistent with equals, so rows with the same floorId hash alike, and every row with a
     * null floorId hashes to 0.
     */
    override fun hashCode(): Int = floorId?.hashCode() ?: 0
}
