/*
 * Carries the fields sent when submitting a signup order and lets them pass between Android
 * components as a Parcelable. writeToParcel and createFromParcel must handle the fields in exactly
 * the same order, because a Parcel stores no field names. shippingAddress is preceded by an int
 * flag so that a null address can be restored. The ID lists are kept under two property names,
 * counponIds and couponIds, and each is written as its own string list.
 */
package com.elbevio.business.signup.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述:报名提交订单参数
 */
data class SubmitOrderBean(
        var orderToken: String? = null,
        var termId: String? = null,
        var teamPromotionId: String? = null,
        var courseId: String? = null,
        var classId: String? = null,
        var shippingAddress: CreateOrderResult.OrderAddressBean? = null,
        var counponIds: List<String>? = null,
        var classType: String? = null,
        var isPromptlyApply: String? = "1",
        var goodsType: String? = null,
        var couponIds: List<String>? = null //优惠券
) : Parcelable {

    /**
     * The order here must match the positional arguments in createFromParcel. Adding or moving a
     * field on only one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderToken)
        parcel.writeString(termId)
        parcel.writeString(teamPromotionId)
        parcel.writeString(courseId)
        parcel.writeString(classId)
        // presence marker followed by the address itself
        val address = shippingAddress
        if (address != null) {
            parcel.writeInt(1)
            address.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeStringList(counponIds)
        parcel.writeString(classType)
        parcel.writeString(isPromptlyApply)
        parcel.writeString(goodsType)
        parcel.writeStringList(couponIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubmitOrderBean> {
        override fun createFromParcel(parcel: Parcel): SubmitOrderBean {
            // The arguments follow the constructor's declaration order, which matches the write
            // order. A null isPromptlyApply that was written comes back as null, not as the
            // default of 1, and a nonzero flag means an address follows.
            return SubmitOrderBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) CreateOrderResult.OrderAddressBean.CREATOR.createFromParcel(parcel) as CreateOrderResult.OrderAddressBean else null,
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<SubmitOrderBean?> {
            return arrayOfNulls(size)
        }
    }


}
