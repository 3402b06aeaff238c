/*
 * Carries a carousel item's id, name, link and image url, and parcels them as four strings in
 * declaration order.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable

data class CarouselBean(var id: String, var name: String, var url: String, var imageUrl: String) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(name)
            writeString(url)
            writeString(imageUrl)
        }
    }

    companion object CREATOR : Parcelable.Creator<CarouselBean> {
        /**
         * Each read uses !!, so a null string in the parcel makes creation throw. The writer only
         * ever writes non-null values, because all four properties have non-null types.
         */
        override fun createFromParcel(parcel: Parcel): CarouselBean {
            return CarouselBean(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CarouselBean?> {
            return arrayOfNulls(size)
        }
    }


}
