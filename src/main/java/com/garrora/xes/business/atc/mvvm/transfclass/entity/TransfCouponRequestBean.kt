/*
 * Carries a class-transfer coupon request between Android components as a Parcelable.
 * writeToParcel writes the fields in one fixed order, and CREATOR.createFromParcel reads them back
 * in that same order as positional constructor arguments. The two coupon lists use a presence
 * flag, then a count, then each CouponBean in its own parcel format.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.entity

import android.os.Parcel
import android.os.Parcelable

data class TransfCouponRequestBean(
    /**
     * 当前转班的原始报名id
     */
    var originalRegistId: String? = null,
    /**
     * 当前转班的原始报名 剩余金额
     */
    var originalRemainingPrice: String? = null,
    var promotionIds: List<String>? = null,
    /**
     * 选中的优惠券，有可能是默认优惠券，有可能是用户接口列表选中的优惠券
     */
    var selectedCoupons: MutableList<CouponBean>? = mutableListOf(),
    /**
     * 在列表处选中了 该期的优惠券后
     */
    var stageNums: List<String>? = null,
    /**
     * 选中了优惠券后 返回的 购买差额
     */
    var calculateCouponPrice: List<String>? = null,
    /**
     * 选中退款咨询的优惠券后， 返回的退款差额
     */
    var calCouponPrice: String = "",
    var targetClassId: String? = null,
    var selecetedCoupon: MutableList<CouponBean>? = mutableListOf(),
    var shouldPrice: String? = null,
    var isAllCourse: String? = null,
    var stageType: Int = -1
) : Parcelable {

    /**
     * The write order must match createFromParcel exactly, because a Parcel has no field names. A
     * field added here needs a matching read at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(originalRegistId)
        parcel.writeString(originalRemainingPrice)
        parcel.writeStringList(promotionIds)
        // 1 + size + items for a present list, 0 for null
        selectedCoupons?.apply {
            parcel.writeInt(1)
            parcel.writeInt(size)
            for (vClass in this) {
                // Each coupon is written inline into this same parcel, so CouponBean.CREATOR must
                // later read exactly what this call writes.
                vClass.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        parcel.writeStringList(stageNums)
        parcel.writeStringList(calculateCouponPrice)
        // calCouponPrice is non-nullable, so a string is always written here, and the !! read in
        // createFromParcel relies on this.
        parcel.writeString(calCouponPrice)
        parcel.writeString(targetClassId)
        // This second coupon list uses the same flag, count and items layout as selectedCoupons.
        selecetedCoupon?.apply {
            parcel.writeInt(1)
            parcel.writeInt(size)
            for (vClass in this) {
                vClass.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(shouldPrice)
        parcel.writeString(isAllCourse)
        // The default of -1 survives the round trip unchanged.
        parcel.writeInt(stageType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransfCouponRequestBean> {
        override fun createFromParcel(parcel: Parcel): TransfCouponRequestBean {
            return TransfCouponRequestBean(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val selectedCoupons = ArrayList<CouponBean>(size)
                    repeat(size) {
                        selectedCoupons.add(CouponBean.CREATOR.createFromParcel(parcel) as CouponBean)
                    }
                    selectedCoupons
                } else null,
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val selectedCoupons = ArrayList<CouponBean>(size)
                    repeat(size) {
                        selectedCoupons.add(CouponBean.CREATOR.createFromParcel(parcel) as CouponBean)
                    }
                    selectedCoupons
                } else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TransfCouponRequestBean?> {
            return arrayOfNulls(size)
        }
    }
}
