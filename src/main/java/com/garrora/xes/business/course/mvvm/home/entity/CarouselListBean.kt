/*
 * Carries an optional list of carousel entries across Android Parcel boundaries. writeToParcel
 * emits a presence flag, then the count and each CarouselBean in order, and the Parcel constructor
 * reads them back in that same sequence, so both sides must change together.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable

data class CarouselListBean(
    var carouselList: MutableList<CarouselBean>? = null
) : Parcelable {
    // A leading 1 marks a present list, 0 a null one
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) MutableList(parcel.readInt()) { CarouselBean.CREATOR.createFromParcel(parcel) } else null) {
    }

    /**
     * Example: a list of two beans writes 1, 2, then both beans in turn; a null list writes only
     * 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = carouselList
        if (list != null) {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (bean in list) {
                bean.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarouselListBean> {
        override fun createFromParcel(parcel: Parcel): CarouselListBean {
            return CarouselListBean(parcel)
        }

        override fun newArray(size: Int): Array<CarouselListBean?> {
            return arrayOfNulls(size)
        }
    }
}
