/*
 * Carries several string ids, an exchange-code flag and code, a request id, a strategy map and an
 * area across a Parcel. writeToParcel and the Parcel constructor walk the fields in one fixed
 * order, and CREATOR relies on that order, so any field change must be made on both sides.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable

class DetailParamBean(
        var bale_id : String? = null,
        var class_id : String? = null,
        var class_type : String? = null,
        var area_code : String? = null,
        var isExChangeCode:Boolean = false,
        var exchangeCode:String? = null,
        var requestId:String? = null,
        var strategyInfo:HashMap<String,Any>? = null,
        var area: String? = null
) : Parcelable {
    /**
     * The boolean is read back from a byte, where any non-zero value means true. strategyInfo is
     * cast back from Serializable, and a map written as null reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as HashMap<String, Any>?,
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bale_id)
        parcel.writeString(class_id)
        parcel.writeString(class_type)
        parcel.writeString(area_code)
        parcel.writeByte(if (isExChangeCode) 1 else 0)
        parcel.writeString(exchangeCode)
        parcel.writeString(requestId)
        // The whole HashMap is Java-serialized, so every value stored in it must be Serializable
        // or the write fails.
        parcel.writeSerializable(strategyInfo)
        parcel.writeString(area)
    }

    companion object CREATOR : Parcelable.Creator<DetailParamBean> {
        override fun createFromParcel(parcel: Parcel): DetailParamBean {
            return DetailParamBean(parcel)
        }

        override fun newArray(size: Int): Array<DetailParamBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


}
