/*
 * Holds the four optional string fields of a class-detail request so it can be passed between
 * Android components as a Parcelable. The CREATOR hands each parcel to the secondary constructor,
 * which reads the strings back in the order writeToParcel wrote them.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable

import com.garrora.xes.business.course.mvvm.basebean.BaseRequestBean

data class ClassDetailRequestBean(
    var classId: String? = null,
    var classType: String? = null,
    var cityCode: String? = null,
    var couponCode: String? = null
) : BaseRequestBean(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The write order classId, classType, cityCode, couponCode must match the read order in the
     * Parcel constructor, or values would silently swap on restore. A null field is written as
     * null and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classId)
        parcel.writeString(classType)
        parcel.writeString(cityCode)
        parcel.writeString(couponCode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ClassDetailRequestBean> {
        override fun createFromParcel(parcel: Parcel): ClassDetailRequestBean {
            return ClassDetailRequestBean(parcel)
        }

        override fun newArray(size: Int): Array<ClassDetailRequestBean?> {
            return arrayOfNulls(size)
        }
    }


}
