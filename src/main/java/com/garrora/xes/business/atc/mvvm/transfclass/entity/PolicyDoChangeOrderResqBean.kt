/*
 * Holds the data for a class-change order, including an optional address and a list of coupon
 * policies, and passes it through a Parcel. Writing and reading follow the same fixed field order.
 * The address is guarded by a presence int, and the coupons are preceded by their count. Each
 * nested object is flattened by its own writeToParcel and rebuilt by its own CREATOR.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.entity

import android.os.Parcel
import android.os.Parcelable

data class PolicyDoChangeOrderResqBean(
    val originalRegistId: String,
    val targetClassId: String,
    val orderNo: String,
    val orderToken: String,
    val sumPrice: String,
    var orderAddress: AddressBean?,
    val courseName: String,
    val coupons: List<CouponPolicy>,
    val groupId: String? = null,
    val reservedId: String?=null,
) : Parcelable {
    /**
     * The !! reads rely on writeToParcel having written non-null strings for these non-nullable
     * properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let { AddressBean.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        // count followed by the coupons, without per-item markers
        parcel.readInt().let { size ->
            ArrayList<CouponPolicy>(size).apply {
                // With two coupons, 2 is read, then two coupons are rebuilt in sequence. With a
                // count of 0, the result is an empty ArrayList.
                repeat(size) { add(CouponPolicy.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(originalRegistId)
        parcel.writeString(targetClassId)
        parcel.writeString(orderNo)
        parcel.writeString(orderToken)
        parcel.writeString(sumPrice)
        if (orderAddress!=null) {
            parcel.writeInt(1)
            orderAddress!!.writeToParcel(parcel, 0)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(courseName)
        // The count must come before the items, because the reader uses it to know how many
        // coupons to rebuild.
        parcel.writeInt(coupons.size)
        coupons.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(groupId)
        parcel.writeString(reservedId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PolicyDoChangeOrderResqBean> {
        override fun createFromParcel(parcel: Parcel): PolicyDoChangeOrderResqBean {
            return PolicyDoChangeOrderResqBean(parcel)
        }

        override fun newArray(size: Int): Array<PolicyDoChangeOrderResqBean?> {
            return arrayOfNulls(size)
        }
    }
}
