/*
 * Holds five nullable strings and writes them to a Parcel one after another with no flags, because
 * Parcel strings encode null themselves. Creator reads all five back in the same order.
 */
package com.garrora.xes.business.vip.xpp.bean

import android.os.Parcel
import android.os.Parcelable

data class XppVideoResponse(
    val playAuth: String? = null,
    val mediaId: String? = null,
    val region: String? = null,
    val domain: String? = null,
    val mjUrl: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the position in the parcel ties each value to its property. Swapping two writes
        // without swapping the matching reads, for example region and domain, would silently
        // exchange their values.
        parcel.writeString(playAuth)
        parcel.writeString(mediaId)
        parcel.writeString(region)
        parcel.writeString(domain)
        parcel.writeString(mjUrl)
    }

    class Creator : Parcelable.Creator<XppVideoResponse> {
        override fun createFromParcel(parcel: Parcel): XppVideoResponse {
            // The arguments are positional, so the five reads must stay in the same order as the
            // writes above.
            return XppVideoResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<XppVideoResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<XppVideoResponse> = Creator()
    }
}
