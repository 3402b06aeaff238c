/*
 * Holds entrance icons as a list of rows, where both the outer list and each row may be null, and
 * moves them through a Parcel. Each level carries its own 1/0 presence flag and count. Items are
 * written by HomeEntranceItemBean's writeToParcel and read back by its CREATOR.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 入口
 */
data class HomeEntranceBean(
        val iconList: MutableList<MutableList<HomeEntranceItemBean>?>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, rows [[a, b], null] write 1, 2, then 1, 2, a, b for the first row, then 0
        // for the null row.
        if (iconList != null) {
            parcel.writeInt(1)
            parcel.writeInt(iconList.size)
            for (i in iconList) {
                // A null row is kept as a null entry rather than dropped, so row positions survive
                // the round trip.
                if (i != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(i.size)
                    for (e in i) {
                        e.writeToParcel(parcel, 0)
                    }
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeEntranceBean> {
            override fun createFromParcel(parcel: Parcel): HomeEntranceBean {
                val mIconList: MutableList<MutableList<HomeEntranceItemBean>?>? =
                        if (parcel.readInt() != 0) {
                            val _iconListItemLength: Int = parcel.readInt()
                            val _iconList: MutableList<MutableList<HomeEntranceItemBean>?> =
                                    ArrayList(_iconListItemLength)
                            for (_iconListIndex in 0 until _iconListItemLength) {
                                val _iconListItemValue: MutableList<HomeEntranceItemBean>?
                                if (parcel.readInt() != 0) {
                                    val _iconListItemValueItemLength: Int = parcel.readInt()
                                    _iconListItemValue =
                                            ArrayList(_iconListItemValueItemLength)
                                    for (_iconListItemValueIndex in 0 until _iconListItemValueItemLength) {
                                        _iconListItemValue.add(HomeEntranceItemBean.CREATOR.createFromParcel(parcel))
                                    }
                                } else {
                                    _iconListItemValue = null
                                }
                                // Rows are added in read order, nulls included, so the outer list
                                // ends up with the written number of entries.
                                _iconList.add(_iconListItemValue)
                            }
                            _iconList
                        } else {
                            null
                        }
                return HomeEntranceBean(mIconList)
            }


            override fun newArray(size: Int): Array<HomeEntranceBean?> = arrayOfNulls(size)
        }
    }
}
