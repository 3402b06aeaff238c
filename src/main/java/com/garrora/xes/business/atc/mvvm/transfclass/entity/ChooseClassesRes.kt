/*
 * Holds one page of class-selection results (page numbers, a total, a list of CourseBale entries
 * and a TargetListTextBean) and flattens it into a Parcel field by field. The writer puts a
 * presence flag before each nullable member, and the creator reads the flags back in the same
 * order. A change to either side must be matched on the other, or every later value will be
 * misread.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 挑选班级返回结果
 *
 * @param page 页码
 * @param pageSize 页容量
 * @param targetListText 筛选条件集
 * @param targetList 课程集
 * @param total 总槽位
 */
data class ChooseClassesRes(
        var page: Int? = 1,
        var pageSize: Int? = 20,
        var total: Int? = 0,
        var targetList: List<CourseBale>? = null,
        var targetListText: TargetListTextBean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            page?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            pageSize?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            total?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // A list is written as flag 1, then its size, then each element through
            // writeParcelable. An empty list therefore writes 1, 0 and comes back empty, while a
            // null list writes only 0 and comes back as null.
            targetList?.let {list ->
                writeInt(1)
                writeInt(list.size)
                list.forEach {
                    writeParcelable(it, flags)
                }
            } ?: writeInt(0)
            targetListText?.let {
                writeInt(1)
                it.writeToParcel(this, 0)
            } ?: writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChooseClassesRes> {
        override fun createFromParcel(parcel: Parcel): ChooseClassesRes {
            return parcel.run {
                ChooseClassesRes(
                        if(readInt() != 0) readInt() else null,
                        if(readInt() != 0) readInt() else null,
                        if(readInt() != 0) readInt() else null,
                        if(readInt() != 0) {
                            // The count sizes the ArrayList up front, and the loop counts it down
                            // to zero. Three entries, for example, run three iterations.
                            var count = readInt()
                            ArrayList<CourseBale>(count).apply {
                                while (count != 0) {
                                    // This class's class loader is used to resolve the element
                                    // class that writeParcelable recorded.
                                    add(readParcelable(ChooseClassesRes::class.java.classLoader))
                                    count--
                                }
                            }
                        } else null,
                        if(readInt() != 0) TargetListTextBean.CREATOR.createFromParcel(this) else null
                )
            }
        }

        override fun newArray(size: Int): Array<ChooseClassesRes?> {
            return arrayOfNulls(size)
        }
    }

}
