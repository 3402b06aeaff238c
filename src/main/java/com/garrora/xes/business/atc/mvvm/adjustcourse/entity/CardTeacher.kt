/*
 * Describes a teacher with six nullable string fields and two int fields, and passes them through
 * an Android Parcel. writeToParcel and createFromParcel must handle all eight fields in the same
 * order, because a Parcel stores values by position and keeps no field names.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.entity

import android.os.Parcel
import android.os.Parcelable

data class CardTeacher(var teacherId: String? = "",
    var teacherType: Int = 0,
    var teacherName: String? = "",
    var accountType: String? = "",
    var teacherEmpNo: String? = "",
    var teacherUrl: String? = "",
    var teacherTypeName: String? = "",
    var displayType: Int = 0,
    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in constructor order, so a new field must be added here and at the same
     * position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int){
        parcel.writeString(teacherId)
        parcel.writeInt(teacherType)
        parcel.writeString(teacherName)
        parcel.writeString(accountType)
        parcel.writeString(teacherEmpNo)
        parcel.writeString(teacherUrl)
        parcel.writeString(teacherTypeName)
        parcel.writeInt(displayType)
    }

    companion object CREATOR : Parcelable.Creator<CardTeacher> {
        override fun createFromParcel(parcel: Parcel): CardTeacher {
            // The positional arguments follow the write order, so teacherType and displayType are
            // read as ints at the second and eighth positions.
            return CardTeacher(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CardTeacher?> {
            return arrayOfNulls(size)
        }
    }
}
