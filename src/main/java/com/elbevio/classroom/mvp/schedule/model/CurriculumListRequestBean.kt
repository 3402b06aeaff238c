/*
 * Carries the query for a course list (an optional time range, a filtered list of student uids,
 * optional paging values and a fetch offset) and packs it into a Parcel so the request can be
 * passed between Android components. The parcel constructor reads the fields back in the same
 * order that writeToParcel writes them.
 */
package com.elbevio.classroom.mvp.schedule.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

class CurriculumListRequestBean() : Parcelable {

    var startTime: Long? = null
    var endTime: Long? = null
    /**
     * The setter keeps only the non-empty entries, in a new list, so ["u1", "", "u2"] is stored as
     * ["u1", "u2"]; assigning null stores null.
     */
    var studentUidList: ArrayList<String>? = null
        set(value) {
            field = value?.run {
                val newList = ArrayList<String>()
                this.forEach {
                    if (!TextUtils.isEmpty(it)) newList.add(it)
                }
                newList
            } ?: value
        }
    //分页加载页数 , 无分页不传
    var pageNo: Int? = null
    //分页加载条数 , 无分页不传
    var pageSize: Int? = null
    //定位, 0为当前课程 负数为前几条, 正数为后续几条 (默认为1)
    var fetchCount: Int = 1


    constructor(startTime: Long) : this() {
        this.startTime = startTime
    }

    constructor(startTime: Long, endTime: Long) : this() {
        this.startTime = startTime
        this.endTime = endTime
    }

    /**
     * Reads must follow the order used by writeToParcel; writeValue writes a type tag with each
     * value, so a null Long or Int comes back as null.
     */
    constructor(parcel: Parcel) : this() {
        startTime = parcel.readValue(Long::class.java.classLoader) as? Long
        endTime = parcel.readValue(Long::class.java.classLoader) as? Long
        pageNo = parcel.readValue(Int::class.java.classLoader) as? Int
        pageSize = parcel.readValue(Int::class.java.classLoader) as? Int
        // fetchCount is never null when it is written, so this non-null cast holds for parcels
        // produced by writeToParcel.
        fetchCount = parcel.readValue(Int::class.java.classLoader) as Int
        studentUidList = parcel.readSerializable() as? ArrayList<String>
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(startTime)
        parcel.writeValue(endTime)
        parcel.writeValue(pageNo)
        parcel.writeValue(pageSize)
        parcel.writeValue(fetchCount)
        parcel.writeSerializable(studentUidList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CurriculumListRequestBean> {
        override fun createFromParcel(parcel: Parcel): CurriculumListRequestBean {
            return CurriculumListRequestBean(parcel)
        }

        override fun newArray(size: Int): Array<CurriculumListRequestBean?> {
            return arrayOfNulls(size)
        }
    }
}
