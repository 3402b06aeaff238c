/*
 * Describes a diagnosis tip in search results: two boolean flags, several strings and a map of
 * strategy data, all moved through an Android Parcel. The Parcel constructor must consume fields
 * in the same order writeToParcel produces them: the diagnose flag, three strings, the map, the
 * action flag, then url and id. Any change to one side needs the matching change on the other, or
 * later fields are read from the wrong slots.
 */
package com.garrora.xes.business.search.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashMap

data class DiagnoseTips(
    var diagnose: Boolean? = false,
    var diagnoseUrl: String? = "",
    var title: String? = "",
    var context: String? = "",
    var strategyInfo: Map<Any?, Any?>? = mapOf(),
    var action: Boolean? = false,
    var url: String? = "", //点这里的地方
    var id: String? = ""
) : SearchResultDataType(), Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            // Entries are read as a key and then a value through readValue into a LinkedHashMap,
            // which keeps the order the map was written in. An empty map arrives as 1, 0.
            LinkedHashMap<Any?, Any?>(size).apply {
                repeat(size) {
                    put(parcel.readValue(Any::class.java.classLoader), parcel.readValue(Any::class.java.classLoader))
                }
            }
        } else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the data; a lone 0 marks null
        val diagnose = this.diagnose
        if (diagnose != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (diagnose) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(diagnoseUrl)
        parcel.writeString(title)
        parcel.writeString(context)

        val strategyInfo = this.strategyInfo
        if (strategyInfo != null) {
            parcel.writeInt(1)
            parcel.writeInt(strategyInfo.size)
            // Each entry writes its key before its value, in the same order the paired readValue
            // calls expect on reading.
            strategyInfo.forEach {
                parcel.writeValue(it.key)
                parcel.writeValue(it.value)
            }
        } else {
            parcel.writeInt(0)
        }

        val action = this.action
        if (action != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (action) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(url)
        parcel.writeString(id)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiagnoseTips> {
        override fun createFromParcel(parcel: Parcel): DiagnoseTips {
            return DiagnoseTips(parcel)
        }

        override fun newArray(size: Int): Array<DiagnoseTips?> {
            return arrayOfNulls(size)
        }
    }
}
