/*
 * Holds one page of short video rows with its page number, page size and optional total count, and
 * makes it Parcelable. writeToParcel writes page and pageSize, then a presence flag for rows with
 * their count and each item's data, then a flag and value for totalCount. createFromParcel reads
 * the same sequence back.
 */
package com.garrora.xes.business.course.mvvm.shortvideo.entity

import android.os.Parcel
import android.os.Parcelable

data class HomeShortVideoBean(
    val page:Int = 1,
    val pageSize : Int = 1,
    val rows:MutableList<ItemVideoData>?,
    val totalCount:Int?
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(page)
        dest.writeInt(pageSize)
        if(rows != null){
            dest.writeInt(1)
            dest.writeInt(rows.size)
            rows.forEach {
                // Each item writes inline in ItemVideoData's own layout, so reading must call
                // ItemVideoData.CREATOR at this same point.
                it.writeToParcel(dest,0)
            }
        }else {
            dest.writeInt(0)
        }
        totalCount?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)

    }

    companion object CREATOR :Parcelable.Creator<HomeShortVideoBean> {
        override fun createFromParcel(source: Parcel): HomeShortVideoBean {
            val page = source.readInt()
            val pageSize = source.readInt()
            val rowsSize = source.readInt()
            var rows :ArrayList<ItemVideoData>? = null
            if (rowsSize != 0){
                val size = source.readInt()
                rows = ArrayList<ItemVideoData>(size)
                // With size 0 the range is empty, so an empty list comes back as an empty list,
                // not null, while size 3 reads three items.
                for (index in 1..size) {
                    rows.add(ItemVideoData.CREATOR.createFromParcel(source))
                }
            }
            var totalCount : Int? = null
            if (source.readInt() != 0){
                totalCount = source.readInt()
            }
            return HomeShortVideoBean(page,pageSize,rows,totalCount)
        }

        override fun newArray(size: Int): Array<HomeShortVideoBean?> {
            return arrayOfNulls<HomeShortVideoBean>(size)
        }

    }

}
