/*
 * Carries an id and name and flattens them to an Android Parcel as two strings in a fixed order.
 */
package com.garrora.xes.business.course.mvvm.coursepattern.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * @describe 筛选数据实体
 */
data class FilterKeyMap(
    val id: String? = null,
    val name: String? = null
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterKeyMap> {
        override fun createFromParcel(parcel: Parcel): FilterKeyMap {
            // Reads id then name, the order writeToParcel writes them, and a null string comes
            // back as null.
            return FilterKeyMap(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<FilterKeyMap?> {
            return arrayOfNulls(size)
        }
    }
}
