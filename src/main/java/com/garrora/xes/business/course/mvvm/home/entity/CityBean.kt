/*
 * Passes a city, with its nested CityDtoBean entries, id and name, through an Android Parcel. The
 * write order (list, id, name) matches the read order in the secondary constructor, so reordering
 * either side would shift every later read.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable

data class CityBean(
    var cityDtoList: MutableList<CityDtoBean>?,
    var id: Int?,
    var name: String?
) : Parcelable {
    // Nullable values are preceded by 1 when present and 0 when null
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) MutableList(parcel.readInt()) { CityDtoBean.CREATOR.createFromParcel(parcel) } else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString()) {
    }

    /**
     * For id 5 and an empty list the parcel holds 1, 0, 1, 5 and then the name; a null id writes
     * just 0 in its slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = cityDtoList
        if (list != null) {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (bean in list) {
                bean.writeToParcel(parcel, 0)
            }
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
        // Parcel.writeString accepts null, and readString returns null for it, so name needs no
        // flag.
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CityBean> {
        override fun createFromParcel(parcel: Parcel): CityBean {
            return CityBean(parcel)
        }

        override fun newArray(size: Int): Array<CityBean?> {
            return arrayOfNulls(size)
        }
    }
}
