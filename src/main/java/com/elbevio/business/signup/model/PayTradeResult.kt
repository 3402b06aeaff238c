/*
 * Carries a pay trade result between Android components as a Parcelable. Six nullable strings are
 * written in a fixed order by writeToParcel and read back in that same order by the CREATOR
 * companion, so the two lists must change together.
 */
package com.elbevio.business.signup.model

import android.os.Parcel
import android.os.Parcelable

data class PayTradeResult(var payInfo: String? = null,var payFlowNo: String? = null
                          ,var payBillNo: String? = null,var payType: String? = null
                          , var mCMBJumpUrl: String? = null, var mH5Url: String? = null):Parcelable{

    /**
     * This field order is the parcel format, and a change not mirrored in createFromParcel shifts
     * every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(payInfo)
        dest.writeString(payFlowNo)
        dest.writeString(payBillNo)
        dest.writeString(payType)
        dest.writeString(mCMBJumpUrl)
        dest.writeString(mH5Url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayTradeResult> {
        override fun createFromParcel(parcel: Parcel): PayTradeResult {
            // Arguments bind by position in write order, and a null written string reads back as
            // null.
            return PayTradeResult(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<PayTradeResult?> {
            return arrayOfNulls(size)
        }
    }


}
