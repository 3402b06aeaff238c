/*
 * Holds a title, description, two string lists, button text, a nullable show-button flag and a
 * nullable height, and flattens them to and from an Android Parcel. The constructor taking a
 * Parcel must read fields in exactly the order writeToParcel writes them. The nullable Boolean and
 * Float each travel as a presence int followed by the value.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.entity

import android.os.Parcel
import android.os.Parcelable

data class NoClassBean(
    var title: String?,
    var desc: String?,
    var contentList: MutableList<String>?,
    var highlight: MutableList<String>?,
    var isShowBtn: Boolean?=false,
    var high: Float?=0f,
    var btnContent:String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeStringList(contentList)
        parcel.writeStringList(highlight)
        // presence marker, then the value itself
        parcel.writeInt(isShowBtn?.let { 1 } ?: 0)
        isShowBtn?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(high?.let { 1 } ?: 0)
        // With high = 0f, 1 then 0.0 are written and 0f comes back, which is kept distinct from a
        // null height.
        high?.let { parcel.writeFloat(it) }
        parcel.writeString(btnContent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoClassBean> {
        override fun createFromParcel(parcel: Parcel): NoClassBean {
            return NoClassBean(parcel)
        }

        override fun newArray(size: Int): Array<NoClassBean?> {
            return arrayOfNulls(size)
        }
    }
}
