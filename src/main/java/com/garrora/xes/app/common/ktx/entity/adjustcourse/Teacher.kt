/*
 * Carries a teacher's employee number and type through Android parcels as two nullable strings.
 */
package com.garrora.xes.app.common.ktx.entity.adjustcourse

import android.os.Parcel
import android.os.Parcelable

data class Teacher(var teacherEmpNo: String? = "", var teacherType: String? = "") :
    Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(teacherEmpNo)
        parcel.writeString(teacherType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Teacher> {
        override fun createFromParcel(parcel: Parcel): Teacher {
            // The arguments must follow the order used in writeToParcel, because each readString
            // call takes the next string, so swapping them would quietly swap the two fields.
            return Teacher(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Teacher?> {
            return arrayOfNulls(size)
        }
    }
}
