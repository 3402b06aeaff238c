/*
 * Holds a nullable integer source and a title, and moves them through a Parcel. An int cannot
 * carry null, so source is preceded by a flag int, and the title string always comes last.
 */
package com.garrora.xes.business.vip.entity

import android.os.Parcel
import android.os.Parcelable

data class SubjectRespBean(var source: Int? = null, var title: String? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag, followed by the value when present
        val source = this.source
        if (source != null) {
            parcel.writeInt(1)
            parcel.writeInt(source)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubjectRespBean> {
            override fun createFromParcel(parcel: Parcel): SubjectRespBean {
                // Arguments are evaluated left to right, so the flag is read first, then the value
                // only when the flag is nonzero, then the title; source 5 is written as 1, 5,
                // title, and null as 0, title.
                return SubjectRespBean(if (parcel.readInt() != 0) parcel.readInt() else null, parcel.readString())
            }

            override fun newArray(size: Int): Array<SubjectRespBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
