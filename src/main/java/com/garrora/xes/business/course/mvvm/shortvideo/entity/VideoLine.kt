/*
 * Holds two string lists and writes them to a Parcel in a fixed order. The Parcel constructor
 * reads them back in that same order.
 */
package com.garrora.xes.business.course.mvvm.shortvideo.entity

import android.os.Parcel
import android.os.Parcelable

data class VideoLine(
    val line1080: List<String>,
    val line480: List<String>
) : Parcelable {
    /**
     * createStringArrayList returns null only if a null list was written. writeToParcel always
     * passes non-null lists, so the !! holds for data it wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // line1080 goes first. Swapping these writes without also swapping the reads would
        // exchange the two lists.
        parcel.writeStringList(line1080)
        parcel.writeStringList(line480)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoLine> {
            override fun createFromParcel(parcel: Parcel): VideoLine {
                return VideoLine(parcel)
            }

            override fun newArray(size: Int): Array<VideoLine?> {
                return arrayOfNulls(size)
            }
        }
    }
}
