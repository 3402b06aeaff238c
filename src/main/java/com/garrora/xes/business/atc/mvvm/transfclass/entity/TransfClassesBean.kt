/*
 * Carries one page of class results, the items plus paging numbers, and makes it Parcelable. Each
 * nullable field is written as a 0/1 presence marker followed by its value. The list is written as
 * a marker, a count, then each element's own parcel data. createFromParcel reads the same sequence
 * back, so the field order in both methods must match.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TransfClassesBean(
    val classList: List<TransfCourseBale>?,
    val page: Int?,
    val pageSize: Int?,
    val total: Int?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (classList != null) {
            parcel.writeInt(1)
            parcel.writeInt(classList.size)
            classList.forEach {
                // Elements are written inline with no per-item marker, so TransfCourseBale's
                // reader must consume exactly what its writer produced, or every later field
                // shifts.
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }

        if (page != null) {
            parcel.writeInt(1)
            parcel.writeInt(page)
        } else {
            parcel.writeInt(0)
        }

        if (pageSize != null) {
            parcel.writeInt(1)
            parcel.writeInt(pageSize)
        } else {
            parcel.writeInt(0)
        }

        if (total != null) {
            parcel.writeInt(1)
            parcel.writeInt(total)
        } else {
            parcel.writeInt(0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TransfClassesBean> {
        override fun createFromParcel(parcel: Parcel): TransfClassesBean {
            val courseBaleList = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val courseBale = ArrayList<TransfCourseBale>(size)
                var sizeRest = size
                // Counts down from the stored size; for example, marker 1 and size 2 read two
                // bales, while marker 1 and size 0 yield an empty list rather than null.
                while (sizeRest != 0) {
                    courseBale.add(TransfCourseBale.CREATOR.createFromParcel(parcel))
                    sizeRest--
                }
                courseBale
            } else {
                null
            }

            val page = if (parcel.readInt() != 0) parcel.readInt() else null
            val pageSize = if (parcel.readInt() != 0) parcel.readInt() else null
            val total = if (parcel.readInt() != 0) parcel.readInt() else null

            return TransfClassesBean(courseBaleList,page,pageSize,total)
        }

        override fun newArray(size: Int): Array<TransfClassesBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransfClassesBean> = Creator()
    }

}
