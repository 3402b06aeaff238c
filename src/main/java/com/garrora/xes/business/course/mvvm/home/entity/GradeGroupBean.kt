package com.garrora.xes.business.course.mvvm.home.entity

/**
 * A group of grades in the grade dialog (e.g. primary school): its title and its grades.
 */
data class GradeGroupBean(
    var gtName: String? = null,
    var gridInfo: List<GridInfo>? = null
)
