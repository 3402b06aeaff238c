/*
 * Ties a course id to lists of difficulty ids and names, and parcels them as one string followed
 * by two string lists.
 */
package com.garrora.xes.business.course.mvvm.coursepattern.entity

import android.os.Parcel
import android.os.Parcelable

data class LevelDegree(
    val classModelId: String? = null,//课程id
    val id: List<String>? = null,//难度id
    val name: List<String>? = null//难度名称
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(classModelId)
        // Each list is written with its length, so a null list reads back as null and an empty
        // list stays empty.
        parcel.writeStringList(id)
        parcel.writeStringList(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LevelDegree> {
        override fun createFromParcel(parcel: Parcel): LevelDegree {
            return LevelDegree(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<LevelDegree?> {
            return arrayOfNulls(size)
        }
    }
}
