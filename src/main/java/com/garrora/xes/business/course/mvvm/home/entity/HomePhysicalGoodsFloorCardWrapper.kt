/*
 * A Parcelable list of PhysicalGoods cards built on the paging base class. The parcel holds a null
 * flag, then a count, then each item as written by its own writeToParcel, read back through
 * PhysicalGoods.CREATOR. Only cardList is parcelled, so the inherited noMore, row and page come
 * back at their defaults.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable

data class HomePhysicalGoodsFloorCardWrapper(
    var cardList: MutableList<PhysicalGoods>? = null
) : HomeMoreCardWrapper(),Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.run {
            // Flag 0 means cardList was null. Otherwise the next int is the item count; for two
            // goods the parcel holds 1, then 2, then two goods records.
            if(readInt() != 0){
                mutableListOf<PhysicalGoods>().also { list->
                    repeat(readInt()){
                        list.add(PhysicalGoods.CREATOR.createFromParcel(this) as PhysicalGoods)
                    }
                }
            }else{
                null
            }

        }
    )


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(cardList == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The count precedes the items so the reader knows how many records to rebuild.
            parcel.writeInt(cardList?.size ?: 0)
            cardList?.forEach { goods->
                goods.writeToParcel(parcel, 0)
            }
        }
    }


    companion object CREATOR : Parcelable.Creator<HomePhysicalGoodsFloorCardWrapper> {
        override fun createFromParcel(parcel: Parcel): HomePhysicalGoodsFloorCardWrapper {
            return HomePhysicalGoodsFloorCardWrapper(parcel)
        }

        override fun newArray(size: Int): Array<HomePhysicalGoodsFloorCardWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
