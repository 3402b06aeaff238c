/*
 * Holds an avatar URL and an id, both optional, and round-trips them through an Android Parcel as
 * two strings in that order.
 */
package com.garrora.xes.business.course.mvvm.coursepattern.entity

import android.os.Parcel
import android.os.Parcelable

data class Teacher(
        val avatarUrl: String? = null,
        val id: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Teacher> {
            // The first string read becomes avatarUrl and the second becomes id, mirroring
            // writeToParcel, so reordering either side swaps the values.
            override fun createFromParcel(parcel: Parcel): Teacher {
                return Teacher(
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<Teacher?> {
                return arrayOfNulls(size)
            }
        }
    }
}
