/*
 * Carries a search response across Android components by flattening it into a Parcel and
 * rebuilding it. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them. Each nullable Int and each list is preceded by a 1/0 presence flag, while strings,
 * entities and queryWord rely on Parcel's own null handling. Name-map entries are written and read
 * inline through SearchEntityNameMapBean, so the field order of both classes must stay in step.
 */
package com.garrora.xes.business.search.entity

import android.os.Parcel
import android.os.Parcelable

// 响应的数据
data class SearchContentResultResponse(
        var type:Int?,
        var intentName:String?,
        var intentPriority:Int?,
        var count:Int?,
        var cards:List<Any>?,
        var entities:Any?,
        var entityNameMap:List<SearchEntityNameMapBean>?,
        var query:String?,
        var queryWord:List<String>?
):AiSearchResultDataType(), Parcelable{
        /**
         * Each flagged value reads its presence Int first: for example, a written type of 5 reads
         * back as flag 1 and then 5, while a null type reads only flag 0 and yields null.
         */
        @Suppress("UNCHECKED_CAST")
        constructor(parcel: Parcel) : this(
                parcel.run { if (readInt() != 0) readInt() else null  },
                parcel.readString(),
                parcel.run { if (readInt() != 0) readInt() else null },
                parcel.run { if (readInt() != 0) readInt() else null },
                if (parcel.readInt() != 0) {
                        // The size follows the flag, and each card is then read with readValue
                        // using Any's class loader.
                        val size = parcel.readInt()
                        val cards = ArrayList<Any?>(size)
                        for (i in 0 until size)
                                cards.add(parcel.readValue(Any::class.java.classLoader))
                        cards as List<Any>
                } else {
                        null
                },
                parcel.readValue(Any::class.java.classLoader),
                parcel.run {
                        if (readInt() != 0) {
                                val size = readInt()
                                val entityNameMap = ArrayList<SearchEntityNameMapBean>(size)
                                for (i in 0 until size)
                                        // Each entry consumes from this same parcel exactly the
                                        // bytes its own writeToParcel produced, so the next read
                                        // starts at query.
                                        entityNameMap.add(
                                                SearchEntityNameMapBean.CREATOR.createFromParcel(
                                                        parcel
                                                )
                                        )
                                entityNameMap
                        } else null
                },
                parcel.readString(),
                parcel.createStringArrayList()
        ) {
        }

        /**
         * The write order here must mirror the Parcel constructor one to one, or every later field
         * is read from the wrong offset.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.run { if(type != null)  writeInt(1) else writeInt(0) }
                type?.let { parcel.writeInt(it) }
                parcel.writeString(intentName)
                parcel.run { if(intentPriority != null)  writeInt(1) else writeInt(0) }
                intentPriority?.let { parcel.writeInt(it) }
                parcel.run { if(count != null)  writeInt(1) else writeInt(0) }
                count?.let { parcel.writeInt(it) }
                // run returns the for loop's Unit, which is non-null, so the 0 flag is written
                // only when cards itself is null.
                cards?.run {
                        parcel.writeInt(1)
                        parcel.writeInt(size)
                        for (c in this)
                                parcel.writeValue(c)
                } ?: parcel.writeInt(0)
                parcel.writeValue(entities)
                // forEach returns Unit, so, as with cards, the elvis branch runs only for a null
                // map; entries are written with flags 0.
                entityNameMap?.let {
                        parcel.writeInt(1)
                        parcel.writeInt(it.size)
                        it.forEach {
                                it.writeToParcel(
                                        parcel,
                                        0
                                )
                        }
                } ?: parcel.writeInt(0)
                parcel.writeString(query)
                // A null queryWord survives the round trip, because createStringArrayList returns
                // null for a list that writeStringList wrote as null.
                parcel.writeStringList(queryWord)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks
         * up to unparcel this type.
         */
        companion object CREATOR : Parcelable.Creator<SearchContentResultResponse> {
                override fun createFromParcel(parcel: Parcel): SearchContentResultResponse {
                        return SearchContentResultResponse(parcel)
                }

                override fun newArray(size: Int): Array<SearchContentResultResponse?> {
                        return arrayOfNulls(size)
                }
        }

}
