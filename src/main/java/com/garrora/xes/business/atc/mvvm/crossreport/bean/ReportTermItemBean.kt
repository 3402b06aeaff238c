/*
 * Holds one term entry with a year, a term id, a name and a nullable selected flag, written to and
 * read from a Parcel in that field order.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.bean

import android.os.Parcel
import android.os.Parcelable

data class ReportTermItemBean(
    val rt_year: String? = null,
    val rt_term_id: String? = null,
    val term_name: String? = null,
    val selected: Boolean? = false,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rt_year)
        parcel.writeString(rt_term_id)
        parcel.writeString(term_name)
        // The nullable Boolean takes two ints, a presence flag and then the value: true writes
        // 1,1, false writes 1,0 and null writes a single 0.
        if (selected != null){
            parcel.writeInt(1)
            parcel.writeInt(if(selected) 1 else 0 )
        }else{
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportTermItemBean> {
        override fun createFromParcel(parcel: Parcel): ReportTermItemBean {
            return ReportTermItemBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<ReportTermItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
