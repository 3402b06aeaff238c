/*
 * Parcelable holder for one subject's id, name and selection flag, so it can travel inside a
 * Bundle or Intent. writeToParcel writes both strings and then the flag as 1 or 0, and
 * createFromParcel must read them back in that same order.
 */
package com.garrora.xes.business.course.widget.screening

import android.os.Parcel
import android.os.Parcelable

data class Subject(var subjectId: String = "", var subjectName: String = "", var selected: Boolean = false) :
    Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subjectId)
        parcel.writeString(subjectName)
        parcel.writeInt(if (selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Subject> {
        override fun createFromParcel(parcel: Parcel): Subject {
            // Each !! makes unparcelling throw if a null string comes back from the parcel.
            return Subject(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Subject?> {
            return arrayOfNulls(size)
        }
    }
}
