/*
 * Holds a title and a list of Content entries. It writes them to a Parcel as a presence flag, a
 * count, each entry in turn and then the title, and createFromParcel reads them back in that
 * order.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.entity

import android.os.Parcel
import android.os.Parcelable

data class Explanation( val content: List<Content>? = null,
                        val title: String? = null): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0, while an empty list writes 1 and then size 0, so the reader
        // can tell the two apart.
        if(content!=null){
            parcel.writeInt(1)
            parcel.writeInt(content!!.size)
            content!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Explanation> {
        override fun createFromParcel(parcel: Parcel): Explanation {
            // Elements are written one after another, without a per-element null marker
            var content: ArrayList<Content>? = null
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                content = ArrayList(size)
                // Counts down from the written size. For size 3, three Content reads use up the
                // entries before the title is read.
                while (size != 0) {
                    content.add(Content.createFromParcel(parcel))
                    size--
                }
            }
            return Explanation(content, parcel.readString())
        }

        override fun newArray(size: Int): Array<Explanation?> {
            return arrayOfNulls(size)
        }
    }
}
