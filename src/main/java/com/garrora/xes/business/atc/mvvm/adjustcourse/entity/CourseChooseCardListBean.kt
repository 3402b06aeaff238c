/*
 * Carries one page of course choices (page, page size, total, a list of CourseBale and a
 * TargetListTextBean) across an Android Parcel by hand. writeToParcel puts an int flag before each
 * nullable field, 1 when a value follows and 0 for null. Creator.createFromParcel reads the same
 * flags and values in the same order, so any field that is added or reordered must change on both
 * sides together.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.entity

import android.os.Parcel
import android.os.Parcelable

data class CourseChooseCardListBean(
    var page: Int? = 1,
    var pageSize: Int? = 20,
    var total: Int? = 0,
    var targetList: List<CourseBale>? = null,
    var targetListText: TargetListTextBean? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CourseChooseCardListBean> = CourseChooseCardListBean.Creator()
    }

    class Creator : Parcelable.Creator<CourseChooseCardListBean> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): CourseChooseCardListBean {
            // Arguments are read in constructor order, each starting with its flag: page = 1
            // arrives as 1 then 1, and page = null arrives as a single 0.
            return CourseChooseCardListBean(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) run {
                    var count = parcel.readInt()
                    // elements are read as written, null entries included
                    val list = ArrayList<CourseBale?>(count)
                    // Reads exactly count elements, so a list written empty comes back as an empty
                    // list rather than null.
                    while (count != 0) {
                        // This class's loader is passed so the Parcel can find the CourseBale
                        // class when rebuilding each element.
                        list.add(parcel.readParcelable<CourseBale>(CourseChooseCardListBean::class.java.classLoader))
                        count--
                    }
                    list as List<CourseBale>
                } else null,
                if (parcel.readInt() != 0) TargetListTextBean.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<CourseChooseCardListBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        page?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        pageSize?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        total?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        targetList?.let {
            parcel.writeInt(1)
            it.apply {
                // The size must come before the elements because the reader sizes its loop from
                // it.
                parcel.writeInt(this.size)
                forEach {
                    parcel.writeParcelable(it, flags)
                }
            }
        } ?: parcel.writeInt(0)
        targetListText?.let {
            parcel.writeInt(1)
            // The nested bean writes its fields right after the 1 flag, and
            // TargetListTextBean.CREATOR reads them back at that point on the other side.
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }
}
