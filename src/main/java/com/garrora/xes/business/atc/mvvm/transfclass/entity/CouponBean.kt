/*
 * Carries one selected coupon (its code, id, discount and two exclusion flags) across Android
 * components by flattening it into a Parcel. writeToParcel writes the three strings and then the
 * two ints, and CREATOR rebuilds the object by reading them back in the same order.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *说明: 选中的优惠券
 * 变量couponId选中优惠券id，couponCode选中优惠券码，可以为空字符串
 * mutex是否互斥该表示该券和VIP、搭配课、提分课包互斥（不能和以上商品同时购买）0非互斥1互斥
 * toOtherMutex是否互斥该表示该权益下的课程和其课程互斥（不能和本课程除去自身外的已有课程、已购课程不能同时购买）0非互斥1互斥
 */
data class CouponBean(
    var couponCode: String? = null,
    var couponId: String? = null,
    var discount: String? = null,
    var mutex: Int = 0,
    var toOtherMutex: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(couponCode)
        dest.writeString(couponId)
        dest.writeString(discount)
        dest.writeInt(mutex)
        dest.writeInt(toOtherMutex)
    }

    companion object CREATOR : Parcelable.Creator<CouponBean> {
        /**
         * Reads must follow the write order exactly, because swapping two string reads would
         * silently put couponId into couponCode.
         */
        override fun createFromParcel(parcel: Parcel): CouponBean {
            return CouponBean(
                couponCode = parcel.readString(),
                couponId = parcel.readString(),
                discount = parcel.readString(),
                mutex = parcel.readInt(),
                toOtherMutex = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CouponBean?> {
            return arrayOfNulls(size)
        }
    }
}
