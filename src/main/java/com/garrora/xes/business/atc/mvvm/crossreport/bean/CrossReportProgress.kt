/*
 * Describes one step of a cancellation or refund, with a type code, a status code, their display
 * names and a time, and copies these to and from a Parcel.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.bean

import android.os.Parcel
import android.os.Parcelable

data class CrossReportProgress(
        /**
         * 1:预取消，2：已退款
         */
        var type: Int = 1,
        /**
         * 已取消，已退款
         */
        var typeName: String? = null,
        /**
         * 1 退款中、2 已取消、3 已退款、4 退款失败
         */
        var status: Int = 0,
        /**
         * 退款中、已取消、已退款、退款失败
         */
        var statusName: String? = null,
        var time: String? = null
) : Parcelable {


    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(typeName)
        parcel.writeInt(status)
        parcel.writeString(statusName)
        parcel.writeString(time)
    }

    companion object CREATOR : Parcelable.Creator<CrossReportProgress> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            // Reads int, string, int, string, string, matching the write order; with type 2 and
            // status 3, those ints come back from the first and third slots.
            CrossReportProgress(readInt(), readString(), readInt(), readString(), readString())
        }

        override fun newArray(size: Int) = Array<CrossReportProgress?>(size) { null }
    }
}
