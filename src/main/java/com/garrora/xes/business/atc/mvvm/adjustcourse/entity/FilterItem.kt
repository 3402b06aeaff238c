/*
 * Holds the selectable filter lists for course adjustment and carries them between Android
 * components through a hand-written Parcelable implementation. setData merges new lists into an
 * existing instance, while writeToParcel and CREATOR.createFromParcel write and rebuild the same
 * five fields. The read order in createFromParcel must match the write order exactly: venues,
 * teachers, class times, condition diffs, capacity labels.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.entity

import android.os.Parcel
import android.os.Parcelable

import com.garrora.xes.app.common.ktx.entity.adjustcourse.Teacher
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DiffConditionRequestBean

data class FilterItem(
    var venues: List<String>? = null,
    var adjustTeachers: List<Teacher>? = null,
    var adjustClassTimes: List<String>? = null,
    var classConditionDiffs: List<DiffConditionRequestBean>? = null,
    var classCapacityLabels: List<String>? = null // 教室容量
) : Parcelable {

    /**
     * Only non-null arguments replace a field; passing null keeps the current value, so
     * setData(listOf("A"), null, null, null, null) changes venues alone and cannot clear a list.
     */
    fun setData(
        siteList: List<String>?,
        adjustTeachersList: List<Teacher>?,
        adjustClassTimesList: List<String>?,
        adjustClassDiffsList: List<DiffConditionRequestBean>?,
        classCapacityLabelModel: List<String>?
    ) {
        siteList?.let {
            venues = it
        }
        adjustTeachersList?.let {
            adjustTeachers = it
        }
        adjustClassTimesList?.let {
            adjustClassTimes = it
        }

        adjustClassDiffsList?.let {
            classConditionDiffs = it
        }
        classCapacityLabelModel?.let {
            classCapacityLabels = it
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null string list is written with a marker that createStringArrayList reads back as
        // null, so null and empty lists stay distinct.
        parcel.writeStringList(venues)
        // Lists of parcelables are written as a presence flag, the size, then each element
        adjustTeachers?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                parcel.writeParcelable(it, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeStringList(adjustClassTimes)
        // Same flag-size-elements layout as adjustTeachers; a null list writes only the 0 flag, an
        // empty one writes 1 then size 0.
        classConditionDiffs?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                parcel.writeParcelable(it, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeStringList(classCapacityLabels)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterItem> {
        override fun createFromParcel(parcel: Parcel): FilterItem {
            val siteList = parcel.createStringArrayList()
            // A 0 flag means the list was null and no size follows; otherwise exactly size
            // elements are read, e.g. flag 1, size 2 reads two Teacher entries.
            val adjustTeachers = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<Teacher>(size).apply {
                    repeat(size){
                        this.add(parcel.readParcelable<Teacher>(FilterItem::class.java.classLoader) as Teacher)
                    }
                }
            } else null
            val adjustClassTimes = parcel.createStringArrayList()
            val classConditionDiffs = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                ArrayList<DiffConditionRequestBean>(size).apply {
                    repeat(size){
                        this.add(parcel.readParcelable<DiffConditionRequestBean>(FilterItem::class.java.classLoader) as DiffConditionRequestBean)
                    }
                }
            } else null
            val classCapacityLabels = parcel.createStringArrayList()
            return FilterItem(siteList,adjustTeachers,adjustClassTimes,classConditionDiffs,classCapacityLabels)
        }

        override fun newArray(size: Int): Array<FilterItem?> {
            return arrayOfNulls(size)
        }


    }
}
