/*
 * Carries the tip text, an optional list of tip lines and an optional list of CourseBale items
 * across a Parcel. writeToParcel writes the fields in a fixed order, and CREATOR reads them back
 * in that same order, so any change to one side must be made to the other.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.entity

import android.os.Parcel
import android.os.Parcelable

data class TransferClassDialogRespBean(
    val adjustTips: String = "", val adjustTipArrays: MutableList<String>? = null,
    val diffList: List<CourseBale>? = emptyList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adjustTips)
        // A null list and an empty list are written differently, and createStringArrayList gives
        // null back for a null list.
        parcel.writeStringList(adjustTipArrays)
        // Presence flag, then the size and each item
        if (diffList != null) {
            parcel.writeInt(1)
            // With two bales the stream holds 1, 2 and then both items.
            parcel.writeInt(diffList.size)
            for (bale in diffList) {
                // writeParcelable stores the class name ahead of each item, which is why the
                // reader needs a class loader to rebuild it.
                parcel.writeParcelable(bale, flags)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferClassDialogRespBean> {
        override fun createFromParcel(parcel: Parcel): TransferClassDialogRespBean {
            // The non-null assertion holds because adjustTips is non-null when written.
            val adjustTips = parcel.readString()!!
            val adjustTipArrays = parcel.createStringArrayList()
            // A zero flag restores diffList as null, while an empty list comes back as an empty
            // ArrayList.
            val diffList = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<CourseBale>(size).apply {
                    repeat(size) {
                        add(
                            parcel.readParcelable<CourseBale>(
                                TransferClassDialogRespBean::class.java.classLoader
                            ) as CourseBale
                        )
                    }
                }
            } else {
                null
            }
            return TransferClassDialogRespBean(adjustTips, adjustTipArrays, diffList)
        }

        override fun newArray(size: Int): Array<TransferClassDialogRespBean?> {
            return arrayOfNulls(size)
        }
    }

}
