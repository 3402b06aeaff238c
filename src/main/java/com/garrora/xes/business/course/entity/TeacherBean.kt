/*
 * Carries a teacher id and avatar URL across a Parcel. writeToParcel writes id then avatarUrl, and
 * Creator reads them back positionally in that same order.
 */
package com.garrora.xes.business.course.entity

import android.os.Parcel
import android.os.Parcelable

data class TeacherBean(
    val id: String? = null,
    val avatarUrl: String? = null,

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(avatarUrl)
        }
    }

    class Creator : Parcelable.Creator<TeacherBean> {
        override fun newArray(size: Int) = arrayOfNulls<TeacherBean>(size)
        /**
         * The arguments are positional, so the first string read must be id; swapping the order
         * would put the URL into id.
         */
        override fun createFromParcel(parcel: Parcel) = TeacherBean(
            parcel.readString(), parcel.readString()
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeacherBean> = Creator()
    }
}
