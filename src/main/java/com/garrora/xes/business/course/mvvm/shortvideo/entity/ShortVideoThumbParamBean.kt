/*
 * Holds a set of floor, operation and video values and converts them to and from a Parcel. Writing
 * and reading use the same field order, and nullable ints are stored as a flag followed by the
 * value.
 */
package com.garrora.xes.business.course.mvvm.shortvideo.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults for source and v apply only when they are left out of a direct call. The Parcel
 * constructor passes whatever it reads, so a null that was written comes back as null, not as the
 * default.
 */
data class ShortVideoThumbParamBean(
    val floorId: Int?,
    val floorName: String?,
    val floorType: Int?,
    val opType: Int,
    val source: String? = "2",
    val v: String? = "7.79.1",
    val videoId: String
) : Parcelable {
    // Nullable ints are preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    ) {
    }

    /**
     * For example, floorId = 3 writes 1 then 3, while a null floorId writes only 0. Either way the
     * reader's next read lands on floorName.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val floorId = this.floorId
        if (floorId != null) {
            parcel.writeInt(1)
            parcel.writeInt(floorId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(floorName)
        val floorType = this.floorType
        if (floorType != null) {
            parcel.writeInt(1)
            parcel.writeInt(floorType)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(opType)
        parcel.writeString(source)
        parcel.writeString(v)
        // videoId is non-null, so the !! in the Parcel constructor holds for any data this method
        // wrote.
        parcel.writeString(videoId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShortVideoThumbParamBean> {
            override fun createFromParcel(parcel: Parcel): ShortVideoThumbParamBean {
                return ShortVideoThumbParamBean(parcel)
            }

            override fun newArray(size: Int): Array<ShortVideoThumbParamBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
