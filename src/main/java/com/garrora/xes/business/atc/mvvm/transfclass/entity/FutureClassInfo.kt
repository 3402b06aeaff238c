/*
 * Carries a conflict flag, a source type, a conflict date, an optional list of SelectedClassBean
 * entries and two ids through a Parcel. createFromParcel reads them back in the order
 * writeToParcel writes them.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.entity

import android.os.Parcel
import android.os.Parcelable

data class FutureClassInfo(var conflict: Boolean=false,
                           var fromType: Int=0,
                           var conflictDate: String?= null,
                           var classInfo: List<SelectedClassBean?>?= null,
                           var registerId:String?=null,
                           var originClassId: String?=null):
    Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (conflict) 1 else 0)
        parcel.writeInt(fromType)
        parcel.writeString(conflictDate)
        // After the presence flag, the count and a 1 or 0 before each element follow the layout
        // that createTypedArrayList reads, so null elements come back as null entries.
        if(classInfo!=null){
            parcel.writeInt(1)
            parcel.writeInt(classInfo!!.size)
            classInfo!!.forEach {
                if (it!=null) {
                    parcel.writeInt(1)
                    it!!.writeToParcel(parcel, 0)
                }else{
                    parcel.writeInt(0)
                }
            }
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(registerId)
        parcel.writeString(originClassId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FutureClassInfo> {
        override fun createFromParcel(parcel: Parcel): FutureClassInfo {
            return FutureClassInfo(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
                if(parcel.readInt()!=0)parcel.createTypedArrayList(SelectedClassBean.CREATOR) else null,
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<FutureClassInfo?> {
            return arrayOfNulls(size)
        }
    }
}
