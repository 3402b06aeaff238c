/*
 * Holds an integer status and an optional message, and carries both through an Android Parcel,
 * which writes and reads the two fields in the same order.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.entity

import android.os.Parcel
import android.os.Parcelable

class AJCourseCancelResponse(var isSuccess:Int = 1 ,var message:String? = ""):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int){
       parcel.writeInt(isSuccess)
       parcel.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<AJCourseCancelResponse> {
        override fun createFromParcel(parcel: Parcel): AJCourseCancelResponse {
            // Reads follow the write order: the int first, then the string, which may come back
            // null.
            return AJCourseCancelResponse(parcel.readInt(),parcel.readString())
        }
        override fun newArray(size: Int): Array<AJCourseCancelResponse?> {
            return arrayOfNulls(size)
        }
    }
}
