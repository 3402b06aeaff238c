package com.garrora.xes.business.course.entity

/**
 * A subject tab of the discount and feature course lists.
 */
data class Subject(
    var subjectId: String? = "",
    var subjectName: String? = ""
)
