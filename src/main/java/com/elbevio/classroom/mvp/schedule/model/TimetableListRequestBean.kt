/*
 * Carries the time range and student uid filter for a timetable query and packs them into a
 * Parcel; it is the course list request without the paging values or the fetch offset.
 */
package com.elbevio.classroom.mvp.schedule.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

class TimetableListRequestBean() : Parcelable {

    var startTime: Long? = null
    var endTime: Long? = null
    /**
     * Stores a new list holding only the non-empty uids, or null when null is assigned.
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

    constructor(startTime: Long) : this() {
        this.startTime = startTime
    }

    constructor(startTime: Long, endTime: Long) : this() {
        this.startTime = startTime
        this.endTime = endTime
    }

    /**
     * Reads startTime, endTime and the list in write order; the list assignment goes through the
     * setter, which filters it again.
     */
    constructor(parcel: Parcel) : this() {
        startTime = parcel.readValue(Long::class.java.classLoader) as? Long
        endTime = parcel.readValue(Long::class.java.classLoader) as? Long
        studentUidList = parcel.readSerializable() as? ArrayList<String>
    }

    /**
     * writeValue records a type tag, so null times survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(startTime)
        parcel.writeValue(endTime)
        parcel.writeSerializable(studentUidList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TimetableListRequestBean> {
        override fun createFromParcel(parcel: Parcel): TimetableListRequestBean {
            return TimetableListRequestBean(parcel)
        }

        override fun newArray(size: Int): Array<TimetableListRequestBean?> {
            return arrayOfNulls(size)
        }
    }
}
