/*
 * Carries one equity entry's category, id, name, cover image, route and active flag, and copies
 * them to and from an Android Parcel. The writer and CREATOR's reader must handle the six fields
 * in the same order, because a Parcel is read back by position.
 */
package com.garrora.xes.business.vip.entity

import android.os.Parcel
import android.os.Parcelable

data class EquityBean(var equityClassify: String? = null, var equityId: String? = null, var equityName: String? = null, var coverImg: String? = null, var route: String? = null, var isActive: Boolean = false) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(equityClassify)
        parcel.writeString(equityId)
        parcel.writeString(equityName)
        parcel.writeString(coverImg)
        parcel.writeString(route)
        // isActive is stored as the int 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EquityBean> {
            override fun createFromParcel(parcel: Parcel): EquityBean {
                return EquityBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<EquityBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
