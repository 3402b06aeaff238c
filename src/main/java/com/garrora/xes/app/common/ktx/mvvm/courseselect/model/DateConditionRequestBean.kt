/*
 * Holds an optional start and end date pair as strings, passed between Android components as a
 * Parcelable or through Java serialization; the parcel stores the two strings in a fixed order.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class DateConditionRequestBean(
    var startDate: String? = null,
    var endDate: String? = null
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startDate)
        parcel.writeString(endDate)
    }

    companion object CREATOR : Parcelable.Creator<DateConditionRequestBean> {
        /**
         * Reads the strings in the order writeToParcel wrote them, startDate and then endDate;
         * reversing either side would swap the two dates. A null that was written comes back as
         * null.
         */
        override fun createFromParcel(parcel: Parcel): DateConditionRequestBean {
            return DateConditionRequestBean(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DateConditionRequestBean?> {
            return arrayOfNulls(size)
        }
    }
}
