/*
 * Filter option with a nullable channel and name, made Parcelable; reading must follow the exact
 * field order of writing.
 */
package com.garrora.xes.business.ucenter.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述：筛选bean
 */
class CouponScreenBean(
    val channel: Int? = null,
    val name: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // A channel such as 5 is written as 1 then 5, while a null channel is written as only
            // 0, because writeInt cannot hold null.
            channel?.let {
                writeInt(1)
                writeInt(it)
            } ?: let {
                writeInt(0)
            }
            writeString(name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CouponScreenBean> {

            override fun createFromParcel(parcel: Parcel): CouponScreenBean {
                return CouponScreenBean(
                    channel = if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    },
                    name = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CouponScreenBean?> {
                return arrayOfNulls(size)
            }

        }
    }
}
