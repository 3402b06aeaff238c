/*
 * Holds one class item of a group, which can be passed as a Parcelable and ordered by its index
 * field. writeToParcel writes the ten fields in constructor order, with the boolean as 1/0.
 * CREATOR reads them back positionally in that same order, so the constructor, the writer and the
 * reader must change together.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.bean

import android.os.Parcel
import android.os.Parcelable

class ClassItemsBean(
    var preId: String? = null,
    var classId: String? = null,
    var surplusQuota: Int = 0,
    var sortNum: Int = 0,
    var onlineEndDate: String? = null,
    var newStudentDate: String? = null,
    var appPrepareDate: String? = null,
    var registTime: String? = null,
    var executeRes: Boolean = false,
    var index: Int = 0//记录当前list的元素位置
): Parcelable,Comparable<ClassItemsBean>{

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(preId)
        parcel.writeString(classId)
        parcel.writeInt(surplusQuota)
        parcel.writeInt(sortNum)
        parcel.writeString(onlineEndDate)
        parcel.writeString(newStudentDate)
        parcel.writeString(appPrepareDate)
        parcel.writeString(registTime)
        parcel.writeInt(if (executeRes) 1 else 0)
        parcel.writeInt(index)
    }

    /**
     * Orders items by index, ascending, by subtracting one index from the other. For example,
     * index 3 against 5 gives -2, so the item at 3 sorts first, and equal indexes compare as 0.
     */
    override fun compareTo(other: ClassItemsBean): Int {
        return this.index - other.index
    }

    companion object CREATOR : Parcelable.Creator<ClassItemsBean> {
        /**
         * Reads values in the order they were written, and executeRes becomes true for any
         * non-zero int.
         */
        override fun createFromParcel(parcel: Parcel): ClassItemsBean {
            return ClassItemsBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                (parcel.readInt() != 0),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ClassItemsBean?> = arrayOfNulls(size)

    }
}
