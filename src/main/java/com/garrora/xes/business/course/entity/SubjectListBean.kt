package com.garrora.xes.business.course.entity

/**
 * Subject tabs of the discount course list.
 */
data class SubjectListBean(
    var subjectList: List<Subject>? = null
)
