/*
 * Carries a nullable list of ClassItemsBean through a Parcel, with a leading int flag that tells a
 * null list from a present one, followed by the count and each element's record.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.bean

import android.os.Parcel
import android.os.Parcelable

data class PreselectionReq(
        var classParamList:MutableList<ClassItemsBean>?=null
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (classParamList != null){
            // Writes flag 1, then the size, so a list of three writes 1, 3 and three records; a
            // null list writes only 0.
            parcel.writeInt(1)
            parcel.writeInt(classParamList!!.size)
            classParamList?.forEach {
                it.writeToParcel(parcel, 0)
            }
        }else{
            parcel.writeInt(0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreselectionReq> {
        override fun createFromParcel(parcel: Parcel): PreselectionReq {
            return PreselectionReq(
                    if (parcel.readInt() != 0){
                        mutableListOf<ClassItemsBean>().apply {
                            repeat(parcel.readInt()){
                                add(ClassItemsBean.createFromParcel(parcel))
                            }
                        }
                    }else{
                        null
                    }
            )
        }

        override fun newArray(size: Int): Array<PreselectionReq?> {
            return arrayOfNulls(size)
        }
    }
}
