/*
 * Holds a grade's id and name and parcels them as two strings in a fixed order.
 */
package com.garrora.xes.business.course.mvvm.coursepattern.entity

import android.os.Parcel
import android.os.Parcelable

data class Grade (
    val id: String? = null,
    val name: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Grade> {
        override fun createFromParcel(parcel: Parcel): Grade {
            // The constructor order mirrors writeToParcel: id is read before name, so both methods
            // must change together.
            return Grade(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Grade?> {
            // Each slot of the new array starts as null.
            return arrayOfNulls(size)
        }
    }
}
