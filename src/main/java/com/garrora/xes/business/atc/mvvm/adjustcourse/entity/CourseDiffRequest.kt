/*
 * Request body carrying lessonIds, classIds and registerId strings, each defaulting to empty.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.entity

data class CourseDiffRequest(
    var lessonIds:String? = "",
    var classIds:String? = "",
    var registerId:String? = ""
)
