/*
 * Packs an optional header, list of level strings and test term into an Android Parcel; CREATOR
 * reads them back in the exact order writeToParcel wrote them.
 */
package com.garrora.xes.app.common.ktx.entity.course

import android.os.Parcel
import android.os.Parcelable

data class DiagnosisEndContext(
        var header:String? = null,
        var levelList:List<String>? = null,
        var testTerm:String? = null):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        // writeStringList also records a null list, so createStringArrayList gives back null
        // rather than an empty list.
        parcel.writeStringList(levelList)
        parcel.writeString(testTerm)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiagnosisEndContext> {
        override fun createFromParcel(parcel: Parcel): DiagnosisEndContext {
            return DiagnosisEndContext(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DiagnosisEndContext?> {
            return arrayOfNulls(size)
        }
    }
}
