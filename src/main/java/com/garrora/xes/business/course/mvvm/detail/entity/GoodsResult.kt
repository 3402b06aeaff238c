/*
 * Carries one page of goods results through a Parcel: the page index, page size, total count and
 * the GoodsBean list. The list is stored as its size followed by each element's own parcel data.
 * Reading consumes the three ints and then loops that many times through GoodsBean's creator.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable

data class GoodsResult(
    var pageIndex: Int = 1,
    var pageSize: Int = 20,
    var totalCount: Int = 0,
    var goodsList: MutableList<GoodsBean>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(pageIndex)
        writeInt(pageSize)
        writeInt(totalCount)
        writeInt(goodsList.size)
        goodsList.forEach {
            // Elements follow one another with no separators, so each must be read back with
            // GoodsBean.createFromParcel.
            it.writeToParcel(this, 0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GoodsResult> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            GoodsResult(
                readInt(),
                readInt(),
                readInt(),
                mutableListOf<GoodsBean>().also {
                    // The loop counts down from the stored size; 2 reads two elements, and 0
                    // yields an empty list.
                    var i = readInt()
                    while (i != 0) {
                        it.add(GoodsBean.createFromParcel(parcel))
                        i--
                    }
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<GoodsResult>(size)
    }
}
