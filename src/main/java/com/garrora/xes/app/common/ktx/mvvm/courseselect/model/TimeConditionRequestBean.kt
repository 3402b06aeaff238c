/*
 * Carries one time filter condition, its type, selected values and display strings, and can travel
 * between Android components as a Parcelable or through Serializable.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class TimeConditionRequestBean(
    var timeType: String? = null,
    var time: List<String>? = null,
    var timeTypeName: String? = null,
    var timeStr: String? = null,
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in this order and createFromParcel reads them back in the same order; changing
     * one side alone shifts values into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timeType)
        parcel.writeStringList(time)
        parcel.writeString(timeTypeName)
        parcel.writeString(timeStr)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }


    class Creator : Parcelable.Creator<TimeConditionRequestBean> {
        override fun createFromParcel(parcel: Parcel): TimeConditionRequestBean {
            return TimeConditionRequestBean(
                parcel.readString() ?: null,
                parcel.createStringArrayList() ?: null,
                parcel.readString() ?: null,
                parcel.readString() ?: null)
        }

        override fun newArray(size: Int): Array<TimeConditionRequestBean?> {
            return arrayOfNulls(size)
        }
    }

}
