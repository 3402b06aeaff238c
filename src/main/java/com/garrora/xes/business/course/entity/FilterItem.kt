/*
 * Holds a set of course-filter selections, one nullable list per criterion, and carries them
 * across Android Parcels. setData merges a new selection into an existing instance field by field,
 * leaving fields alone when their argument is null. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same sequence, because a Parcel has no field names, only a
 * position. Lists of condition beans are framed with a presence flag and a size, while string
 * lists rely on the Parcel's own null encoding.
 */
package com.garrora.xes.business.course.entity

import android.os.Parcel
import android.os.Parcelable
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DateConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DiffConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TimeConditionRequestBean

/**
 * The constructor parameter order is also the positional order CREATOR uses when it rebuilds an
 * instance, so adding or moving a field means changing the constructor call in createFromParcel as
 * well.
 */
data class FilterItem(
        var classConditionDiffs: MutableList<DiffConditionRequestBean>? = null,
        var classStates: MutableList<String>? = null,
        var subjects: MutableList<String>? = null,
        var terms: MutableList<String>?=null,
        var classLevels: MutableList<String>? = null,//难度
        var classTimes: MutableList<TimeConditionRequestBean>? = null,
        var classTypes: MutableList<String>? = null,
        var schools: MutableList<String>? = null,
        var teacherMaterials: MutableList<String>? = null,//教材
        var teachers: MutableList<String>? = null,
        var venues: MutableList<String>? = null,//场地
        var classCapacityLabels: MutableList<String>? = null,//班型容量
        var learningPhases: MutableList<String>? = null,//年级
        var startEndDates: MutableList<DateConditionRequestBean>? = null,
        var contentClassifys: MutableList<String>? = null

) : Parcelable {

    // Only non-null arguments replace the current values
    fun setData(classFormList: MutableList<String>?,
                timeList: MutableList<TimeConditionRequestBean>?,
                siteList: MutableList<String>?, diffList: MutableList<DiffConditionRequestBean>?,
                subjectList: MutableList<String>?, teacherList: MutableList<String>?,
                bookList: MutableList<String>?, schoolList: MutableList<String>?,
                termList: MutableList<String>?, classCapactity: MutableList<String>?,
                learningPhaseModel: MutableList<String>?, dateConditionRequestBean: MutableList<DateConditionRequestBean>?) {
        // Parameters map to fields by position, not by name: classFormList goes to classStates,
        // siteList to venues, bookList to teacherMaterials and classCapactity to
        // classCapacityLabels. No parameter reaches classLevels, classTypes or contentClassifys,
        // so setData never changes them. Lists are stored by reference, so later changes the
        // caller makes to a passed list show up here too.
        if (classFormList != null) {
            classStates = classFormList
        }
        if (timeList != null) {
            classTimes = timeList
        }
        if (siteList != null) {
            venues = siteList
        }
        if (diffList != null) {
            classConditionDiffs = diffList
        }
        if (subjectList != null) {
            subjects = subjectList
        }

        if (teacherList != null) {
            teachers = teacherList
        }
        if (bookList != null) {
            teacherMaterials = bookList
        }
        if (schoolList != null) {
            schools = schoolList
        }
        if (termList != null) {
            terms = termList
        }
        if (learningPhaseModel != null) {
            learningPhases = learningPhaseModel
        }
        if (dateConditionRequestBean != null) {
            startEndDates = dateConditionRequestBean
        }

        if (classCapactity != null) {
            classCapacityLabels = classCapactity
        }
    }

    /**
     * Returning 0 declares that no file descriptors are among the flattened contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each bean list is written as a presence flag, then a size, then its elements. For example,
     * classTimes with two entries writes 1, 2 and then two parcelables, while a null classTimes
     * writes a single 0. This lets the reader keep the difference between null and empty.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (classConditionDiffs != null) {
            dest.writeInt(1)
            dest.writeInt(classConditionDiffs!!.size)
            for (i in 0 until classConditionDiffs!!.size) {
                val mDiffConditionRequestBean = classConditionDiffs!![i]
                dest.writeParcelable(mDiffConditionRequestBean, flags)
            }
        } else {
            dest.writeInt(0)
        }
        // writeStringList encodes a null list by itself, so the string lists need no separate
        // presence flag.
        dest.writeStringList(classStates)
        dest.writeStringList(subjects)
        dest.writeStringList(terms)
        dest.writeStringList(classLevels)

        if (classTimes != null) {
            dest.writeInt(1)
            dest.writeInt(classTimes!!.size)
            for (i in 0 until classTimes!!.size) {
                val mTimeConditionRequestBean = classTimes!![i]
                dest.writeParcelable(mTimeConditionRequestBean, flags)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeStringList(classTypes)
        dest.writeStringList(schools)
        dest.writeStringList(teacherMaterials)
        dest.writeStringList(teachers)
        dest.writeStringList(venues)
        dest.writeStringList(classCapacityLabels)
        dest.writeStringList(learningPhases)
        if (startEndDates != null) {
            dest.writeInt(1)
            dest.writeInt(startEndDates!!.size)
            for (i in 0 until startEndDates!!.size) {
                val dateConditionRequestBean = startEndDates!![i]
                dest.writeParcelable(dateConditionRequestBean, flags)
            }
        } else {
            dest.writeInt(0)
        }
        // contentClassifys is written last, so createFromParcel has to read it last.
        dest.writeStringList(contentClassifys)

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterItem> {
            override fun createFromParcel(source: Parcel): FilterItem {
                var classConditionDiffs: ArrayList<DiffConditionRequestBean>? = null
                // A flag of 0 leaves the list null. Any other value means a size follows and then
                // that many elements. Elements are loaded with FilterItem's class loader.
                if (source.readInt() != 0) {
                    val size = source.readInt()
                    classConditionDiffs = ArrayList<DiffConditionRequestBean>(size)
                    for (i in 0 until size) {
                        val mDiffConditionRequestBean = source.readParcelable<DiffConditionRequestBean>(FilterItem::class.java.classLoader)
                        classConditionDiffs.add(mDiffConditionRequestBean)
                    }
                }
                // createStringArrayList returns null when a null list was written, so the
                // null-versus-empty state of each string list survives the round trip.
                val classStates = source.createStringArrayList()
                val subjects = source.createStringArrayList()
                val terms = source.createStringArrayList()
                val classLevels = source.createStringArrayList()
                var classTimes: ArrayList<TimeConditionRequestBean>? = null
                // This read must happen right after the four string lists, matching the position
                // of the classTimes block in writeToParcel.
                if (source.readInt() != 0) {
                    val size = source.readInt()
                    classTimes = ArrayList<TimeConditionRequestBean>(size)
                    for (i in 0 until size) {
                        val mTimeConditionRequestBean = source.readParcelable<TimeConditionRequestBean>(FilterItem::class.java.classLoader)
                        classTimes.add(mTimeConditionRequestBean)
                    }
                }
                val classTypes = source.createStringArrayList()
                val schools = source.createStringArrayList()
                val teacherMaterials = source.createStringArrayList()
                val teachers = source.createStringArrayList()
                val venues = source.createStringArrayList()
                val classCapacityLabels = source.createStringArrayList()
                val learningPhases = source.createStringArrayList()
                var startEndDates: ArrayList<DateConditionRequestBean>? = null

                // The third flagged block restores startEndDates in the same way as the other two
                // bean lists.
                if (source.readInt() != 0) {
                    val size = source.readInt()
                    startEndDates = ArrayList<DateConditionRequestBean>(size)
                    for (i in 0 until size) {
                        val mDateConditionRequestBean = source.readParcelable<DateConditionRequestBean>(FilterItem::class.java.classLoader)
                        startEndDates.add(mDateConditionRequestBean)
                    }
                }
                val contentClassifys = source.createStringArrayList()
                // Many arguments have the same MutableList<String> type, so putting them in the
                // wrong order would still compile but would silently swap criteria.
                return FilterItem(classConditionDiffs, classStates, subjects, terms,
                        classLevels, classTimes, classTypes, schools, teacherMaterials,
                        teachers, venues, classCapacityLabels, learningPhases,
                        startEndDates, contentClassifys)
            }

            // newArray only allocates an array of nulls of the requested size for the framework to
            // fill.
            override fun newArray(size: Int): Array<FilterItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
