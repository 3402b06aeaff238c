/*
 * Moves the details for preparing an order across a Parcel, writing and reading the fields in one
 * shared order.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * This is not a data class, so equals and hashCode compare by reference.
 */
class PrepareOrderBean(
        var classId:String? = null,
        /*优惠券码，支持代金券 折扣券 优惠券*/
        var couponCode:MutableList<String>? = null,
        var classType: String? = null,
        /*目标类型*/
        var goodsType: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classId)
        // A null couponCode is written with a marker length, and createStringArrayList turns it
        // back into null rather than an empty list.
        parcel.writeStringList(couponCode)
        parcel.writeString(classType)
        parcel.writeString(goodsType)
    }

    companion object CREATOR : Parcelable.Creator<PrepareOrderBean> {
        override fun createFromParcel(parcel: Parcel): PrepareOrderBean {
            return PrepareOrderBean(
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PrepareOrderBean?> {
            return arrayOfNulls(size)
        }
    }
}
