/*
 * Bundles an optional list of banners and an optional list of resource locations and parcels both.
 * Each list is written as a presence flag, then its size, then each element inline through that
 * element's own writeToParcel. createFromParcel reverses this in the same order using each element
 * type's CREATOR. A null list and an empty list stay distinct: null writes only 0, while an empty
 * list writes 1 and then 0.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable

data class BannerNewBean(
    val bannerList: List<BannerBean>?,
    val resourceLocList: List<ResourceLocBean>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        bannerList.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                // Elements carry no marker of their own, so the reader must use the same element
                // type and count to stay aligned with the parcel.
                it.forEach { bannerBean ->
                    bannerBean.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
        }
        resourceLocList.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { bean ->
                    bean.writeToParcel(parcel, 0)
                }
            } else {
                parcel.writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BannerNewBean> {
        override fun createFromParcel(parcel: Parcel): BannerNewBean {
            var tempBannerList: MutableList<BannerBean>? = null
            var tempResourceLocList: MutableList<ResourceLocBean>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // For example, flag 1 with size 2 builds a two-element list by reading two
                // BannerBeans in a row. A flag of 0 leaves the list null.
                tempBannerList = ArrayList(size)
                for (i in 0 until size) {
                    tempBannerList.add(BannerBean.CREATOR.createFromParcel(parcel))
                }
            }
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                tempResourceLocList = ArrayList(size)
                for (i in 0 until size) {
                    tempResourceLocList.add(ResourceLocBean.CREATOR.createFromParcel(parcel))
                }
            }
            return BannerNewBean(
                tempBannerList,
                tempResourceLocList
            )
        }

        override fun newArray(size: Int): Array<BannerNewBean?> {
            return arrayOfNulls(size)
        }
    }
}
