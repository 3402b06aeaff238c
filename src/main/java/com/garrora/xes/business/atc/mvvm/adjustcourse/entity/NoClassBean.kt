/*
 * Holds the text and layout values shown on status pages: title, description, a content list, a
 * highlight list, button visibility, a height and button text. Strings and string lists use
 * Parcel's null-aware string methods directly. The nullable Boolean and Float are each written as
 * a 1/0 presence flag followed by the value, and the private constructor reads everything in the
 * same order.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 调课申请各状态页面展示
 */
data class NoClassBean(
    var title: String?,
    var desc: String?,
    var contentList: List<String>?,
    var highlight: List<String>?,
    var isShowBtn: Boolean? = false,
    var high: Float? = 0f,
    var btnContent: String?

) : Parcelable {
    /**
     * isShowBtn is read as a flag and then an int, where nonzero means true: false writes 1, 0 and
     * reads back false, while null writes 0 and reads back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(desc)
        parcel.writeStringList(contentList)
        parcel.writeStringList(highlight)
        // Parcel has no nullable Boolean, so the value is stored as int 1 or 0 after the flag.
        isShowBtn.also {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            } else {
                parcel.writeInt(0)
            }
        }
        // A height of 12.5f writes int 1 and then float 12.5.
        high.also {
            if (it != null) {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            } else {
                parcel.writeInt(0)
            }
        }
        // This is written last because the constructor reads it as the final argument.
        parcel.writeString(btnContent)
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
