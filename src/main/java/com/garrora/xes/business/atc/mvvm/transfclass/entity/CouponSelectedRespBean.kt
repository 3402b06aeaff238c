/*
 * Holds the outcome of a coupon selection (a button type with its text, a discount and a reminder)
 * and moves it through a Parcel. writeToParcel writes the int first and then three strings, and
 * CREATOR reads them in that order.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *说明:
 *
 * buttonType        6-textview 7-不显示
 * buttonValue       显示结果
 * discount          计算结果
 * remind            提示内容
 */
data class CouponSelectedRespBean(
    val buttonType: Int=3,
    val buttonValue: String? ="",
    val discount: String? = "",
    val remind: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(buttonType)
        dest.writeString(buttonValue)
        dest.writeString(discount)
        dest.writeString(remind)
    }


    companion object CREATOR : Parcelable.Creator<CouponSelectedRespBean> {
        override fun createFromParcel(parcel: Parcel): CouponSelectedRespBean {
            // The defaults of 3 and empty strings apply only when the object is built in code, so
            // a null string that was written comes back as null, not as empty.
            return CouponSelectedRespBean(
                buttonType = parcel.readInt(),
                buttonValue = parcel.readString(),
                discount = parcel.readString(),
                remind = parcel.readString())
        }

        override fun newArray(size: Int): Array<CouponSelectedRespBean?> {
            return arrayOfNulls(size)
        }
    }
}
