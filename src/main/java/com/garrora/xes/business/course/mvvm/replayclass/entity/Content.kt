/*
 * Holds one stage with its name texts, a playback count, an optional list of Playback entries and
 * a selected flag, and moves it across an Android Parcel. writeToParcel and
 * Creator.createFromParcel must keep the same field order, because the Parcel carries no field
 * names; nullable values get a 1 or 0 presence flag first. Playback items are written inline
 * through Playback.writeToParcel and read back with Playback.CREATOR.
 */
package com.garrora.xes.business.course.mvvm.replayclass.entity

import android.os.Parcel
import android.os.Parcelable

data class Content(
    var conditionName: String?,
    var description: String?,
    var name: String?,
    var playbackCount: Int,
    var playbacks: List<Playback?>?,
    var selected: Int?,
    var conditionId: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.conditionName)
        parcel.writeString(this.description)
        parcel.writeString(this.name)
        parcel.writeInt(this.playbackCount)
        val playbacks = this.playbacks
        // Example: playbacks [p, null] writes 1, 2, 1, p's fields, 0; a null list writes only 0,
        // which the reader turns back into null rather than an empty list.
        if (playbacks != null) {
            parcel.writeInt(1)
            parcel.writeInt(playbacks.size)
            for (playback in playbacks) {
                if (playback != null) {
                    parcel.writeInt(1)
                    playback.writeToParcel(parcel, 0)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        val num2 = this.selected
        if (num2 != null) {
            parcel.writeInt(1)
            parcel.writeInt(num2)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.conditionId)
    }

    class Creator : Parcelable.Creator<Content> {
        override fun createFromParcel(parcel: Parcel): Content {
            val conditionName = parcel.readString()
            val description = parcel.readString()
            val name = parcel.readString()
            val playbackCount = parcel.readInt()
            val playbacks: ArrayList<Playback?>?
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                playbacks = ArrayList(size)
                // Counts down the size read above and adds one entry per step, so null elements
                // keep their positions.
                while (size != 0) {
                    playbacks.add(if (parcel.readInt() != 0) Playback.CREATOR.createFromParcel(parcel) else null)
                    size--
                }
            } else {
                playbacks = null
            }
            val selected = if (parcel.readInt() != 0) parcel.readInt() else null
            val conditionId = parcel.readString()
            return Content(conditionName, description, name, playbackCount, playbacks, selected, conditionId)
        }

        override fun newArray(size: Int): Array<Content?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }
}
