/*
 * Request body carrying registerId and lessonNum, each with a non-null default.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.entity

data class CourseDetailRequestBean(
    var registerId:String? = "",
    var lessonNum:Int? = 0
)
