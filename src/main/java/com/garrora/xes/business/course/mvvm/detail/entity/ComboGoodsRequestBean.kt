/*
 * Describes a paged request for combo goods, keyed by nullable promotion and class ids, with the
 * page number and page size kept as strings that default to "1" and "10". All four strings are
 * parcelled in declaration order, and the CREATOR rebuilds the object through the Parcel
 * constructor.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable

data class ComboGoodsRequestBean(
    var promotionId: String? = null,
    var classId: String? = null,
    var pageNo: String = "1",
    var pageSize: String = "10"
) : Parcelable {
    /**
     * pageNo and pageSize are non-null Strings, so writeToParcel never writes null for them. The
     * !! calls rely on that and throw a NullPointerException if a parcel holds null at those
     * positions.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(promotionId)
        parcel.writeString(classId)
        parcel.writeString(pageNo)
        parcel.writeString(pageSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComboGoodsRequestBean> {
        override fun createFromParcel(parcel: Parcel): ComboGoodsRequestBean {
            return ComboGoodsRequestBean(parcel)
        }

        override fun newArray(size: Int): Array<ComboGoodsRequestBean?> {
            return arrayOfNulls(size)
        }
    }
}
