/*
 * Holds paging and filter values for an equity query and packs them into a Parcel. The two
 * nullable Int fields use a flag-then-value layout, and CREATOR decodes them in exactly the same
 * sequence.
 */
package com.garrora.xes.business.vip.entity

import android.os.Parcel
import android.os.Parcelable

class VipEquityRequestBean(
    var page: Int? = null,
    var pageSize: Int? = null,
    var equityNameId: String? = null,
    var goodsId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag (1/0) followed by the value
        if (page != null) {
            dest.writeInt(1)
            dest.writeInt(page!!)
        } else {
            dest.writeInt(0)
        }
        if (pageSize != null) {
            dest.writeInt(1)
            dest.writeInt(pageSize!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(equityNameId)
        dest.writeString(goodsId)
    }

    companion object CREATOR : Parcelable.Creator<VipEquityRequestBean> {
        override fun createFromParcel(parcel: Parcel): VipEquityRequestBean {
            return VipEquityRequestBean(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VipEquityRequestBean?> = arrayOfNulls(size)
    }
}
