/*
 * Parcels a request made of a nullable image string, its width and height, a non-null imageFmt and
 * a source. They are written in a fixed order, and Creator reads them back positionally in that
 * same order.
 */
package com.garrora.xes.business.vip.xpp.bean

import android.os.Parcel
import android.os.Parcelable

data class VideoRequestParam(
    val image: String?,
    val imageWidth: Int,
    val imageHeight: Int,
    val imageFmt: String,
    val source: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null image is written as a null string and read back as null, with no separate flag
        // needed.
        parcel.writeString(image)
        parcel.writeInt(imageWidth)
        parcel.writeInt(imageHeight)
        parcel.writeString(imageFmt)
        parcel.writeInt(source)
    }

    class Creator : Parcelable.Creator<VideoRequestParam> {
        override fun createFromParcel(parcel: Parcel): VideoRequestParam {
            return VideoRequestParam(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VideoRequestParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoRequestParam> = Creator()
    }
}
