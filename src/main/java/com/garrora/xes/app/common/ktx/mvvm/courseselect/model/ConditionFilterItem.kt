package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import com.garrora.xes.app.common.ktx.entity.adjustcourse.Teacher
import java.io.Serializable

data class ConditionFilterItem(var subjects: List<String>? = null,
                               var venues: List<String>? = null,
                               var classConditionDiffs: List<DiffConditionRequestBean>? = null,
                               var teachers: List<String>? = null,
                               var teacherMaterials: List<String>? = null,
                               var schools: List<String>? = null,
                               var terms: List<String>? = null,
                               var classStates: List<String>? = null,
                               var classTimes: List<TimeConditionRequestBean>? = null,
                               var adjustTeachers: List<Teacher>? = null,
                               var transferTeachers: List<Teacher>? = null,
                               var adjustClassTimes: List<String>? = null,
                               var classCapacityLabels: List<String>? = null,
                               var startEndDates: List<DateConditionRequestBean>? = null,
                               var learningPhases: List<String>? = null,
                               var contentClassifys: List<String>? = null
) : Serializable {

    /**
     * Overwrites every filter list on this instance and returns this, so it can be chained on a
     * fresh item. A null oldCondition, or a null list inside it, leaves the matching field null
     * and clears what was set before.
     */
    fun deepCopy(oldCondition: ConditionFilterItem?):ConditionFilterItem{
        // Each toMutableList builds a new list, so adding or removing entries here leaves
        // oldCondition unchanged. The element objects, such as Teacher or the request beans, stay
        // shared between both.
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
