/*
 * Holds a service-center search result as a SearchResultDataType that can cross a Parcel. Strings
 * and the string list are written directly, since Parcel's string calls encode null themselves.
 * Each nullable Double, Int and Boolean is preceded by a 1/0 presence int, because writeDouble and
 * writeInt have no null form. The Parcel constructor reads all thirteen fields back by position,
 * so adding or moving a field needs the same change in writeToParcel.
 */
package com.garrora.xes.business.search.entity

import android.os.Parcel
import android.os.Parcelable

data class ServiceCenterSearch(var id:String? = "",
                               var name:String? = "",
                               var address:String? = "",
                               var phone:String? = "",
                               var lat: Double? = 0.0,
                               var lng: Double? = 0.0,
                               var teachpointList:List<String>? = null,
                               var type:Int? = 0,
                               var distance:String? = "",
                               var businessTime:String? = "",
                               val inStudy:Boolean? = false,
                               val recommendReason: String? = "",
                               val score: String? = ""): SearchResultDataType(),Parcelable{
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            parcel.createStringArrayList(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString(),
            parcel.readString()) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(phone)
        if (lat != null) {
            parcel.writeInt(1)
            // The let only unwraps the var property for the compiler; the check above is what
            // chose this branch.
            lat?.let { parcel.writeDouble(it) }
        } else {
            parcel.writeInt(0)
        }
        if (lng != null) {
            parcel.writeInt(1)
            lng?.let { parcel.writeDouble(it) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeStringList(teachpointList)
        if (type != null) {
            parcel.writeInt(1)
            type?.let { parcel.writeInt(it) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(distance)
        parcel.writeString(businessTime)
        if (inStudy != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (inStudy) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(recommendReason)
        parcel.writeString(score)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * contract requires.
     */
    companion object CREATOR : Parcelable.Creator<ServiceCenterSearch> {
        override fun createFromParcel(parcel: Parcel): ServiceCenterSearch {
            return ServiceCenterSearch(parcel)
        }

        override fun newArray(size: Int): Array<ServiceCenterSearch?> {
            return arrayOfNulls(size)
        }
    }
}
