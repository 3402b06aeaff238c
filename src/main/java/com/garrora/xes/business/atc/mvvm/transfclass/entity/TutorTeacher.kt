/*
 * Writes a tutor's three strings, an optional account type and a class id to a Parcel, and CREATOR
 * reads them back in that order.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.entity

import android.os.Parcel
import android.os.Parcelable

data class TutorTeacher(
    var tutorEmpNo: String? = "",
    var tutorName: String? = "",
    var tutorUrl: String? = "",
    var tutorAccountType: Int? = 0,
    var classId: String? = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tutorEmpNo)
        parcel.writeString(tutorName)
        parcel.writeString(tutorUrl)
        // The let block writes the presence flag 1 as a side effect before this call writes the
        // value, so 5 becomes 1 then 5. A null value writes only the 0 from the elvis branch.
        parcel.writeInt(
            tutorAccountType?.let {
                parcel.writeInt(1)
                it
            } ?: 0
        )
        parcel.writeString(classId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<TutorTeacher> {
        override fun createFromParcel(parcel: Parcel) = TutorTeacher(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<TutorTeacher?>(size)
    }
}
