/*
 * Parcels diagnosis data made of an optional start context, an optional end context and a jump
 * URL. It is itself nested inside CoursePkgHeaderBean behind that class's own presence flag.
 */
package com.garrora.xes.app.common.ktx.entity.course

import android.os.Parcel
import android.os.Parcelable

data class DiagnoseData(
    var diagnosisContext: DiagnosisContext? = null,
    var diagnosisEndContext: DiagnosisEndContext? = null,
    var jumpUrl: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing 1 before the nested object tells the reader to call DiagnosisContext.CREATOR,
        // while a null context writes only 0 and nothing else is read for it.
        if (diagnosisContext != null) {
            parcel.writeInt(1)
            diagnosisContext!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (diagnosisEndContext != null) {
            parcel.writeInt(1)
            diagnosisEndContext!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // jumpUrl goes last with no flag, since writeString accepts null directly.
        parcel.writeString(jumpUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiagnoseData> {
        override fun createFromParcel(parcel: Parcel): DiagnoseData {
            // Nested objects are preceded by a presence flag
            return DiagnoseData(
                if (parcel.readInt() != 0) DiagnosisContext.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) DiagnosisEndContext.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<DiagnoseData?> {
            return arrayOfNulls(size)
        }
    }
}
