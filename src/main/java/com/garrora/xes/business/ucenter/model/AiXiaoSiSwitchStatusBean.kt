/*
 * Carries a single integer switch status, parceled as one int.
 */
package com.garrora.xes.business.ucenter.model

import android.os.Parcel
import android.os.Parcelable

data class AiXiaoSiSwitchStatusBean(
        val status:Int = 0

) : Parcelable {
    /**
     * Writes status as the only field, and createFromParcel reads it back from the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR exposes it as the static field Android looks up when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<AiXiaoSiSwitchStatusBean> {
        override fun createFromParcel(parcel: Parcel): AiXiaoSiSwitchStatusBean {
            return AiXiaoSiSwitchStatusBean(
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AiXiaoSiSwitchStatusBean?> {
            return arrayOfNulls(size)
        }
    }
}
