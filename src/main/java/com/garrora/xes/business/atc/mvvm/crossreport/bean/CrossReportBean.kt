/*
 * Holds a report header (registTime, title, showMsg) and its class groups, and parcels them for
 * Android. The three strings come first, then the group count and each group's data, read back in
 * the same order.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.bean

import android.os.Parcel
import android.os.Parcelable

class CrossReportBean(
    var registTime: String? = null,
    var title: String? = null,
    var showMsg: String? = null,
    var classGroups: MutableList<ClassGroupsBean> = arrayListOf(),
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CrossReportBean> = Creator()
    }

    class Creator : Parcelable.Creator<CrossReportBean> {
        override fun createFromParcel(source: Parcel): CrossReportBean =
            source.run {
                CrossReportBean(
                    readString(),
                    readString(),
                    readString(),
                    ArrayList<ClassGroupsBean>().apply {
                        // No presence flag is written because classGroups cannot be null, so the
                        // first int is the count. For example, 3 reads three groups through
                        // ClassGroupsBean.CREATOR.
                        val count = readInt()
                        repeat(count) {
                            add(ClassGroupsBean.CREATOR.createFromParcel(this@run))
                        }
                    }
                )
            }

        override fun newArray(size: Int): Array<CrossReportBean?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(registTime)
        dest.writeString(title)
        dest.writeString(showMsg)
        // The count goes before the items so that createFromParcel knows how many groups to read.
        dest.writeInt(classGroups.size)
        classGroups.forEach { it.writeToParcel(dest, 0) }
    }
}
