/*
 * Holds a name with its string list and parcels them as a string followed by a string list, which
 * the constructor reads back in the same order. SearchContentResultResponse embeds these entries
 * inline in its own parcel, so adding a field here shifts everything it reads afterwards.
 */
package com.garrora.xes.business.search.entity

import android.os.Parcel
import android.os.Parcelable

data class SearchEntityNameMapBean(
        var name:String?,
        var list: List<String>?
):Parcelable{
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.createStringArrayList()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(name)
                parcel.writeStringList(list)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<SearchEntityNameMapBean> {
                override fun createFromParcel(parcel: Parcel): SearchEntityNameMapBean {
                        return SearchEntityNameMapBean(parcel)
                }

                override fun newArray(size: Int): Array<SearchEntityNameMapBean?> {
                        return arrayOfNulls(size)
                }
        }

}
