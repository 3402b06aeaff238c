/*
 * Holds three optional strings and moves them through an Android Parcel. Both the write and the
 * read go colour, filePath, subjectId, and each string may be null because writeString and
 * readString carry null.
 */
package com.garrora.xes.business.course.mvvm.coursepattern.entity

import android.os.Parcel
import android.os.Parcelable

data class StyleBg(
        val colour: String? = null,
        val filePath: String? = null,

        val subjectId: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(colour)
        parcel.writeString(filePath)
        parcel.writeString(subjectId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StyleBg> {
            // Arguments follow the constructor order, which matches the write order, and swapping
            // them would silently mix the fields.
            override fun createFromParcel(parcel: Parcel): StyleBg {
                return StyleBg(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<StyleBg?> {
                return arrayOfNulls(size)
            }
        }
    }

}
