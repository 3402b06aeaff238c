/*
 * Holds one content item's id, course name, background image, jump link, goods name and end time
 * as nullable strings, and copies them through an Android Parcel. The write and read sides use one
 * fixed order for all six strings, so adding or reordering a field means changing both together.
 */
package com.garrora.xes.business.vip.entity

import android.os.Parcel
import android.os.Parcelable

data class EquityContentsBean(var id: String? = null, var courseName: String? = null, var courseBgImg: String? = null, var jumpUrl: String? = null, var goodsName: String? = null, var effectiveEndTime: String? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(courseName)
        parcel.writeString(courseBgImg)
        parcel.writeString(jumpUrl)
        parcel.writeString(goodsName)
        parcel.writeString(effectiveEndTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EquityContentsBean> {
            override fun createFromParcel(parcel: Parcel): EquityContentsBean {
                // Values go to the constructor by position: the first string read becomes id and
                // the sixth becomes effectiveEndTime, matching the write order.
                return EquityContentsBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<EquityContentsBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
