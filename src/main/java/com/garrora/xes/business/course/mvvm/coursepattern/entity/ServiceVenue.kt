/*
 * Carries a service venue's id and name across an Android Parcel as two strings.
 */
package com.garrora.xes.business.course.mvvm.coursepattern.entity

import android.os.Parcel
import android.os.Parcelable

data class ServiceVenue(
    val venueId: String? = null,
    val venueName: String? = null
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // venueId goes first, and createFromParcel reads in this order, so the two methods must
        // stay in step.
        parcel.writeString(venueId)
        parcel.writeString(venueName)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so this is zero.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceVenue> {
        override fun createFromParcel(parcel: Parcel): ServiceVenue {
            return ServiceVenue(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ServiceVenue?> {
            return arrayOfNulls(size)
        }
    }
}
