/*
 * Carries a media item's URL, size strings, first frame and request identifiers, plus an optional
 * untyped map, and makes it Parcelable. The six strings are written and read in constructor order.
 * The map follows as a presence flag, an entry count and then alternating keys and values through
 * writeValue and readValue. createFromParcel rebuilds it as a LinkedHashMap, so entries come back
 * in the order they were written.
 */
package com.garrora.xes.app.common.ktx.entity

import android.os.Parcel
import android.os.Parcelable

class MediaBean(
        var url: String?=null,
        var width: String?=null,
        var height: String?=null,
        var first_frame: String?=null,
        var claId: String?=null,
        var requestId: String?=null,
        var strategyInfo: Map<*, *>?=null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(width)
        parcel.writeString(height)
        parcel.writeString(first_frame)
        parcel.writeString(claId)
        parcel.writeString(requestId)
        // presence flag, entry count, then alternating keys and values
        if (null!=strategyInfo){
            parcel.writeInt(1)
            parcel.writeInt(strategyInfo!!.size)
            strategyInfo!!.entries.forEach{
                // writeValue handles only types that Parcel knows how to write, and it throws at
                // runtime for any other key or value type.
                parcel.writeValue(it.key)
                parcel.writeValue(it.value)
            }
        }else{
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaBean> {
        override fun createFromParcel(parcel: Parcel): MediaBean {
            return MediaBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt()!=0){
                        val readInt = parcel.readInt()
                        // The count serves as the initial capacity and the loop counter. For
                        // example, a written size of 3 makes the loop run three times and read six
                        // values.
                        val hashMap = LinkedHashMap<Any?, Any?>(readInt)
                        var i = readInt
                        while (i != 0) {
                            val key = parcel.readValue(Any::class.java.classLoader)
                            val valueReal = parcel.readValue(Any::class.java.classLoader)
                            hashMap[key] = valueReal
                            i -= 1
                        }
                        hashMap
                    }else{
                        null
                    }
            )
        }

        override fun newArray(size: Int): Array<MediaBean?> {
            return arrayOfNulls(size)
        }
    }
}
