/*
 * Holds the payment data returned for a trade as six nullable strings, and moves it across a
 * Parcel. writeToParcel and createFromParcel must list the fields in the same order.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable

data class PayTradeResult(
        var payInfo: String?=null,
        var payFlowNo: String?=null,
        var payBillNo: String?=null,
        var payType: String?=null,
        var mCMBJumpUrl: String?=null,
        var mH5Url: String?=null
) : Parcelable {
    /**
     * Each string is written by position with no tags, so payInfo must come first and mH5Url last
     * to match the reads below. A null string is written as null and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payInfo)
        parcel.writeString(payFlowNo)
        parcel.writeString(payBillNo)
        parcel.writeString(payType)
        parcel.writeString(mCMBJumpUrl)
        parcel.writeString(mH5Url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayTradeResult> {
        override fun createFromParcel(parcel: Parcel): PayTradeResult {
            return PayTradeResult(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PayTradeResult?> {
            return arrayOfNulls(size)
        }
    }
}
