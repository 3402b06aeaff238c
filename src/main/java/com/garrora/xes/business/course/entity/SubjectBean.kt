package com.garrora.xes.business.course.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A subject tab of the course home: id ("00" is the home page tab) and name.
 */
data class SubjectBean(
    var id: String = "",
    val name: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SubjectBean> {
        override fun createFromParcel(parcel: Parcel): SubjectBean =
            SubjectBean(parcel.readString() ?: "", parcel.readString() ?: "")

        override fun newArray(size: Int): Array<SubjectBean?> = arrayOfNulls(size)
    }
}
