/*
 * Carries four nullable strings (lat, lng, registerId, classId) and makes them Parcelable so
 * Android can pass them between components. writeToParcel and createFromParcel must use the same
 * field order.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.entity

import android.os.Parcel
import android.os.Parcelable

data class SelectLessonsReq(
    var lat: String? = null,
    var lng: String? = null,
    var registerId: String? = null,
    var classId: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lat)
        parcel.writeString(lng)
        parcel.writeString(registerId)
        parcel.writeString(classId)
    }

    companion object CREATOR : Parcelable.Creator<SelectLessonsReq> {
        /**
         * Reads the strings back in the order written: lat, lng, registerId, classId. Reordering
         * either side would swap values silently.
         */
        override fun createFromParcel(parcel: Parcel) = SelectLessonsReq(
            parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<SelectLessonsReq?> {
            return arrayOfNulls(size)
        }
    }
}
