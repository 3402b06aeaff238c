/*
 * Holds a tutor's id, name and role name as nullable strings and carries them across a Parcel. The
 * three strings are written in one fixed order, and the companion creator reads them back in that
 * same order.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.bean

import android.os.Parcel
import android.os.Parcelable

data class Tutor(
    /**教辅id*/
    var tutorId: String? =null,
    /**教辅名称*/
    var tutorName: String? =null,
    /**教辅角色名称*/
    var tutorTypeName: String? =null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tutorId)
        parcel.writeString(tutorName)
        parcel.writeString(tutorTypeName)
    }

    companion object CREATOR : Parcelable.Creator<Tutor> {
        override fun createFromParcel(parcel: Parcel): Tutor {
            // Reads in the order writeToParcel wrote, so reordering either side would mix up the
            // fields.
            return Tutor(
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Tutor?> {
            return arrayOfNulls(size)
        }
    }


}
