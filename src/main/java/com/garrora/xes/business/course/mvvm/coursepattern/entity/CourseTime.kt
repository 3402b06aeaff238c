/*
 * Moves a time type id, its name and a list of time strings through an Android Parcel. The reader
 * and the writer share one fixed field order.
 */
package com.garrora.xes.business.course.mvvm.coursepattern.entity

import android.os.Parcel
import android.os.Parcelable

data class CourseTime(
    val timeTypeId: String? = null,
    val timeTypeName: String? = null,
    val times: List<String>? = null
): Parcelable {
    companion object CREATOR: Parcelable.Creator<CourseTime> {
        override fun createFromParcel(source: Parcel): CourseTime = CourseTime(
            source.readString(),
            source.readString(),
            source.createStringArrayList()
        )

        override fun newArray(size: Int): Array<CourseTime?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(timeTypeId)
        dest.writeString(timeTypeName)
        // A null list is written as length -1, which createStringArrayList reads back as null, so
        // a null list and an empty list stay apart.
        dest.writeStringList(times)
    }
}
