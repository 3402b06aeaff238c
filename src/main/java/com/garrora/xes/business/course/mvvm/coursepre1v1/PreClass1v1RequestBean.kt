/*
 * Carries the course-selection filters, paging and location parameters for the 1v1 pre-class
 * screen so they can be passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, because Parcel values carry no
 * names. Nullable Int and list-of-parcelable fields are written behind a 1/0 presence flag.
 * Strings and string lists rely on Parcel's own null handling. CREATOR rebuilds the bean through
 * the secondary constructor.
 */
package com.garrora.xes.business.course.mvvm.coursepre1v1

import android.os.Parcel
import android.os.Parcelable

import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TimeConditionRequestBean

data class PreClass1v1RequestBean(
    var goodsId: String? = null,

    var teacherNos: List<String>? = null,
    var venueIds: List<String>? = null,
    var classTimes: List<TimeConditionRequestBean>? = null,
    var moreId: String? = null,
    var pageIndex: Int? = null,
    var goodsType: Int = 0,
    var productCategoryType: Int = 0,
    var pageSize: Int? = null,

    var lng: String? = null,
    var lat: String? = null,

     var promotionId:String ? = null
        )  : Parcelable
{
    // Nullable values are preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString()?.toString(),
        parcel.createStringArrayList()?.toList(),
        parcel.createStringArrayList()?.toList(),
        if (parcel.readInt() != 0) {
            // After a nonzero flag comes the element count and then that many parcelables. For
            // example, two time conditions are written as 1, 2, item, item.
            val size = parcel.readInt()
            val list = ArrayList<TimeConditionRequestBean>(size)
            repeat(size) {
                // Each element must read back non-null, since the cast to the non-null type throws
                // otherwise.
                list.add(parcel.readParcelable<TimeConditionRequestBean>(PreClass1v1RequestBean::class.java.classLoader) as TimeConditionRequestBean)
            }
            list
        } else null,
        parcel.readString()?.toString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()?.toString(),
        parcel.readString()?.toString(),
        parcel.readString()?.toString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsId)
        parcel.writeStringList(teacherNos)
        parcel.writeStringList(venueIds)
        // Copying the mutable property into a local lets the null check smart-cast it for the
        // writes below.
        val classTimes = classTimes
        if (classTimes != null) {
            parcel.writeInt(1)
            parcel.writeInt(classTimes.size)
            classTimes.forEach {
                parcel.writeParcelable( it, flags )
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(moreId)
        val pageIndex = pageIndex
        // Writing 1 then the value, or only 0, matches the flag check in the constructor. For
        // example, pageIndex 3 becomes 1, 3.
        if (pageIndex != null) {
            parcel.writeInt(1)
            parcel.writeInt(pageIndex)
        } else {
            parcel.writeInt(0)
        }
        // Both type fields are non-null with a default of 0, so they are written without a
        // presence flag.
        parcel.writeInt(goodsType)
        parcel.writeInt(productCategoryType)
        val pageSize = pageSize
        if (pageSize != null) {
            parcel.writeInt(1)
            parcel.writeInt(pageSize)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(lng)
        parcel.writeString(lat)
        parcel.writeString(promotionId)
    }

    // Returning 0 declares no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreClass1v1RequestBean> {
        override fun createFromParcel(parcel: Parcel): PreClass1v1RequestBean {
            return PreClass1v1RequestBean(parcel)
        }

        override fun newArray(size: Int): Array<PreClass1v1RequestBean?> {
            return arrayOfNulls(size)
        }
    }


}
