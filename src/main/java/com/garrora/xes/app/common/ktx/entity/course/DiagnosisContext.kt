/*
 * Holds an optional body and header and makes them Parcelable: writeToParcel writes them in order,
 * and CREATOR rebuilds an instance by reading them back the same way.
 */
package com.garrora.xes.app.common.ktx.entity.course

import android.os.Parcel
import android.os.Parcelable

data class DiagnosisContext(
    var body:String? = null,
    var header:String? = null):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        parcel.writeString(header)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiagnosisContext> {
        override fun createFromParcel(parcel: Parcel): DiagnosisContext {
            // Reads must follow the write order, body then header, or the two values swap.
            return DiagnosisContext(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DiagnosisContext?> {
            return arrayOfNulls(size)
        }
    }
}
