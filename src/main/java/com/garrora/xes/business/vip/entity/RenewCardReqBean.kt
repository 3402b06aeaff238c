/*
 * Wraps an optional SourseGoodsInfoBean for a renew-card request and passes it through a Parcel.
 * The nested bean's fields are written inline rather than as a separate Parcelable, so the reader
 * checks a leading int flag to learn whether those fields follow.
 */
package com.garrora.xes.business.vip.entity

import android.os.Parcel
import android.os.Parcelable

data class RenewCardReqBean(var sourseGoodsInfo: SourseGoodsInfoBean? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, then the nested bean's own fields
        val info = sourseGoodsInfo
        if (info != null) {
            parcel.writeInt(1)
            info.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RenewCardReqBean> {
            override fun createFromParcel(parcel: Parcel): RenewCardReqBean {
                // A zero flag gives null and reads nothing more; otherwise the nested CREATOR
                // reads exactly the four strings the writer emitted.
                return RenewCardReqBean(if (parcel.readInt() != 0) SourseGoodsInfoBean.CREATOR.createFromParcel(parcel) else null)
            }

            override fun newArray(size: Int): Array<RenewCardReqBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
