/*
 * Holds one course entry (banner id, type codes, image and material URLs, texts, button name and
 * price) and flattens it to an Android Parcel. Every field is non-null and is written in
 * declaration order as seven strings and two ints; the Parcel constructor reads the same sequence
 * and asserts that each string is non-null.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import android.os.Parcel
import android.os.Parcelable

class ClassicalCourseItem(
    var bannerId: String,
    var type: Int,
    var materialType: Int,
    var imageUrl: String,
    var introduce: String,
    var materialUrl: String,
    var contentIntroduce: String,
    var advertisingButtonName: String,
    var sellingPrice: String
) : Parcelable {
    /**
     * A null string read here throws NullPointerException at the !!, so the writer and reader must
     * keep the same nine-field order.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerId)
        parcel.writeInt(type)
        parcel.writeInt(materialType)
        parcel.writeString(imageUrl)
        parcel.writeString(introduce)
        parcel.writeString(materialUrl)
        parcel.writeString(contentIntroduce)
        parcel.writeString(advertisingButtonName)
        parcel.writeString(sellingPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClassicalCourseItem> {
        override fun createFromParcel(parcel: Parcel): ClassicalCourseItem {
            return ClassicalCourseItem(parcel)
        }

        override fun newArray(size: Int): Array<ClassicalCourseItem?> {
            return arrayOfNulls(size)
        }
    }
}
