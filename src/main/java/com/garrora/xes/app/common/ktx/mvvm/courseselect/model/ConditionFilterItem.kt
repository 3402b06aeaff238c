/*
 * Holds a set of filter selections as sixteen nullable, mutable lists of strings, Teacher objects
 * and request beans for diffs, times and dates. Being Serializable, an instance can be passed
 * whole, and deepCopy lets one instance take on another's selections without sharing its lists.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import com.garrora.xes.app.common.ktx.entity.adjustcourse.Teacher
import java.io.Serializable

/**
 * As a data class, equals and hashCode compare list contents, but the generated copy() keeps the
 * same list references, so editing a list in a copy also changes the original; deepCopy avoids
 * that.
 */
data class ConditionFilterItem(var subjects: MutableList<String>? = null,
                               var venues: MutableList<String>? = null,
                               var classConditionDiffs: MutableList<DiffConditionRequestBean>? = null,
                               var teachers: MutableList<String>? = null,
                               var teacherMaterials: MutableList<String>? = null,
                               var schools: MutableList<String>? = null,
                               var terms: MutableList<String>? = null,
                               var classStates: MutableList<String>? = null,
                               var classTimes: MutableList<TimeConditionRequestBean>? = null,
                               var adjustTeachers: MutableList<Teacher>? = null,
                               var transferTeachers: MutableList<Teacher>? = null,
                               var adjustClassTimes: MutableList<String>? = null,
                               var classCapacityLabels: MutableList<String>? = null,
                               var startEndDates: MutableList<DateConditionRequestBean>? = null,
                               var learningPhases: MutableList<String>? = null,
                               var contentClassifys: MutableList<String>? = null
) : Serializable {

    /**
     * Overwrites every field of this receiver and returns the receiver itself, not a new object.
     * Each list is copied into a new one with toMutableList, but the elements are shared, so
     * Teacher and bean objects stay common to both. A null oldCondition, or a null list on it,
     * sets the matching field here to null rather than keeping the current value.
     */
    fun deepCopy(oldCondition: ConditionFilterItem?):ConditionFilterItem{
        this.subjects = oldCondition?.subjects?.toMutableList()
        this.venues = oldCondition?.venues?.toMutableList()
        this.classConditionDiffs = oldCondition?.classConditionDiffs?.toMutableList()
        this.teachers = oldCondition?.teachers?.toMutableList()
        this.teacherMaterials = oldCondition?.teacherMaterials?.toMutableList()
        this.schools = oldCondition?.schools?.toMutableList()
        this.terms = oldCondition?.terms?.toMutableList()
        this.classStates = oldCondition?.classStates?.toMutableList()
            this.classTimes = oldCondition?.classTimes?.toMutableList()
        this.adjustTeachers = oldCondition?.adjustTeachers?.toMutableList()
        this.transferTeachers = oldCondition?.transferTeachers?.toMutableList()
        this.adjustClassTimes = oldCondition?.adjustClassTimes?.toMutableList()
        this.classCapacityLabels = oldCondition?.classCapacityLabels?.toMutableList()
        this.startEndDates = oldCondition?.startEndDates?.toMutableList()
        this.learningPhases = oldCondition?.learningPhases?.toMutableList()
        this.contentClassifys = oldCondition?.contentClassifys?.toMutableList()
        return this
    }
}
