/*
 * Describes one downloadable resource entry and makes it Parcelable by writing and reading its
 * fields in one fixed order. The nullable buildId is written as a presence flag followed by its
 * value.
 */
package com.garrora.xes.app.common.ktx.download.model

import android.os.Parcel
import android.os.Parcelable

data class SlimRawInfoBean(
    var buildId: Int?,
    var fileSize: String?,
    var md5: String?,
    var fileType: String?,
    var url: MutableList<String> ?,
    var version: String?,
    var zipMd5: String?
):Parcelable{
    /**
     * createFromParcel must read the fields in exactly the order writeToParcel writes them, or
     * every later field shifts.
     */
    companion object CREATOR : Parcelable.Creator<SlimRawInfoBean> {
        override fun createFromParcel(source: Parcel): SlimRawInfoBean {
            return SlimRawInfoBean(
                source.readInt().let { if (it != 0) source.readInt() else null },
                source.readString(),
                source.readString(),
                source.readString(),
                source.createStringArrayList(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<SlimRawInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // buildId 5 writes 1 then 5, and null writes a single 0. This matches the flag check in
        // createFromParcel.
        parcel.writeInt(buildId?.let {
            parcel.writeInt(1)
            it
        } ?: 0)
        parcel.writeString(fileSize)
        parcel.writeString(md5)
        parcel.writeString(fileType)
        parcel.writeStringList(url)
        parcel.writeString(version)
        parcel.writeString(zipMd5)
    }

}
