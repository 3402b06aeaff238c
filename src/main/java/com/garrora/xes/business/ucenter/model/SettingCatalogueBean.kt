/*
 * Carries one settings-page list entry and converts it to and from an Android Parcel.
 * writeToParcel writes id, name and url, then a presence flag and the position. Creator reads them
 * back in that same sequence, and CREATOR exposes it to the platform, so both sides must change
 * together.
 */
package com.garrora.xes.business.ucenter.model

import android.os.Parcel
import android.os.Parcelable

/**
 * function: 设置页面列表item
 */
data class SettingCatalogueBean(
    var id: String? = null,
    var name: String? = null,
    var url: String? = null,
    var position: Int? = 0,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(name)
            writeString(url)
            // a leading flag marks whether position is present
            position?.let {
                // Position 3 writes 1 then 3, while a null position writes only 0 and reads back
                // as null.
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<SettingCatalogueBean> {
        override fun createFromParcel(parcel: Parcel): SettingCatalogueBean {
            // These arguments must be read in the same order writeToParcel writes them.
            return SettingCatalogueBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<SettingCatalogueBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingCatalogueBean> = Creator()
    }

}
