/*
 * Holds one level's name, degree, introduction, school-test flag and test message, and makes it
 * Parcelable by writing the five fields in a fixed order that CREATOR reads back in the same
 * order.
 */
package com.garrora.xes.app.common.ktx.entity.course

import android.os.Parcel
import android.os.Parcelable

data class LevelList(var name: String = "",
                     var degree: String = "",
                     var introduce: String ?= null,
                     var isSchoolTest: Int = 0,
                     var isSchoolTestContext: String?= null):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(degree)
        parcel.writeString(introduce)
        parcel.writeInt(isSchoolTest)
        parcel.writeString(isSchoolTestContext)
    }

    override fun describeContents(): Int {
       return 0
    }

    companion object CREATOR : Parcelable.Creator<LevelList> {
        override fun createFromParcel(parcel: Parcel): LevelList {
            // name and degree are non-null, so a null read for either makes !! throw
            // NullPointerException; the other strings may be null.
            return LevelList(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LevelList?> {
            return arrayOfNulls(size)
        }
    }
}
