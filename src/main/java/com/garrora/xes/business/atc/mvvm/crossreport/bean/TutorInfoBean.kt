package com.garrora.xes.business.atc.mvvm.crossreport.bean

import android.os.Parcel
import android.os.Parcelable

class TutorInfoBean: Parcelable {
    var tutorId: String? = null
    var tutorName: String? = null


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the presence flag that createFromParcel checks, then the fields.
        parcel.writeInt(1)
        parcel.writeString(tutorId)
        parcel.writeString(tutorName)
    }

    companion object CREATOR : Parcelable.Creator<TutorInfoBean?> {
        override fun createFromParcel(parcel: Parcel): TutorInfoBean? {
            // A nonzero flag yields a new bean with the fields read back. A zero flag yields null, hence
            // the nullable creator type.
            return if(parcel.readInt()!=0){
                TutorInfoBean().apply {
                    tutorId = parcel.readString()
                    tutorName = parcel.readString()
                }
            }else{
                null
            }
        }

        override fun newArray(size: Int): Array<TutorInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
