/*
 * Holds one page of a paged course list, with its page number, page size, total count, a status
 * value and a tip message, together with the ClassBean items, and carries it across Android
 * Parcels. CREATOR rebuilds an instance by calling the parcel constructor, so reading and writing
 * stay paired through that one path.
 */
package com.elbevio.classroom.mvp.room.model

import android.os.Parcel
import android.os.Parcelable

class ClassRoomCourseBean() : Parcelable{

    var classInfo: ArrayList<ClassBean>? = null
    /**
     * 翻页参数，当前页数
     */
    var pageNo = 0
    /**
     * 翻页参数，分页的大小，即每页显示课程数量
     */
    var pageSize = 0
    /**
     * 总条数
     */
    var totalCount = 0
    /**
     * 首页课程学习-课程列表部分状况
     */
    var showStatus = 0
    var tipsMsg: String? = null

    /**
     * Fields are read in the same order writeToParcel writes them: four ints, tipsMsg, then classInfo. Both
     * methods must change together.
     */
    constructor(parcel: Parcel) : this() {
        pageNo = parcel.readInt()
        pageSize = parcel.readInt()
        totalCount = parcel.readInt()
        showStatus = parcel.readInt()
        tipsMsg = parcel.readString()
        // readArrayList returns an untyped list, so the cast is unchecked and element types are
        // not verified here; a null classInfo written by writeList reads back as null.
        @Suppress("UNCHECKED_CAST")
        classInfo = parcel.readArrayList(ClassBean::class.java.classLoader) as ArrayList<ClassBean>?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pageNo)
        parcel.writeInt(pageSize)
        parcel.writeInt(totalCount)
        parcel.writeInt(showStatus)
        parcel.writeString(tipsMsg)
        parcel.writeList(classInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClassRoomCourseBean> {
        override fun createFromParcel(parcel: Parcel): ClassRoomCourseBean {
            return ClassRoomCourseBean(parcel)
        }

        override fun newArray(size: Int): Array<ClassRoomCourseBean?> {
            return arrayOfNulls(size)
        }
    }

}
