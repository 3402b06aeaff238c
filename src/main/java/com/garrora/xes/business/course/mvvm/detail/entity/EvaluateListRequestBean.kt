/*
 * Holds the query for one page of evaluations (teacher ids, paging, and optional tag and tutor
 * filters) and carries it across an Android Parcel. createFromParcel reads the five fields in the
 * same order writeToParcel writes them.
 */
package com.garrora.xes.business.course.mvvm.detail.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * teacherIds has no default, so every caller must pass it explicitly, even when the value is null.
 */
class EvaluateListRequestBean(
    var teacherIds: Array<String>?,
    var pageNum: Int = 1,
    var pageSize: Int = 10,
    var tagId: String? = null,
    var tutorEmpNo: String? = null) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringArray(teacherIds)
        parcel.writeInt(pageNum)
        parcel.writeInt(pageSize)
        parcel.writeString(tagId)
        parcel.writeString(tutorEmpNo)
    }

    companion object CREATOR : Parcelable.Creator<EvaluateListRequestBean> {
        override fun createFromParcel(parcel: Parcel): EvaluateListRequestBean {
            return EvaluateListRequestBean(
                parcel.createStringArray(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EvaluateListRequestBean?> {
            return arrayOfNulls(size)
        }
    }
}
