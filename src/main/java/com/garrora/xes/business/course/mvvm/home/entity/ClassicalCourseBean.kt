/*
 * Carries a named group of ClassicalCourseItem entries through an Android Parcel. It writes a
 * count, then each item, then the name.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable

class ClassicalCourseBean(
    var experienceClassList: MutableList<ClassicalCourseItem>,
    var experienceClassName: String
) : Parcelable {
    /**
     * Both fields are non-null, so there is no presence flag; a null string read from the parcel
     * makes the !! throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
            MutableList(parcel.readInt()) { ClassicalCourseItem.CREATOR.createFromParcel(parcel) },
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes only 0 and reads back as an empty list.
        parcel.writeInt(experienceClassList.size)
        for (item in experienceClassList) {
            item.writeToParcel(parcel, 0)
        }
        parcel.writeString(experienceClassName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClassicalCourseBean> {
        override fun createFromParcel(parcel: Parcel): ClassicalCourseBean {
            return ClassicalCourseBean(parcel)
        }

        override fun newArray(size: Int): Array<ClassicalCourseBean?> {
            return arrayOfNulls(size)
        }
    }
}
