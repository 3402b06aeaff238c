/*
 * Wraps one nullable text string in a Parcelable: writeToParcel stores it with writeString, and
 * the Parcel constructor restores it with readString, which keeps null. CREATOR rebuilds instances
 * and arrays for the framework.
 */
package com.garrora.xes.business.search.entity

import android.os.Parcel
import android.os.Parcelable

data class SearchVoiceTransferResponse(
        var text: String?) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchVoiceTransferResponse> {
            override fun createFromParcel(parcel: Parcel): SearchVoiceTransferResponse {
                return SearchVoiceTransferResponse(parcel)
            }

            override fun newArray(size: Int): Array<SearchVoiceTransferResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
