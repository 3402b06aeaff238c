/*
 * Holds eleven nullable strings describing a class and its teachers, and lets an instance pass
 * through an Android Parcel. writeToParcel writes the fields in declaration order, and CREATOR
 * rebuilds an instance by reading them back by position into the constructor, so the two must
 * always change together.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable

class DetailShareRequestBean(
    var classId: String? = null,
    var courseId: String? = null,
    var claName: String? = null,
    var classType: String? = null,
    var classTypeName: String? = null,
    var claVenueName: String? = null,
    var teacherName: String? = null,
    var pictureUrl: String? = null,
    var tutorTeacherName: String? = null,
    var tutorPictureUrl: String? = null,
    var labelList: String? = null
) : Parcelable {

    /**
     * Fields are written as nullable strings in constructor order, and flags is not used. Adding,
     * removing or reordering a field here without the same change in createFromParcel would shift
     * each later value into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classId)
        parcel.writeString(courseId)
        parcel.writeString(claName)
        parcel.writeString(classType)
        parcel.writeString(classTypeName)
        parcel.writeString(claVenueName)
        parcel.writeString(teacherName)
        parcel.writeString(pictureUrl)
        parcel.writeString(tutorTeacherName)
        parcel.writeString(tutorPictureUrl)
        parcel.writeString(labelList)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetailShareRequestBean> {
            // Null fields round-trip, since writeString accepts null and readString returns it.
            override fun createFromParcel(parcel: Parcel): DetailShareRequestBean {
                // Fields are read in the same order writeToParcel writes them
                return DetailShareRequestBean(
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
                )
            }

            // Returns an array of nulls with the requested length, which the framework fills.
            override fun newArray(size: Int): Array<DetailShareRequestBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
