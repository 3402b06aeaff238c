/*
 * Wraps a list of short-video cards as a HomeMoreCardWrapper and passes it through a Parcel. The
 * writer emits a 1/0 flag for whether cardList is null, then the list size, then each
 * ItemVideoData through its own writeToParcel. The constructor reads the same sequence back
 * through ItemVideoData.CREATOR.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable
import com.garrora.xes.business.course.mvvm.shortvideo.entity.ItemVideoData

data class HomeVideoFloorCardWrapper(var cardList: MutableList<ItemVideoData>? = null) :
    HomeMoreCardWrapper(), Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            mutableListOf<ItemVideoData>().apply {
                repeat(size) {
                    add(ItemVideoData.CREATOR.createFromParcel(parcel) as ItemVideoData)
                }
            }
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list is written as 1,0 and comes back as an empty list, while null is written
        // as a lone 0 and comes back as null.
        if (cardList != null) {
            parcel.writeInt(1)
            parcel.writeInt(cardList?.size ?: 0)
            cardList?.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeVideoFloorCardWrapper> {
            override fun createFromParcel(parcel: Parcel): HomeVideoFloorCardWrapper {
                return HomeVideoFloorCardWrapper(parcel)
            }

            override fun newArray(size: Int): Array<HomeVideoFloorCardWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }


}
