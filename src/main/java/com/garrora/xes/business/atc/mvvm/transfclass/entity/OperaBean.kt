/*
 * Carries five optional strings about an operation's message, status, query key and message code,
 * and passes them through a Parcel. Each string is written and read in the same fixed order.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.entity

import android.os.Parcel
import android.os.Parcelable

data class OperaBean(
    val operateMessage: String? = null,
    val operateStatus: String? = null,
    val queryKey: String? = null,
    val msg: String? = null,
    val msgCode: String? = null,

    ) : Parcelable {
    /**
     * The read order must match writeToParcel field for field. Otherwise each string lands in the
     * wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(operateMessage)
        parcel.writeString(operateStatus)
        parcel.writeString(queryKey)
        parcel.writeString(msg)
        parcel.writeString(msgCode)
    }

    /**
     * The companion is named CREATOR because Android looks up a static field with that name to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<OperaBean> {
        override fun createFromParcel(parcel: Parcel): OperaBean {
            return OperaBean(parcel)
        }

        override fun newArray(size: Int): Array<OperaBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
