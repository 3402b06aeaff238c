/*
 * Carries five nullable string identifiers for an adjust confirmation and moves them through an
 * Android Parcel, which writes and reads them in one fixed order.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.entity

import android.os.Parcel
import android.os.Parcelable

data class ConfirmAdjustRequestBean(var lessonId :String? ="",
                                    var targetId:String? = "",
                                    var registerId:String? = "",
                                    var classId:String? = "",
                                    var originClassId:String? = ""
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order is the layout that createFromParcel reads back by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int){
       parcel.writeString(lessonId)
       parcel.writeString(targetId)
       parcel.writeString(registerId)
       parcel.writeString(classId)
       parcel.writeString(originClassId)
    }

    companion object CREATOR : Parcelable.Creator<ConfirmAdjustRequestBean> {
        override fun createFromParcel(parcel: Parcel): ConfirmAdjustRequestBean {
            // All five values are strings, so a mismatched order would not throw an error. Instead
            // it would assign values to the wrong fields, for example by swapping classId and
            // originClassId.
            return ConfirmAdjustRequestBean(parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString())
        }
        override fun newArray(size: Int): Array<ConfirmAdjustRequestBean?> {
            return arrayOfNulls(size)
        }
    }
}
