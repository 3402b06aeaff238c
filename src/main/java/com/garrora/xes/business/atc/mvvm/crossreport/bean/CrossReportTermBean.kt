/*
 * Holds a server time, a status string, two date strings and a list of term items, and moves them
 * through an Android Parcel. The writer emits the four strings, then the list size, then each item
 * through ReportTermItemBean's own writer. createFromParcel reads them back in exactly that order,
 * so adding or reordering a field means changing both sides together.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.bean

import android.os.Parcel
import android.os.Parcelable

//选课学期数据
data class CrossReportTermBean(
    val serverTime: String? = null,
    val rt_kuabao_status: String? = null,
    val rt_app_prepare_date: String? = null,
    val rt_app_old_student_date: String? = null,
    val rt_kuabao_term: MutableList<ReportTermItemBean> = mutableListOf(),
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(serverTime)
        parcel.writeString(rt_kuabao_status)
        parcel.writeString(rt_app_prepare_date)
        parcel.writeString(rt_app_old_student_date)
        // The list is never null, so only its size is written, with no presence flag; two terms
        // write 2 followed by two item records.
        parcel.writeInt(rt_kuabao_term.size)
        rt_kuabao_term.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CrossReportTermBean> {
        override fun createFromParcel(parcel: Parcel): CrossReportTermBean {
            val serverTime = parcel.readString()
            val rt_kuabao_status = parcel.readString()
            val rt_app_prepare_date = parcel.readString()
            val rt_app_old_student_date = parcel.readString()
            //term组合
            val term_len = parcel.readInt()
            val term = mutableListOf<ReportTermItemBean>()

            // An empty list was written as 0, so repeat runs zero times and an empty list comes
            // back.
            repeat(term_len) {
                term.add(ReportTermItemBean.createFromParcel(parcel))
            }
            return CrossReportTermBean(
                serverTime,
                rt_kuabao_status,
                rt_app_prepare_date,
                rt_app_old_student_date,
                term
            )
        }

        override fun newArray(size: Int): Array<CrossReportTermBean?> {
            return arrayOfNulls(size)
        }
    }
}
