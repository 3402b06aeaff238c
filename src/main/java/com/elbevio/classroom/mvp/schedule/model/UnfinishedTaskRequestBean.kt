/*
 * Builds the request body for unfinished tasks from a list of ClassBean objects. Each ClassBean
 * becomes an item holding its classId, registIdList, curriculumList and isSupervise, and both the
 * wrapper and its items are Parcelable. The wrapper writes its whole item list with
 * writeSerializable.
 */
package com.elbevio.classroom.mvp.schedule.model

import android.os.Parcel
import android.os.Parcelable

import com.elbevio.classroom.mvp.room.model.ClassBean

class UnfinishedTaskRequestBean() : Parcelable {

    var classInfo: ArrayList<UnfinishedTaskRequestItemBean>? = null

    constructor(parcel: Parcel) : this() {
        // The as? cast turns a null or non-ArrayList value into null instead of throwing.
        classInfo = parcel.readSerializable() as? ArrayList<UnfinishedTaskRequestItemBean>
    }

    /**
     * A null input leaves classInfo null, while an empty list gives an empty ArrayList; otherwise
     * the items keep the input order.
     */
    constructor(classBeanList: List<ClassBean>?) : this() {
        classBeanList?.also {
            this@UnfinishedTaskRequestBean.classInfo = ArrayList()
            for (bean in it) {
                classInfo?.add(UnfinishedTaskRequestItemBean(bean))
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(classInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnfinishedTaskRequestBean> {
        override fun createFromParcel(parcel: Parcel): UnfinishedTaskRequestBean {
            return UnfinishedTaskRequestBean(parcel)
        }

        override fun newArray(size: Int): Array<UnfinishedTaskRequestBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One entry per class, filled from a ClassBean or rebuilt from a Parcel.
     */
    class UnfinishedTaskRequestItemBean() : Parcelable {
        var classId: String? = null
        var registIdList: ArrayList<String>? = null
        var curriculumList: ArrayList<CurriculumListBean>? = null
        var isSupervise: Int? = null

        /**
         * A null ClassBean gives an item whose fields all stay null.
         */
        constructor(classBean: ClassBean?) : this() {
            classBean?.also {
                this.classId = it.classId
                this.registIdList = it.registIdList
                this.curriculumList = it.curriculumList
                this.isSupervise = it.isSupervise
            }

        }

        /**
         * Reads classId and the two lists in the order writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this() {
            classId = parcel.readString()
            registIdList = parcel.readSerializable() as? ArrayList<String>
            curriculumList = parcel.readSerializable() as? ArrayList<CurriculumListBean>
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(classId)
            parcel.writeSerializable(registIdList)
            parcel.writeSerializable(curriculumList)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<UnfinishedTaskRequestItemBean> {
            override fun createFromParcel(parcel: Parcel): UnfinishedTaskRequestItemBean {
                return UnfinishedTaskRequestItemBean(parcel)
            }

            override fun newArray(size: Int): Array<UnfinishedTaskRequestItemBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
