/*
 * Holds one page of combo goods, made of paging counters, optional activity info and an optional
 * goods list, and flattens it into a Parcel by hand. writeToParcel writes the three ints first,
 * then a 1/0 presence flag before activityInfo, then a flag plus a size before the goods, each of
 * which writes itself. createFromParcel in the companion reads back the same sequence. Both
 * methods must change together, because the layout is purely positional.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable

data class ComboGoodsResponse(
    var pageIndex: Int = 1,
    var pageSize: Int = 10,
    var totalCount: Int = 0,
    var activityInfo: ActivityInfo? = null,
    var goodsList: List<GoodsBean>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageIndex)
        parcel.writeInt(pageSize)
        parcel.writeInt(totalCount)
        // The flag lets the reader tell a null activityInfo from a written one. For example, a
        // null value writes only 0, so the reader skips ActivityInfo.CREATOR and goes straight to
        // the goods flag.
        if (activityInfo != null) {
            parcel.writeInt(1)
            activityInfo!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // An empty list writes 1 and then size 0, and comes back as an empty ArrayList. A null
        // list writes only 0 and comes back as null.
        if (goodsList != null) {
            parcel.writeInt(1)
            parcel.writeInt(goodsList!!.size)
            goodsList?.forEach {
                it.writeToParcel(parcel,0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComboGoodsResponse> {
        override fun createFromParcel(parcel: Parcel): ComboGoodsResponse {
            val pageIndex = parcel.readInt()
            val pageSize = parcel.readInt()
            val totalCount = parcel.readInt()
            var activityInfo: ActivityInfo? = null
            // Any non-zero flag counts as present, which matches the 1 written by writeToParcel.
            if (parcel.readInt() != 0) {
                activityInfo = ActivityInfo.CREATOR.createFromParcel(parcel)
            }
            var goodsList: ArrayList<GoodsBean>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                goodsList = arrayListOf()
                for (i in 0 until size) {
                    goodsList.add(GoodsBean.createFromParcel(parcel))
                }
            }

            return ComboGoodsResponse(pageIndex,pageSize,totalCount,activityInfo,goodsList)
        }

        override fun newArray(size: Int): Array<ComboGoodsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
