/*
 * Holds a list of class ids and three id strings for one group, and makes the object Parcelable
 * through a single marker int, as the group bean does.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *  用来展示重新合班的组阐述
 * */
class CrossReportGroupItemBean : Parcelable {
    var classIds: List<String>? = null
    var groupId: String? = null
    var registId: String? = null
    var sourceClassId: String? = null
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the marker 1 goes into the parcel; none of the four fields are written.
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CrossReportGroupItemBean?> =
            object : Parcelable.Creator<CrossReportGroupItemBean?> {
                // Reads the marker: 0 gives null, otherwise a new item whose four fields are all
                // null.
                override fun createFromParcel(`in`: Parcel) =
                    if (`in`.readInt() == 0) null else CrossReportGroupItemBean()

                override fun newArray(size: Int): Array<CrossReportGroupItemBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
