/*
 * Carries the request for a page of course choices: two filter beans, paging values, lesson and
 * class ids, adjust and class states, location and a register id, and copies them into and out of
 * an Android Parcel by hand. Nullable ints and nested FilterItem beans each get an int flag first,
 * 1 when a value follows and 0 for null, while strings are written directly.
 * Creator.createFromParcel must read the fields in exactly the order writeToParcel writes them,
 * because the parcel holds no field names and one step out of order shifts every value after it.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.entity

import android.os.Parcel
import android.os.Parcelable

data class CourseChooseListReqBean(
    var defaultScene: FilterItem? = null, //默认场景
    var filterItem: FilterItem? = null,  //筛选条件
    var page: Int? = 0,
    var pageSize: Int? = 0,
    var lessonId: String? = "", //课次ID
    var classId: String? = "", //班级ID
    var isAdjustAgain: Int? = 0, //0：第一次调课 、 1：第二次or第二次以上调课
    var originalClassState: Int? = 0, //0:原班 、 1：原班转插班、 2：原插班
    var classState: Int? = 0, //0=临时班 ，1=插班
    var lat: String? = null, //纬度
    var lng: String? = null, //经度
    var isLocationOn: Int? = 0, //0:未开启定位 、1：开启定位
    var registerId: String? = "" //注册Id
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseChooseListReqBean> = CourseChooseListReqBean.Creator()
    }

    class Creator : Parcelable.Creator<CourseChooseListReqBean> {
        override fun createFromParcel(parcel: Parcel): CourseChooseListReqBean {
            // Reading starts with the two FilterItem flags and ends with registerId, in the same
            // sequence as the writes.
            return CourseChooseListReqBean(
                if (parcel.readInt() != 0) FilterItem.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) FilterItem.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CourseChooseListReqBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        defaultScene?.let {
            parcel.writeInt(1)
            // The nested FilterItem writes its fields right after the 1 flag, and
            // FilterItem.CREATOR reads them back at this same position.
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        filterItem?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        // A page value of 0 still writes flag 1 followed by 0, so zero and null stay distinct
        // after the round trip.
        page?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        pageSize?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // These two strings must stay between pageSize and isAdjustAgain to match the reader.
        parcel.writeString(lessonId)
        parcel.writeString(classId)
        isAdjustAgain?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        originalClassState?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        classState?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // Latitude and longitude travel as strings, and null is kept when location is unknown.
        parcel.writeString(lat)
        parcel.writeString(lng)

        isLocationOn?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // registerId is the last value written, so it is also the last value the Creator reads.
        parcel.writeString(registerId)

    }
}
