/*
 * Holds a name, an optional list of Experience items and an image string, and writes them to a
 * Parcel as name, then list block, then image. The list block is a presence flag, then a count,
 * then each element in turn. CREATOR must read in exactly this order, because Parcel values are
 * positional and any mismatch shifts every later read.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable

data class HomeExperienceListBean(
        var floorName: String?,
        var experienceList: List<Experience>?,
        var titleImage: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(floorName)
        // A leading 1 marks a present list, 0 a null one
        if (experienceList != null) {
            parcel.writeInt(1)
            parcel.writeInt(experienceList!!.size)
            experienceList!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(titleImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeExperienceListBean> {
        override fun createFromParcel(parcel: Parcel): HomeExperienceListBean {
            return HomeExperienceListBean(
                    parcel.readString(),
                    if (parcel.readInt() != 0) {
                        mutableListOf<Experience>().apply {
                            // A count of 0 restores an empty list rather than null, which keeps
                            // the empty and null cases apart.
                            val count = parcel.readInt()
                            for (i in 0 until count) {
                                add(Experience.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else null,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HomeExperienceListBean?> {
            return arrayOfNulls(size)
        }
    }
}
