/*
 * Pairs a nullable id and name and makes them parcelable, writing and reading the two strings in a
 * fixed order.
 */
package com.garrora.xes.business.course.entity

import android.os.Parcel
import android.os.Parcelable

data class GradeBean(
        val id: String? = null,
        val name: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<GradeBean> {
        /**
         * Kotlin evaluates arguments left to right, so the first string read becomes id and the
         * second becomes name, mirroring writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): GradeBean {
            return GradeBean(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<GradeBean?> {
            return arrayOfNulls(size)
        }
    }
}
