/*
 * Carries paging and position parameters for a home floor between Android components as a
 * Parcelable. Each nullable Int is written as a presence flag (1 or 0), followed by the value only
 * when the flag is 1. The list is written as a flag followed by an int array. The Parcel
 * constructor reads the same sequence in the same field order, so writeToParcel and the
 * constructor must change together.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable

data class HomeFloorParamBean(
    var page: Int?,
    var pageSize: Int?,
    var position: Int?,
    var source: Int?,
    var curVersionSupportType: MutableList<Int>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().run {
            // A zero flag means the field was null and no value follows; for page = 5 the parcel
            // holds 1, then 5, and this yields 5.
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
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // An empty list comes back as an empty list, not null, because its flag is 1 and
                // an empty array is written.
                parcel.createIntArray()?.toMutableList()
            }
        }
    )



    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        page?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)

        pageSize?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)

        position?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)

        source?.run {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: parcel.writeInt(0)

        if(curVersionSupportType != null){
            parcel.writeInt(1)
            parcel.writeIntArray(curVersionSupportType?.toIntArray())
        }else{
            parcel.writeInt(0)
        }
    }



    /**
     * The companion must be named CREATOR so the Android framework can find it and rebuild
     * instances through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<HomeFloorParamBean> {
        override fun createFromParcel(parcel: Parcel): HomeFloorParamBean {
            return HomeFloorParamBean(parcel)
        }

        override fun newArray(size: Int): Array<HomeFloorParamBean?> {
            return arrayOfNulls(size)
        }
    }

}
