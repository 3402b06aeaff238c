/*
 * Holds the order number, order info, payment type and amount of a trade, all as nullable strings,
 * and parcels them as four strings in field order.
 */
package com.elbevio.business.signup.model

import android.os.Parcel
import android.os.Parcelable

data class PayTradeParams(
        var orderNo: String? = null,
        var orderInfo: String? = null,
        var payType: String? = null,
        var orderAmount: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNo)
        parcel.writeString(orderInfo)
        parcel.writeString(payType)
        parcel.writeString(orderAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayTradeParams> {
        /**
         * Reads by position, so the argument order must match writeToParcel; the amount stays a
         * string and is not parsed here.
         */
        override fun createFromParcel(parcel: Parcel): PayTradeParams {
            return PayTradeParams(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PayTradeParams?> {
            return arrayOfNulls(size)
        }
    }
}
