package com.garrora.xes.business.course.mvvm.home.entity

/**
 * One grade of a grade group: its id and name.
 */
data class GridInfo(
    var gridId: String? = null,
    var gridName: String? = null
)
