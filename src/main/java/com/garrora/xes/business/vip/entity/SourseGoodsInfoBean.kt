/*
 * Stores a goods id, year, grade id and quarter id as nullable strings and copies them to and from
 * a Parcel in that fixed order. RenewCardReqBean calls this writer and reader directly, so
 * changing the field order here also changes that bean's parcel layout.
 */
package com.garrora.xes.business.vip.entity

import android.os.Parcel
import android.os.Parcelable

data class SourseGoodsInfoBean(var goodsId: String? = null, var year: String? = null, var gradeId: String? = null, var quarterId: String? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsId)
        parcel.writeString(year)
        parcel.writeString(gradeId)
        parcel.writeString(quarterId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SourseGoodsInfoBean> {
            override fun createFromParcel(parcel: Parcel): SourseGoodsInfoBean {
                // Reads the four strings in the order they were written.
                return SourseGoodsInfoBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<SourseGoodsInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
