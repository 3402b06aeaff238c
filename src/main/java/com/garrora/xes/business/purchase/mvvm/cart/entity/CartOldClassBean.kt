/*
 * Holds two class cards, originClass and kuaBaoClass, each a Cardinfo of 23 nullable strings, and
 * parcels them by hand. Cardinfo writes its strings in a fixed order, and its Parcel constructor
 * reads them back by position in that same order. Adding, removing or reordering a property must
 * therefore change both places together. The outer bean writes a presence flag for each card and
 * then the card's own fields inline, not through writeParcelable. It reads a card back by calling
 * Cardinfo.createFromParcel directly, so no class name or class loader is stored or needed.
 */
package com.garrora.xes.business.purchase.mvvm.cart.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 老学员加购换课
 */
class CartOldClassBean(
    var originClass: Cardinfo? = null,
    var kuaBaoClass: Cardinfo? = null
):Parcelable {

    class Cardinfo(
        var tagId: String? = null,
        var tagName: String? = null,
        var classCapacityLabelName: String? = null,
        var classCapacityLabel: String? = null,
        var classCapacityTypeName: String? = null,
        var classId: String? = null,
        var courseId: String? = null,
        var className: String? = null,
        var year: String? = null,
        var gradeId: String? = null,
        var gradeName: String? = null,
        var termId: String? = null,
        var termName: String? = null,
        var subjectId: String? = null,
        var subjectName: String? = null,
        var teacherName: String? = null,
        var teacherTypeName: String? = null,
        var tutorName: String? = null,
        var tutorTypeName: String? = null,
        var classStartDate: String? = null,
        var classEndDate: String? = null,
        var classTimeDisplay: String? = null,
        var classroomName: String? = null
    ): Parcelable {
        /**
         * Purely positional: the nth readString fills the nth primary-constructor parameter and
         * must match the nth writeString below. A null written by writeString reads back as null,
         * so unset fields survive without flags.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        /**
         * Keep this order identical to the parameter order of the primary constructor, since
         * nothing in the stream names the fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tagId)
            parcel.writeString(tagName)
            parcel.writeString(classCapacityLabelName)
            parcel.writeString(classCapacityLabel)
            parcel.writeString(classCapacityTypeName)
            parcel.writeString(classId)
            parcel.writeString(courseId)
            parcel.writeString(className)
            parcel.writeString(year)
            parcel.writeString(gradeId)
            parcel.writeString(gradeName)
            parcel.writeString(termId)
            parcel.writeString(termName)
            parcel.writeString(subjectId)
            parcel.writeString(subjectName)
            parcel.writeString(teacherName)
            parcel.writeString(teacherTypeName)
            parcel.writeString(tutorName)
            parcel.writeString(tutorTypeName)
            parcel.writeString(classStartDate)
            parcel.writeString(classEndDate)
            parcel.writeString(classTimeDisplay)
            parcel.writeString(classroomName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Cardinfo> {
            override fun createFromParcel(parcel: Parcel): Cardinfo {
                return Cardinfo(parcel)
            }

            override fun newArray(size: Int): Array<Cardinfo?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * When a flag is 0, nothing more is consumed for that card, so the next readInt is already the
     * kuaBaoClass flag.
     */
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() != 0) Cardinfo.createFromParcel(parcel) else null,
        if(parcel.readInt() != 0) Cardinfo.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        originClass?.let {
            parcel.writeInt(1)
            // The card's 23 strings follow the 1 directly, with no type header. That is why the
            // constructor calls Cardinfo.createFromParcel rather than readParcelable.
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        kuaBaoClass?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The outer bean's own CREATOR. It reads in the same flag-then-card order that writeToParcel
     * uses.
     */
    companion object CREATOR : Parcelable.Creator<CartOldClassBean> {
        override fun createFromParcel(parcel: Parcel): CartOldClassBean {
            return CartOldClassBean(parcel)
        }

        override fun newArray(size: Int): Array<CartOldClassBean?> {
            return arrayOfNulls(size)
        }
    }
}
