/*
 * Carries search suggestions (query words, suggestion models and a loosely typed strategy map)
 * through an Android Parcel. writeToParcel and the Parcel constructor mirror each other: each
 * nullable collection is a presence int, then its size, then its elements, read back in the same
 * order. Reordering either side corrupts every field after it.
 */
package com.garrora.xes.business.search.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class SearchSuggestResponse(
        var queryWord: ArrayList<String>?,
        var sugList: List<SearchSuggestListModel>?,
        var strategyInfo: Map<Any, Any>? = mapOf<Any, Any>()) : Parcelable {
    /**
     * Fields are read as queryWord, sugList, strategyInfo, matching the write order. A flag of 0
     * gives null, so a null strategyInfo stays null instead of taking the empty-map default.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                val list = ArrayList<String?>(size)
                // The size counts down to zero, so a size of 0 reads nothing and still yields an
                // empty, non-null list.
                while (size != 0) {
                    list.add(parcel.readString())
                    size--
                }
                list as ArrayList<String>
            } else null,
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                val list = ArrayList<SearchSuggestListModel>(size)
                while (size != 0) {
                    // Each model's creator must consume exactly the bytes that model.writeToParcel
                    // wrote for it below.
                    list.add(parcelableCreator<SearchSuggestListModel>().createFromParcel(parcel) as SearchSuggestListModel)
                    size--
                }
                list
            } else null,
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                val map = LinkedHashMap<Any?, Any?>(size)
                while (size != 0) {
                    // The key is read before the value, as written below; LinkedHashMap keeps the
                    // sender's entry order.
                    map.put(parcel.readValue(Any::class.java.classLoader), parcel.readValue(Any::class.java.classLoader))
                    size--
                }
                map as Map<Any, Any>
            } else null) {
    }

    // Each nullable collection is written as a presence flag, followed by its size and elements.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val queryWord = this.queryWord
        if (queryWord != null) {
            parcel.writeInt(1)
            parcel.writeInt(queryWord.size)
            for (word in queryWord) {
                parcel.writeString(word)
            }
        } else {
            parcel.writeInt(0)
        }
        val sugList = this.sugList
        if (sugList != null) {
            parcel.writeInt(1)
            parcel.writeInt(sugList.size)
            for (model in sugList) {
                model.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        val strategyInfo = this.strategyInfo
        if (strategyInfo != null) {
            parcel.writeInt(1)
            parcel.writeInt(strategyInfo.size)
            for ((key, value) in strategyInfo) {
                // writeValue tags each entry with its type and throws for types Parcel cannot
                // write, so map contents are limited to those types.
                parcel.writeValue(key)
                parcel.writeValue(value)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where the Parcelable framework looks it up.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchSuggestResponse> {
            override fun createFromParcel(parcel: Parcel): SearchSuggestResponse {
                return SearchSuggestResponse(parcel)
            }

            override fun newArray(size: Int): Array<SearchSuggestResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
