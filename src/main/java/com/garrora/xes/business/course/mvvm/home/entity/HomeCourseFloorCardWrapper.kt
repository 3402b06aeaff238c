/*
 * Holds an optional list of floor cards and moves it through a Parcel. writeToParcel writes a
 * presence flag, a count, then each card by its own writeToParcel; CREATOR.createFromParcel reads
 * the same values in the same order, so the two must change together.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable

data class HomeCourseFloorCardWrapper(
        var cardList: MutableList<HomeCourseFloorCardBean>? = null
) : HomeMoreCardWrapper(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 1/0 flag comes first so that null and empty stay distinct: null writes only 0, an
        // empty list writes 1 then 0.
        if (cardList != null) {
            parcel.writeInt(1)
            parcel.writeInt(cardList!!.size)
            for (e in cardList!!) {
                // Each card writes its own record, which is later read back by
                // HomeCourseFloorCardBean.CREATOR, so that creator's read order must match this
                // output.
                e.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeCourseFloorCardWrapper> {
            override fun createFromParcel(parcel: Parcel): HomeCourseFloorCardWrapper {
                val mCardList: MutableList<HomeCourseFloorCardBean>? =
                        if (parcel.readInt() != 0) {
                            // The count written earlier sizes the list: for two cards the stream
                            // is 1, 2, then two card records.
                            val _cardListItemLength: Int = parcel.readInt()
                            val _cardList: MutableList<HomeCourseFloorCardBean> =
                                    ArrayList(_cardListItemLength)
                            for (_cardListIndex in 0 until _cardListItemLength) {
                                _cardList.add(HomeCourseFloorCardBean.CREATOR.createFromParcel(parcel))
                            }
                            _cardList
                        } else {
                            null
                        }
                val _result: HomeCourseFloorCardWrapper = HomeCourseFloorCardWrapper(mCardList)
                return _result
            }


            override fun newArray(size: Int): Array<HomeCourseFloorCardWrapper?> = arrayOfNulls(size)
        }
    }
}
