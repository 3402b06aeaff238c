/*
 * Carries a browse-history entry as twenty-one flat fields and makes it Parcelable by hand.
 * writeToParcel writes each field in constructor order. createFromParcel passes its reads
 * positionally to the constructor, so both lists must keep the same order and types.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 浏览记录简部实体
 */
class BrowseHistorySimple(
        var class_id: String? = null, var course_id: String? = null,
        var type: Int = 0,
        var class_type: String? = null,
        var class_name: String? = null,
        var skip_url: String? = null,
        var price: String? = null,
        var subject: String? = null,
        var grade: String? = null,
        var claBizType: String? = null,
        var tagId: String? = null,
        var tagName: String? = null,
        var location: String? = null,
        var classDate: String? = null,
        var teacher: String? = null, // 老师姓名
        var tutor: String? = null, // 班主任姓名
        var teacher_id: String? = null, // 老师id
        var activity_id: String? = null, // 活动id
        var classCapacityLabel: String? = null,
        var classCapacityLabelName: String? = null,
        var classCapacityTypeName: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(class_id)
        parcel.writeString(course_id)
        // type is the only Int. It is written with writeInt in third position and must be read
        // with readInt at the same place, or every later field shifts.
        parcel.writeInt(type)
        parcel.writeString(class_type)
        parcel.writeString(class_name)
        parcel.writeString(skip_url)
        parcel.writeString(price)
        parcel.writeString(subject)
        parcel.writeString(grade)
        parcel.writeString(claBizType)
        parcel.writeString(tagId)
        parcel.writeString(tagName)
        parcel.writeString(location)
        parcel.writeString(classDate)
        parcel.writeString(teacher)
        parcel.writeString(tutor)
        parcel.writeString(teacher_id)
        parcel.writeString(activity_id)
        parcel.writeString(classCapacityLabel)
        parcel.writeString(classCapacityLabelName)
        // A new field must be written at the matching position here and in createFromParcel;
        // adding it on only one side misaligns every field after it.
        parcel.writeString(classCapacityTypeName)
    }

    companion object CREATOR : Parcelable.Creator<BrowseHistorySimple> {
        override fun createFromParcel(parcel: Parcel): BrowseHistorySimple {
            // Positional arguments rely on constructor order: the third value goes through readInt
            // into type, and the remaining eighteen readString calls fill class_type through
            // classCapacityTypeName. Null strings written by writeString come back as null.
            return BrowseHistorySimple(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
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
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<BrowseHistorySimple?> {
            return arrayOfNulls(size)
        }
    }
}
