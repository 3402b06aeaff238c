/*
 * Holds one teacher's identifying and display fields and makes them Parcelable so they can travel
 * in an Android Parcel. writeToParcel and createFromParcel must handle the same eight values in
 * the same order.
 */
package com.garrora.xes.app.common.ktx.entity

import android.os.Parcel
import android.os.Parcelable

data class CardTeacher(
        var teacherId: String? = "",
        var teacherType: Int=0,
        var teacherName: String? = "",
        var accountType: String? = "",
        var teacherEmpNo: String? = "",
        var teacherUrl: String? = "",
        var teacherTypeName: String? = "",
        var displayType: Int=0
) : Parcelable {

    /**
     * Writes each field in constructor order. createFromParcel reads them back by position, so
     * adding, removing or reordering a field here needs the same change there, or every later
     * value is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(teacherId)
        parcel.writeInt(teacherType)
        parcel.writeString(teacherName)
        parcel.writeString(accountType)
        parcel.writeString(teacherEmpNo)
        parcel.writeString(teacherUrl)
        parcel.writeString(teacherTypeName)
        parcel.writeInt(displayType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardTeacher> {
        override fun createFromParcel(parcel: Parcel): CardTeacher {
            return CardTeacher(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<CardTeacher?> {
            return arrayOfNulls(size)
        }
    }
}
