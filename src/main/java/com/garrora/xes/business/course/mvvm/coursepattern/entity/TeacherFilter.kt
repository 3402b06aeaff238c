/*
 * Holds an optional teacher name and number and writes them to an Android Parcel as two strings,
 * name then number. CREATOR reads them back in that same order.
 */
package com.garrora.xes.business.course.mvvm.coursepattern.entity

import android.os.Parcel
import android.os.Parcelable

data class TeacherFilter(

        val teacherName: String? = null,
        val teacherNo: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(teacherName)
        parcel.writeString(teacherNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TeacherFilter> {
            // Null strings survive the trip, so empty filter fields stay null rather than becoming
            // empty text.
            override fun createFromParcel(parcel: Parcel): TeacherFilter {
                return TeacherFilter(
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<TeacherFilter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
