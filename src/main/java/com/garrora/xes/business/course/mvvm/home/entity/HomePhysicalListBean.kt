/*
 * Holds one floor of course goods as Gson reads it from JSON: its title, id, paging values and
 * goods list. It is also a Parcelable, so it can be passed between Android components.
 * writeToParcel lays the fields out in a fixed order, and the nested Creator reads them back in
 * that same order, so the two must always change together. The goods list is written as a count
 * followed by each element's own parcel record, and it is read back through that element type's
 * CREATOR.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HomePhysicalListBean(
    /**
     * 楼层标题
     */
    @SerializedName(value = "floorName")
    var floorName: String?,
    /**
     * 楼层id
     */
    @SerializedName(value = "floorId")
    var floorId: Int?,

    var page: Int,

    @SerializedName(value = "pageSize")
    var pageSize: Int?,
    /**
     * 满足查询条件的课程列表总数
     */
    @SerializedName(value = "totalCount")
    var totalCount: Int?,

    /**
     * 课程列表
     */
    @SerializedName(value = "goodsList")
    var goodsList: MutableList<PhysicalGoods>?
) : Parcelable {

    // Nullable values are preceded by a 1/0 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // floorName goes first and takes no presence flag, because writeString can write null
        // itself and readString then returns null.
        parcel.writeString(floorName)
        val floorId = this.floorId
        if (floorId != null) {
            parcel.writeInt(1)
            parcel.writeInt(floorId)
        } else {
            parcel.writeInt(0)
        }
        // page is a non-null Int, so it is written with no flag and the reader takes the next int
        // directly.
        parcel.writeInt(page)
        val pageSize = this.pageSize
        if (pageSize != null) {
            parcel.writeInt(1)
            parcel.writeInt(pageSize)
        } else {
            parcel.writeInt(0)
        }
        val totalCount = this.totalCount
        if (totalCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalCount)
        } else {
            parcel.writeInt(0)
        }
        // A null list writes only 0 and comes back as null. An empty list writes 1 and then 0, and
        // comes back as an empty list. Two goods write 1, then 2, then two goods records.
        val goodsList = this.goodsList
        if (goodsList != null) {
            parcel.writeInt(1)
            parcel.writeInt(goodsList.size)
            for (goods in goodsList) {
                goods.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HomePhysicalListBean> {
        override fun createFromParcel(parcel: Parcel): HomePhysicalListBean {
            val floorName = parcel.readString()
            val floorId = if (parcel.readInt() != 0) parcel.readInt() else null
            val page = parcel.readInt()
            val pageSize = if (parcel.readInt() != 0) parcel.readInt() else null
            val totalCount = if (parcel.readInt() != 0) parcel.readInt() else null
            var goodsList: ArrayList<PhysicalGoods>? = null
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                val list = ArrayList<PhysicalGoods>(size)
                // The loop calls the element CREATOR exactly size times, so it reads each goods
                // record in the order writeToParcel wrote it.
                while (size != 0) {
                    list.add(PhysicalGoods.CREATOR.createFromParcel(parcel))
                    size--
                }
                goodsList = list
            }
            return HomePhysicalListBean(floorName, floorId, page, pageSize, totalCount, goodsList)
        }

        override fun newArray(size: Int): Array<HomePhysicalListBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomePhysicalListBean> = Creator()
    }

}
