/*
 * Holds one page of course floor cards together with its paging numbers, and moves it through a
 * Parcel. The layout is page, pageSize, a flagged totalCount, and then a flagged card list written
 * as a count followed by each card. createFromParcel reads these fields back in the same order, so
 * both methods must change together.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

/**
 * 课程楼层卡片列表
 */
data class HomeCourseCardListBean(
    var page: Int,
    var pageSize: Int,
    var totalCount: Int?,
    var cardList: MutableList<HomeCourseFloorCardBean>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(page)
        parcel.writeInt(pageSize)
        val totalCount = this.totalCount
        // A presence flag separates null from zero: a totalCount of 0 is written as 1, 0, while
        // null is written as 0 alone.
        if (totalCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalCount)
        } else {
            parcel.writeInt(0)
        }
        val cardList = this.cardList
        // The list uses the same flag scheme, followed by its size and then each card's own
        // fields.
        if (cardList != null) {
            parcel.writeInt(1)
            parcel.writeInt(cardList.size)
            for (bean in cardList) {
                bean.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeCourseCardListBean> {
        override fun createFromParcel(parcel: Parcel): HomeCourseCardListBean {
            val page = parcel.readInt()
            val pageSize = parcel.readInt()
            // The value is read only when the flag is nonzero, which keeps the read position in
            // step with writeToParcel.
            val totalCount = if (parcel.readInt() != 0) parcel.readInt() else null
            var cardList: ArrayList<HomeCourseFloorCardBean>? = null
            // A flag of 0 leaves cardList null rather than empty, matching the object that was
            // written.
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                cardList = ArrayList(size)
                // Reads exactly size cards, decrementing until zero.
                while (size != 0) {
                    cardList.add(HomeCourseFloorCardBean.CREATOR.createFromParcel(parcel) as HomeCourseFloorCardBean)
                    size--
                }
            }
            return HomeCourseCardListBean(page, pageSize, totalCount, cardList)
        }

        override fun newArray(size: Int): Array<HomeCourseCardListBean?> {
            return arrayOfNulls(size)
        }
    }
}
