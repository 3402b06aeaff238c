/*
 * Wraps an optional list of equity content entries and serializes it to a Parcel as a presence
 * flag, a count, then each entry in turn. Each entry is written by its own writeToParcel and read
 * by EquityContentsBean.CREATOR.
 */
package com.garrora.xes.business.vip.entity

import android.os.Parcel
import android.os.Parcelable

class VipEquityResponseBean(
    var equityContents: ArrayList<EquityContentsBean>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag, then the element count and each element
        if (equityContents != null) {
            dest.writeInt(1)
            dest.writeInt(equityContents!!.size)
            equityContents!!.forEach {
                it.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<VipEquityResponseBean> {
        override fun createFromParcel(parcel: Parcel): VipEquityResponseBean {
            var equityBeans: ArrayList<EquityContentsBean>? = null
            // A zero flag leaves the list null, so null and empty stay distinct: an empty list
            // writes 1,0 and reads back as an empty ArrayList.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                equityBeans = ArrayList(size)
                // The range 1..size runs size times, and for size 0 it is empty, so nothing is
                // read.
                for (i in 1..size) {
                    equityBeans.add(EquityContentsBean.CREATOR.createFromParcel(parcel))
                }
            }
            return VipEquityResponseBean(equityBeans)
        }

        override fun newArray(size: Int): Array<VipEquityResponseBean?> = arrayOfNulls(size)
    }
}
