/*
 * Data class that holds four optional string fields and parcels them in a fixed order.
 */
package com.garrora.xes.app.common.ktx.mvp.register.model

import android.os.Parcel
import android.os.Parcelable

data class ClassDetailRequestBean(var classId: String? = null, var classType: String? = null,
                             var cityCode: String? = null,var couponCode:String?=null) : BaseRequestBean(), Parcelable {
    /**
     * The write order must match the read order in createFromParcel. Null strings pass through
     * writeString and come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classId)
        parcel.writeString(classType)
        parcel.writeString(cityCode)
        parcel.writeString(couponCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it a static field with that name, which Parcelable
     * unpacking looks up.
     */
    companion object CREATOR : Parcelable.Creator<ClassDetailRequestBean> {
        override fun createFromParcel(parcel: Parcel): ClassDetailRequestBean {
            return ClassDetailRequestBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ClassDetailRequestBean?> {
            return arrayOfNulls(size)
        }
    }
}
