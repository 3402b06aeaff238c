/*
 * Holds one page of a course list response, with total, page, page size and a list of CourseBale
 * items, and moves it through a Parcel. Each nullable field is written as a 1/0 presence flag and
 * then its value, and the private Parcel constructor reads them in the same order. List elements
 * go through writeParcelable, which records each element's class name, so different CourseBale
 * subtypes can be restored.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 我的调课课程列表响应
 */
data class MyCourseList(
    var total: Int? = 0,
    var page: Int? =1,
    var pageSize: Int? = 20,
    var classList: List<CourseBale>? = null
)
    : Parcelable {

    /**
     * A field written as null comes back null, not as its default; for example, page null stays
     * null rather than becoming 1.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() !=0 ) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) ArrayList<CourseBale>().apply {

            val size = parcel.readInt()
            for (i in 0 until size)
                // The class loader of MyCourseList is used to resolve each element's recorded
                // class.
                add(parcel.readParcelable(MyCourseList::class.java.classLoader))
        } else null
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        total.run {
            if (this != null) {
                parcel.writeInt(1)
                parcel.writeInt(this)
            } else {
                parcel.writeInt(0)
            }
        }
        page.run {
            if (this != null) {
                parcel.writeInt(1)
                parcel.writeInt(this)
            } else {
                parcel.writeInt(0)
            }
        }

        pageSize.run {
            if (this != null) {
                parcel.writeInt(1)
                parcel.writeInt(this)
            } else {
                parcel.writeInt(0)
            }
        }
        classList.run {
            if (this != null) {
                parcel.writeInt(1)
                // The size tells the constructor's loop how many elements to read; three classes
                // write 1, 3, then three parcelables.
                parcel.writeInt(size)
                forEach {
                    parcel.writeParcelable(it, flags)
                }
            } else {
                parcel.writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<MyCourseList> {
        override fun createFromParcel(parcel: Parcel): MyCourseList {
            return MyCourseList(parcel)
        }

        override fun newArray(size: Int): Array<MyCourseList?> {
            return arrayOfNulls(size)
        }
    }
}
