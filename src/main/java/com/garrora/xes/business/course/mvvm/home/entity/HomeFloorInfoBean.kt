/*
 * Holds paging values and an optional list of Row items, and writes each nullable field to a
 * Parcel behind a presence flag. Ints become a flag plus the value, and the rows list becomes a
 * flag, a count and each Row in turn. CREATOR reads the same slots in the same order, so adding,
 * removing or reordering a field means changing both methods together.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable

data class HomeFloorInfoBean(
        var page: Int?,
        var pageIndex: Int?,
        var pageSize: Int?,
        var rows: List<Row>?,
        var totalCount: Int?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by 1 when present, 0 when null
        if (page != null) {
            parcel.writeInt(1)
            parcel.writeInt(page!!)
        } else {
            parcel.writeInt(0)
        }
        if (pageIndex != null) {
            parcel.writeInt(1)
            parcel.writeInt(pageIndex!!)
        } else {
            parcel.writeInt(0)
        }
        if (pageSize != null) {
            parcel.writeInt(1)
            parcel.writeInt(pageSize!!)
        } else {
            parcel.writeInt(0)
        }
        if (rows != null) {
            parcel.writeInt(1)
            parcel.writeInt(rows!!.size)
            rows!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (totalCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalCount!!)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeFloorInfoBean> {
        override fun createFromParcel(parcel: Parcel): HomeFloorInfoBean {
            // Reads pair with writes slot by slot. For page = 3 the parcel holds 1, 3 and the read
            // yields 3. For page = null it holds only 0, so the next readInt already belongs to
            // pageIndex.
            return HomeFloorInfoBean(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) {
                        mutableListOf<Row>().apply {
                            // A rows count of 0 restores an empty list, unlike the null case,
                            // where no count is written at all.
                            val count = parcel.readInt()
                            for (i in 0 until count) {
                                add(Row.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<HomeFloorInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
