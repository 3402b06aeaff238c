/*
 * Pairs an optional id and name and parcels them as two strings, id first. Either may be null
 * because writeString and readString keep null.
 */
package com.garrora.xes.business.course.mvvm.coursepattern.entity

import android.os.Parcel
import android.os.Parcelable

data class Subject(
        val id: String? = null,
        val name: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Subject> {
            // Reads must stay in the same order as writeToParcel, since the strings carry no field
            // names.
            override fun createFromParcel(parcel: Parcel): Subject {
                return Subject(
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<Subject?> {
                return arrayOfNulls(size)
            }
        }
    }
}
