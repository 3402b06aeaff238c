/*
 * Carries a term id and name across a Parcel. writeToParcel writes id then name, and Creator reads
 * both back positionally in that order.
 */
package com.garrora.xes.business.course.entity

import android.os.Parcel
import android.os.Parcelable

data class TermBean(
    val id: String? = null,
    val name: String? = null,

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(name)
        }
    }

    class Creator : Parcelable.Creator<TermBean> {
        override fun newArray(size: Int) = arrayOfNulls<TermBean>(size)
        /**
         * The first string read becomes id and the second becomes name, mirroring the write order.
         */
        override fun createFromParcel(parcel: Parcel) = TermBean(
            parcel.readString(), parcel.readString()
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TermBean> = Creator()
    }
}
