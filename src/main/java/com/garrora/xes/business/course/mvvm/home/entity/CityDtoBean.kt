/*
 * Moves a city entry with its area, school flag, id and several name fields through an Android
 * Parcel. The constructor reads the fields in exactly the order writeToParcel writes them: area,
 * hasSchool, id, localCity, name, schoolLevel.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable

data class CityDtoBean(
    var area: String?,
    var hasSchool: Boolean?,
    var id: Int?,
    var localCity: String?,
    var name: String?,
    var schoolLevel: String?
) : Parcelable {
    // Nullable primitives are preceded by 1 when present and 0 when null
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(area)
        // The local copy lets the smart cast to a non-null Boolean work on the mutable property.
        val hasSchool = hasSchool
        if (hasSchool != null) {
            parcel.writeInt(1)
            // The Boolean takes up to two ints: true writes 1, 1, false writes 1, 0 and null
            // writes just 0, so the reader checks the flag before reading a value.
            parcel.writeInt(if (hasSchool) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        val id = id
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(localCity)
        parcel.writeString(name)
        parcel.writeString(schoolLevel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CityDtoBean> {
        override fun createFromParcel(parcel: Parcel): CityDtoBean {
            return CityDtoBean(parcel)
        }

        override fun newArray(size: Int): Array<CityDtoBean?> {
            return arrayOfNulls(size)
        }
    }
}
