/*
 * Carries a class type id and name through an Android Parcel. writeToParcel writes id and then
 * name, and createFromParcel reads them back in that same order, so the two methods must change
 * together.
 */
package com.garrora.xes.business.course.mvvm.coursepattern.entity

import android.os.Parcel
import android.os.Parcelable

data class ClassType(
    val id: String? = null,
    val name: String? = null
): Parcelable {
    companion object CREATOR: Parcelable.Creator<ClassType> {
        override fun createFromParcel(source: Parcel): ClassType = ClassType(
            source.readString(),
            source.readString()
        )

        override fun newArray(size: Int): Array<ClassType?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }
}
