/*
 * Holds four nullable strings describing goods and their effective time and flattens them into an
 * Android Parcel. CREATOR reads them back in the same sequence in which they were written.
 */
package com.garrora.xes.business.vip.entity

import android.os.Parcel
import android.os.Parcelable

class VipConditionsResponseBean(
    var goodsDesc: String? = null,
    var goodsId: String? = null,
    var goodsName: String? = null,
    var effectiveTime: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(goodsDesc)
        dest.writeString(goodsId)
        dest.writeString(goodsName)
        dest.writeString(effectiveTime)
    }

    companion object CREATOR : Parcelable.Creator<VipConditionsResponseBean> {
        override fun createFromParcel(parcel: Parcel): VipConditionsResponseBean {
            // Arguments are filled by position, so reordering either the writes or the constructor
            // parameters would silently swap values between fields.
            return VipConditionsResponseBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<VipConditionsResponseBean?> = arrayOfNulls(size)
    }
}
