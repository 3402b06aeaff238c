/*
 * Describes one replayed lesson by number, datetime, name and number description, and writes it to
 * an Android Parcel and reads it back. curriculumNo goes first behind a 1 or 0 presence flag,
 * followed by the three strings. Content writes these fields inline inside its own parcel, so
 * changing this order also changes what Content's reader consumes.
 */
package com.garrora.xes.business.course.mvvm.replayclass.entity

import android.os.Parcel
import android.os.Parcelable

data class Playback(
        var curriculumNo: Int?,
        var datetime: String?,
        var curriculumName: String?,
        var curriculumNoDesc: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val num = curriculumNo
        if (num != null) {
            parcel.writeInt(1)
            parcel.writeInt(num)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(datetime)
        parcel.writeString(curriculumName)
        parcel.writeString(curriculumNoDesc)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Playback> {
        override fun createFromParcel(parcel: Parcel): Playback {
            // Kotlin evaluates these arguments left to right, which matches the write order: flag,
            // number, then the three strings.
            return Playback(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Playback?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Playback> = Creator()
    }
}
