/*
 * Collects the selected search filter criteria in one mutable data class, where each criterion is
 * a nullable list: most are strings, and three use condition request beans.
 */
package com.garrora.xes.business.search.entity

import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DateConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DiffConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TimeConditionRequestBean

/**
 * Every property defaults to null, so FilterItem() can be built empty and filled field by field;
 * the generated equals and copy cover all twelve lists.
 */
data class FilterItem(
    var classConditionDiffs: List<DiffConditionRequestBean>? = null,
    var classStates: List<String>? = null,
    var classTimes: List<TimeConditionRequestBean>? = null,
    var schools: List<String>? = null,
    var subjects: List<String>? = null,
    var teacherMaterials: List<String>? = null,
    var teachers: List<String>? = null,
    var terms: List<String>? = null,
    var venues: List<String>? = null,
    var classCapacityLabels: List<String>? = null,
    var learningPhases: List<String>? = null,
    var startEndDates: List<DateConditionRequestBean>? = null
)
