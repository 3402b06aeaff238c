/*
 * Wraps an optional list of subject class groups and parcels it with a presence flag, so a null
 * list and an empty list each come back as they went in.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.bean

import android.os.Parcel
import android.os.Parcelable

data class CrossReportSucRes(
        var kuaBaoData: MutableList<SubjectClassGroup>? = null) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A non-null list writes 1, its size, then each group; an empty list is written as 1, 0.
        if (kuaBaoData != null) {
            parcel.writeInt(1);
            parcel.writeInt(kuaBaoData!!.size);
            kuaBaoData!!.forEach {
                it.writeToParcel(parcel, 0)
            }
        }else{
            parcel.writeInt(0);
        }

    }

    companion object CREATOR : Parcelable.Creator<CrossReportSucRes> {
        override fun createFromParcel(parcel: Parcel): CrossReportSucRes {
            return parcel.run {
                CrossReportSucRes(createBottomInfo())
            }
        }

        private fun Parcel.createBottomInfo(): MutableList<SubjectClassGroup>? {
            val tag = readInt()
            // Tag 0 means the list was null; otherwise the size is read and that many groups are
            // rebuilt in order.
            if(tag==0){
                return null
            }
            val midList = kotlin.collections.mutableListOf<SubjectClassGroup>()
            val size = readInt()
            (0 until size).forEach {
                midList.add(SubjectClassGroup.CREATOR.createFromParcel(this) as SubjectClassGroup)
            }
            return midList
        }

        override fun newArray(size: Int) = Array<CrossReportSucRes?>(size) { null }
    }
}
