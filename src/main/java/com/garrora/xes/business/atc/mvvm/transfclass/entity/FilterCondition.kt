/*
 * Bundles five nullable lists so they can pass through a Parcel. The two string lists use the
 * Parcel's built-in string-list calls. Each of the three object lists is written as a presence
 * flag, a count and one writeParcelable record per element. createFromParcel reads the five parts
 * back in the same order and builds ArrayLists, so the rebuilt object holds mutable lists as the
 * fields declare.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.entity

import android.os.Parcel
import android.os.Parcelable
import com.garrora.xes.app.common.ktx.entity.adjustcourse.Teacher
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DiffConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TimeConditionRequestBean

data class FilterCondition(
    var venues: MutableList<String>? = null,
    var transferTeachers: MutableList<Teacher>? = null,//教师
    var classTimes: MutableList<TimeConditionRequestBean>? = null,
    var classConditionDiffs: MutableList<DiffConditionRequestBean>? = null,
    var classCapacityLabels: MutableList<String>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeStringList records a null list as length -1, which createStringArrayList turns back
        // into null.
        parcel.writeStringList(venues)
        // For two teachers this writes 1, then 2, then two Parcelable records. A null list writes
        // only 0, and an empty list writes 1 and then 0.
        if (transferTeachers != null) {
            parcel.writeInt(1)
            parcel.writeInt(transferTeachers!!.size)
            transferTeachers!!.forEach {
                // writeParcelable also stores each element's class name, which is why the reader
                // needs a class loader.
                parcel.writeParcelable(it, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        if (classTimes != null) {
            parcel.writeInt(1)
            parcel.writeInt(classTimes!!.size)
            classTimes!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        if (classConditionDiffs != null) {
            parcel.writeInt(1)
            parcel.writeInt(classConditionDiffs!!.size)
            classConditionDiffs!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeStringList(classCapacityLabels)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterCondition> {
        override fun createFromParcel(parcel: Parcel): FilterCondition {
            // This class's loader is passed to readParcelable so it can resolve the class names
            // that writeParcelable stored.
            val loader = FilterCondition::class.java.classLoader
            val venues = parcel.createStringArrayList()
            var transferTeachers: ArrayList<Teacher>? = null
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                transferTeachers = ArrayList(size)
                // Reads exactly the written number of records, so the next presence flag lines up
                // with the time list.
                while (size != 0) {
                    transferTeachers.add(parcel.readParcelable<Teacher>(loader) as Teacher)
                    size--
                }
            }
            var classTimes: ArrayList<TimeConditionRequestBean>? = null
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                classTimes = ArrayList(size)
                while (size != 0) {
                    classTimes.add(parcel.readParcelable<TimeConditionRequestBean>(loader) as TimeConditionRequestBean)
                    size--
                }
            }
            var classConditionDiffs: ArrayList<DiffConditionRequestBean>? = null
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                classConditionDiffs = ArrayList(size)
                while (size != 0) {
                    classConditionDiffs.add(parcel.readParcelable<DiffConditionRequestBean>(loader) as DiffConditionRequestBean)
                    size--
                }
            }
            return FilterCondition(
                venues,
                transferTeachers,
                classTimes,
                classConditionDiffs,
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<FilterCondition?> {
            return arrayOfNulls(size)
        }
    }
}
