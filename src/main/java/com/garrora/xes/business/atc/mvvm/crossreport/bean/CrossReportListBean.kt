/*
 * Holds a cross-report list result (a success count, report entries, a remaining time, group keys
 * and a tip text) and writes it to and reads it from a Parcel in one fixed field order.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.bean

import android.os.Parcel
import android.os.Parcelable

data class CrossReportListBean(
        var successCount: Int = 0,
        var kuaBaoData: MutableList<CrossReportBean> = mutableListOf(),
        var remainingTime: String? = null,
        var groupKeys: MutableList<String> = mutableListOf(),
        var kuaBaoTips: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(successCount)
        // The element count goes first so the reader knows how many entries follow; for two
        // entries the parcel holds successCount, 2, entry one, entry two, then the remaining three
        // fields.
        parcel.writeInt(kuaBaoData.size)
        kuaBaoData.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(remainingTime)
        parcel.writeStringList(groupKeys)
        parcel.writeString(kuaBaoTips)
    }

    companion object CREATOR : Parcelable.Creator<CrossReportListBean> {
        override fun createFromParcel(parcel: Parcel): CrossReportListBean {
            return parcel.run {
                // Arguments are read in the same order writeToParcel wrote them; reordering either
                // side shifts every later field.
                CrossReportListBean(readInt(),//successCount
                        parcel.readInt().let {//kuaBaoData
                            mutableListOf<CrossReportBean>().apply {
                                for (i in 0 until it) {
                                    add(CrossReportBean.CREATOR.createFromParcel(parcel) as CrossReportBean)
                                }
                            }
                        },
                        readString(),//remainingTime
                        createStringArrayList(),//groupKeys
                        readString() //kuaBaoTips
                )
            }
        }

        override fun newArray(size: Int) = Array<CrossReportListBean?>(size) { null }
    }
}
