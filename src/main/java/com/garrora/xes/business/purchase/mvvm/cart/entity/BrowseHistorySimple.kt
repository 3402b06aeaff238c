/*
 * Holds a flat record of one class entry (ids, display text, price, teacher details and capacity
 * labels) and carries it across Android Parcel boundaries. Values come in through the full
 * constructor, or through the property setters after the no-argument constructor. writeToParcel
 * writes them in a fixed order, and CREATOR reads them back in that same order into the full
 * constructor. A new field must sit at the same position in the constructor, in writeToParcel and
 * in createFromParcel, or every later value lands in the wrong property.
 */
package com.garrora.xes.business.purchase.mvvm.cart.entity

import android.os.Parcel
import android.os.Parcelable

class BrowseHistorySimple : Parcelable {
    var class_id: String? = null
    var course_id: String? = null
    /**
     * The only non-null primitive. It defaults to 0 and is parcelled with writeInt, unlike every
     * other field.
     */
    var type: Int = 0
    var class_type: String? = null
    var class_name: String? = null
    var skip_url: String? = null
    var price: String? = null
    var subject: String? = null
    var grade: String? = null
    var claBizType: String? = null
    var tagId: String? = null
    var tagName: String? = null
    var location: String? = null
    var classDate: String? = null
    var teacher: String? = null
    var tutor: String? = null
    var teacher_id: String? = null
    var activity_id: String? = null
    var classCapacityLabel:String ? = null
    var classCapacityLabelName:String? = null
    var classCapacityTypeName: String? = null
    /**
     * The parameter order must match the positional reads in createFromParcel. Most parameters
     * share the type String?, so a reorder here without a matching reorder there compiles fine but
     * silently swaps values.
     */
    constructor(class_id: String?, course_id: String?, type: Int, class_type: String?, class_name: String?, skip_url: String?, price: String?, subject: String?, grade: String?, claBizType: String?, tagId: String?, tagName:String?, location:String? , classDate:String? , teacher:String? , tutor:String?, teacher_id:String?, activity_id:String?, classCapacityLabel:String?, classCapacityLabelName:String?, classCapacityTypeName:String?) {
        this.class_id = class_id
        this.course_id = course_id
        this.type = type
        this.class_type = class_type
        this.class_name = class_name
        this.skip_url = skip_url
        this.price = price
        this.subject = subject
        this.grade = grade
        this.claBizType = claBizType
        this.tagId = tagId
        this. tagName =  tagName
        this. location =  location
        this. classDate = classDate
        this.teacher =  teacher
        this.tutor =  tutor
        this.teacher_id = teacher_id
        this.activity_id = activity_id
        this.classCapacityLabel = classCapacityLabel
        this.classCapacityLabelName = classCapacityLabelName
        this.classCapacityTypeName  = classCapacityTypeName
    }
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is ignored. A null String is written with writeString and comes back as
     * null from readString. The third value written is the Int type.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(class_id)
        dest.writeString(course_id)
        dest.writeInt(type)
        dest.writeString(class_type)
        dest.writeString(class_name)
        dest.writeString(skip_url)
        dest.writeString(price)
        dest.writeString(subject)
        dest.writeString(grade)
        dest.writeString(claBizType)

        dest.writeString(tagId)
        dest.writeString(tagName)
        dest.writeString(location)
        dest.writeString(classDate)
        dest.writeString(teacher)

        dest.writeString(tutor)
        dest.writeString(teacher_id)
        dest.writeString(activity_id)
        dest.writeString(classCapacityLabel)
        dest.writeString(classCapacityLabelName)
        dest.writeString(classCapacityTypeName)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BrowseHistorySimple> {
            // Reads 21 values: two strings, the Int type, then eighteen strings, matching the
            // write sequence one for one.
            override fun createFromParcel(`in`: Parcel): BrowseHistorySimple {
                return BrowseHistorySimple(
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readInt(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString()
                )
            }

            // Used by the framework when it unparcels arrays; every slot starts as null.
            override fun newArray(size: Int): Array<BrowseHistorySimple?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Leaves every String null and type at 0, so callers fill the fields through the mutable
     * properties.
     */
    constructor()
}
