/*
 * Request for one page of the course list, holding nullable lat and lng strings plus page and
 * pageSize, which default to 1 and 20. It is written to and read from a Parcel in the fixed order
 * lat, lng, page, pageSize.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.entity

import android.os.Parcel
import android.os.Parcelable

//我的调课课程列表请求
data class MyCourseListReq(

    var lat: String? = null,
    var lng: String? = null,
    var page: Int = 1,
    var pageSize: Int = 20

): Parcelable {
    /**
     * readString and writeString carry null themselves, so no presence flags are needed; page and
     * pageSize are non-null ints.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lat)
        parcel.writeString(lng)
        parcel.writeInt(page)
        parcel.writeInt(pageSize)

    }

    companion object CREATOR : Parcelable.Creator<MyCourseListReq> {
        override fun createFromParcel(parcel: Parcel): MyCourseListReq {
            return MyCourseListReq(parcel)
        }

        override fun newArray(size: Int): Array<MyCourseListReq?> {
            return arrayOfNulls(size)
        }
    }


}
