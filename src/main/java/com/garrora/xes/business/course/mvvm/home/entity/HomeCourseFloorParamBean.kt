/*
 * Request parameters for a home course floor that travel as a Parcel. The nullable Ints go out as
 * a 1/0 flag followed by the value, while the Strings and plain Ints are written directly. The
 * creator reads flags and values back in exactly the write order.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 首页课程列表 请求入参
 */
data class HomeCourseFloorParamBean(
        var floorId: Int?,
        var floorName: String?,
        var floorType: Int?,
        var page: Int,
        var pageSize: Int = 6,
        var source: Int = 2
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A floorId of 7 writes 1 then 7; null writes only 0, and the reader skips the value read
        // after a 0 flag.
        if (floorId != null) {
            parcel.writeInt(1)
            parcel.writeInt(floorId!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(floorName)
        if (floorType != null) {
            parcel.writeInt(1)
            parcel.writeInt(floorType!!)
        } else {
            parcel.writeInt(0)
        }
        // page, pageSize and source are non-null and need no flag; the defaults 6 and 2 apply only
        // at construction, since the creator passes every value explicitly.
        parcel.writeInt(page)
        parcel.writeInt(pageSize)
        parcel.writeInt(source)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeCourseFloorParamBean> {
            override fun createFromParcel(parcel: Parcel): HomeCourseFloorParamBean {
                val mFloorId: Int? = if (parcel.readInt() != 0) parcel.readInt() else null
                val mFloorName: String? = parcel.readString()
                val mFloorType: Int? = if (parcel.readInt() != 0) parcel.readInt() else null
                val mPage: Int = parcel.readInt()
                val mPageSize: Int = parcel.readInt()
                val mSource: Int = parcel.readInt()
                return HomeCourseFloorParamBean(mFloorId, mFloorName, mFloorType, mPage, mPageSize,
                        mSource)
            }


            override fun newArray(size: Int): Array<HomeCourseFloorParamBean?> = arrayOfNulls(size)
        }
    }
}
