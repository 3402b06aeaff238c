/*
 * Holds an optional term id and name and passes them through an Android Parcel as two strings, id
 * before name.
 */
package com.garrora.xes.business.course.mvvm.coursepattern.entity

import android.os.Parcel
import android.os.Parcelable

data class Term(
        val id: String? = null,
        val name: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Term> {
            // Reading id then name mirrors the order in writeToParcel.
            override fun createFromParcel(parcel: Parcel): Term {
                return Term(
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<Term?> {
                return arrayOfNulls(size)
            }
        }
    }
}
