/*
 * Carries an order's number, info, pay type and amount across a Parcel, for example inside an
 * Intent or Bundle.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable

data class PayTradeParams(
        var orderNo: String? = null,
        var orderInfo: String? = null,
        var payType: Int = 0,
        var orderAmount: String? = null
) : Parcelable {
    /**
     * Writes three strings and one int by position, with no names. createFromParcel reads them
     * back in this exact order, so reordering either side shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNo)
        parcel.writeString(orderInfo)
        parcel.writeInt(payType)
        parcel.writeString(orderAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field that the Parcelable framework
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<PayTradeParams> {
        override fun createFromParcel(parcel: Parcel): PayTradeParams {
            return PayTradeParams(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<PayTradeParams?> {
            return arrayOfNulls(size)
        }
    }
}
