/*
 * Holds an int flag and an optional list of group items, and makes the object Parcelable through a
 * single marker int.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.bean

import android.os.Parcel
import android.os.Parcelable

class CrossReportGroupBean : Parcelable {
    var omoChangeClass = 1
    var groups: List<CrossReportGroupItemBean>? = null
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only the marker; flags is not used.
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CrossReportGroupBean?> =
            object : Parcelable.Creator<CrossReportGroupBean?> {
                // A marker of 0 yields null; any other value, such as the 1 written above, yields
                // a new instance with default fields.
                override fun createFromParcel(`in`: Parcel) =
                    if (`in`.readInt() == 0) null else CrossReportGroupBean()

                override fun newArray(size: Int): Array<CrossReportGroupBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
