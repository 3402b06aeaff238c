/*
 * Pairs a title with an optional list of CrossReportGroup and carries both through a Parcel: the
 * title string, then a 0/1 flag for whether the list exists, then its size and each group's
 * record.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.bean

import android.os.Parcel
import android.os.Parcelable

data class SubjectClassGroup(
        var title:String? = null,
        val classGroups:MutableList<CrossReportGroup>?=null
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // A null list writes only 0 after the title, while an empty list writes 1 and then 0, so
        // the reader restores null and empty as different values.
        if (classGroups != null){
            parcel.writeInt(1)
            parcel.writeInt(classGroups.size)
            classGroups.forEach {
                it.writeToParcel(parcel,0)
            }
        }else{
            parcel.writeInt(0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubjectClassGroup> {
        override fun createFromParcel(parcel: Parcel): SubjectClassGroup {
            return SubjectClassGroup(
                    parcel.readString(),
                    if (parcel.readInt()!= 0){
                        mutableListOf<CrossReportGroup>().apply {
                            // The size is read only when the flag was nonzero, and each group is
                            // rebuilt by CrossReportGroup's creator from the current parcel
                            // position.
                            repeat(parcel.readInt()){
                                add(CrossReportGroup.createFromParcel(parcel))
                            }
                        }
                    }else{
                        null
                    }
            )
        }

        override fun newArray(size: Int): Array<SubjectClassGroup?> {
            return arrayOfNulls(size)
        }
    }
}
