/*
 * Holds a teacher's id, name and type name as nullable strings and writes them to a Parcel as
 * three strings.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.bean

import android.os.Parcel
import android.os.Parcelable

data class Teacher(
        var teacherId: String? = null,
        var teacherName: String? = null,
        var teacherTypeName: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(teacherId)
        parcel.writeString(teacherName)
        parcel.writeString(teacherTypeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Teacher> {
        /**
         * Reads the three strings back in the order writeToParcel wrote them, and a null written
         * by writeString comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): Teacher {
            return Teacher(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Teacher?> {
            return arrayOfNulls(size)
        }
    }
}
