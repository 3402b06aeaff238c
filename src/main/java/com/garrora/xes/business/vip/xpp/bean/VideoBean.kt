/*
 * Parcels a video entry whose fields may all be null. The four strings are written directly
 * because Parcel strings can carry null themselves. Each Int? time is preceded by a 1/0 presence
 * flag. Creator reads everything in exactly this order, and AnswerVideoResponse embeds these beans
 * inline by calling writeToParcel and VideoBean.CREATOR.
 */
package com.garrora.xes.business.vip.xpp.bean

import android.os.Parcel
import android.os.Parcelable

data class VideoBean(
    val title: String? = null,
    val coverUrl: String? = null,
    val videoId: String? = null,
    val videoUrl: String? = null,
    val startTime: Int? = null,
    val endTime: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(coverUrl)
        parcel.writeString(videoId)
        parcel.writeString(videoUrl)
        // A plain int cannot encode null, so a flag comes first: startTime 30 writes 1 then 30,
        // while null writes only 0. The field therefore takes up two ints or one.
        startTime.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else {
                parcel.writeInt(0)
            }
        }
        endTime.let {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else {
                parcel.writeInt(0)
            }
        }
    }

    class Creator : Parcelable.Creator<VideoBean> {
        override fun createFromParcel(parcel: Parcel): VideoBean {
            // Kotlin evaluates arguments left to right, so these reads consume the parcel in the
            // same order that writeToParcel wrote it.
            return VideoBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // The second int is read only when the flag was nonzero; reading it every time
                    // would shift the next flag and misalign endTime.
                    parcel.readInt()
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else {
                    null
                })
        }

        override fun newArray(size: Int): Array<VideoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoBean> = Creator()
    }
}
