/*
 * Describes a highlighted word with its font colour, style flag and size, and makes it Parcelable.
 * Each nullable Boolean or Int is written as a presence int and then the value. createFromParcel
 * reads that flag first to decide whether a value follows.
 */
package com.garrora.xes.app.common.ktx.entity

import android.os.Parcel
import android.os.Parcelable

data class HighlightEntity(
        var word: String? = "",
        var fontColor: String? = "",
        var fontStyle: Boolean? = false,
        var fontSize: Int? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(word)
        parcel.writeString(fontColor)
        // nullable values are preceded by a presence flag
        if (fontStyle!=null){
            parcel.writeInt(1)
            // No Boolean is written here directly, so true is stored as 1 and false as 0. On
            // reading, any non-zero int counts as true.
            parcel.writeInt(if (fontStyle!!){1}else{0})
        }else{
            parcel.writeInt(0)
        }
        if (fontSize !=null){
            parcel.writeInt(1)
            parcel.writeInt(fontSize!!)
        }else{
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HighlightEntity> {
        override fun createFromParcel(parcel: Parcel): HighlightEntity {
            return HighlightEntity(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt()!=0){parcel.readInt()!=0}else{null},
                    if (parcel.readInt()!=0){parcel.readInt()}else{null}
            )
        }

        override fun newArray(size: Int): Array<HighlightEntity?> {
            return arrayOfNulls(size)
        }
    }
}
