/*
 * Packs a class and coupon order request into a Parcel. The CREATOR companion rebuilds it by
 * reading the three strings and the coupon list in exactly the order writeToParcel wrote them.
 */
package com.elbevio.business.signup.model

import android.os.Parcel
import android.os.Parcelable

class PrepareOrderBean(var classId: String? = null, var couponCode: MutableList<String>? = null,
                       var classType: String? = null, var goodsType: String? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(classId)
        // A null list is written as a marker that createStringArrayList turns back into null, so a
        // null list and an empty list stay distinct.
        dest.writeStringList(couponCode)
        dest.writeString(classType)
        dest.writeString(goodsType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrepareOrderBean> {
        override fun createFromParcel(parcel: Parcel): PrepareOrderBean {
            return PrepareOrderBean(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<PrepareOrderBean?> {
            return arrayOfNulls(size)
        }
    }


}
