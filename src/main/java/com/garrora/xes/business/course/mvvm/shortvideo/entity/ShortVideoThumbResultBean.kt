/*
 * Wraps one integer count that is stored in the Parcel as a single int. The Parcel constructor
 * reads that same int back.
 */
package com.garrora.xes.business.course.mvvm.shortvideo.entity

import android.os.Parcel
import android.os.Parcelable

data class ShortVideoThumbResultBean(
        val likesNum: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt()
    ) {
    }

    /**
     * The whole layout is this one int, so a reader that consumes anything more or less would fall
     * out of step with any data that follows it in the parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(likesNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShortVideoThumbResultBean> {
            override fun createFromParcel(parcel: Parcel): ShortVideoThumbResultBean {
                return ShortVideoThumbResultBean(parcel)
            }

            override fun newArray(size: Int): Array<ShortVideoThumbResultBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
