/*
 * Passes the coupon count limit, held as one nullable string, through a Parcel.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *说明: 选中优惠券数量限制
 */
data class CouponPolicy(val couponNum: String? = null) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(couponNum)
    }

    companion object CREATOR : Parcelable.Creator<CouponPolicy> {
        override fun createFromParcel(parcel: Parcel): CouponPolicy {
            // Reads the single string that writeToParcel wrote, so adding a field means adding its
            // write and its read in matching positions.
            return CouponPolicy(parcel.readString())
        }

        override fun newArray(size: Int): Array<CouponPolicy?> {
            return arrayOfNulls(size)
        }
    }
}
