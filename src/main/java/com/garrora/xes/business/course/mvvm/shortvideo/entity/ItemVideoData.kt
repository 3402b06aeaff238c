/*
 * Describes one short-video item and converts it to and from an Android Parcel. writeToParcel
 * writes the properties in constructor order, and the Parcel constructor reads them back in that
 * same order. CREATOR is the object Android calls to rebuild instances. The nested AdInfo and
 * VideoLine objects write their own fields inline into the same parcel, so their write and read
 * sequences must match as well.
 */
package com.garrora.xes.business.course.mvvm.shortvideo.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Because this is a data class, changing any var property changes equals and hashCode, so do not
 * mutate an instance while it is stored as a map key or in a set.
 */
data class ItemVideoData(
    val adInfo: AdInfo?,
    var likesNum: String?,
    var userLikeStatus: Int?,
    val videoCoverUrl: String?,
    val materialId: Int = 0,
    val videoDesc: String?,
    val videoId: String?,
    val videoLine: VideoLine?,
    val videoName: String?,
    var seekNum: Long = 0,
    var belongPage: Int = 0
) : Parcelable {
    // Nullable values are preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) AdInfo.CREATOR.createFromParcel(parcel) as AdInfo else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) VideoLine.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt()
    ) {
    }

    /**
     * Must mirror the Parcel constructor step for step. Adding or reordering a property without
     * making the same change there shifts every later read and produces wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val adInfo = this.adInfo
        if (adInfo != null) {
            parcel.writeInt(1)
            // The nested object writes its fields right after the presence flag and before
            // likesNum, so the reader has to consume them at exactly that point.
            adInfo.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // writeString and readString handle null themselves, so nullable strings need no separate
        // presence flag.
        parcel.writeString(likesNum)
        val userLikeStatus = this.userLikeStatus
        if (userLikeStatus != null) {
            parcel.writeInt(1)
            parcel.writeInt(userLikeStatus)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(videoCoverUrl)
        // materialId, seekNum and belongPage are non-null and have defaults, so they are written
        // without any flag.
        parcel.writeInt(materialId)
        parcel.writeString(videoDesc)
        parcel.writeString(videoId)
        val videoLine = this.videoLine
        if (videoLine != null) {
            parcel.writeInt(1)
            videoLine.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(videoName)
        parcel.writeLong(seekNum)
        parcel.writeInt(belongPage)
    }

    /**
     * Returning 0 declares that the flattened contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemVideoData> {
            override fun createFromParcel(parcel: Parcel): ItemVideoData {
                return ItemVideoData(parcel)
            }

            // Android fills the slots of this array afterwards.
            override fun newArray(size: Int): Array<ItemVideoData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
