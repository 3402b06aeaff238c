/*
 * Carries one expense line (discount, name, price, a sign flag and an optional Explanation)
 * through a Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order, because the Parcel stores no field names.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.entity

import android.os.Parcel
import android.os.Parcelable

data class ExpenseDetailArray(val discount: String? = "",
                              val name: String? = "",
                              val positive: Boolean = true,
                              val price: String? = "",
                              val explanation: Explanation? = null) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(discount)
        parcel.writeString(name)
        // The flag is written as 1 or 0, and the reader turns any nonzero int back into true.
        parcel.writeInt(if (positive) 1 else 0)
        parcel.writeString(price)
        // A leading 1 or 0 marks whether Explanation's own fields follow, so a null explanation
        // takes up only one int.
        if (explanation != null) {
            parcel.writeInt(1)
            explanation!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExpenseDetailArray> {
        override fun createFromParcel(parcel: Parcel): ExpenseDetailArray {
            return ExpenseDetailArray(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() != 0) Explanation.CREATOR.createFromParcel(
                    parcel
                ) else null)
        }

        override fun newArray(size: Int): Array<ExpenseDetailArray?> {
            return arrayOfNulls(size)
        }
    }
}
