/*
 * Holds replay pricing, replay-card count and class data and passes it between Android components
 * as a Parcelable. The parcel constructor must read fields in exactly the order writeToParcel
 * writes them, and CREATOR builds each instance through that constructor.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable

data class ReplayClassResult(
    /**
     * 售价
     */
    val playBackPrice: String? = null,
    /**
     * 回放卡可回放数量
     */
    var playBackCount: Int? = null,
    var restCount: String? = null,
    /**
     * 课程ID
     */
    var classId: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let {
            // A leading int flag shows whether playBackCount was written: 0 means null and no
            // value follows, so a null count comes back as null instead of 0.
            if (it != 0) parcel.readInt() else null
        },
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(playBackPrice)
        parcel.writeInt(playBackCount.let { if (it != null) 1 else 0 })
        playBackCount?.let { parcel.writeInt(it) }
        parcel.writeString(restCount)
        parcel.writeString(classId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReplayClassResult> {
        override fun createFromParcel(parcel: Parcel): ReplayClassResult {
            return ReplayClassResult(parcel)
        }

        override fun newArray(size: Int): Array<ReplayClassResult?> {
            return arrayOfNulls(size)
        }
    }

}
