package com.garrora.xes.business.course.mvvm.detail.entity

import java.io.Serializable

// 老师
    open class TurnClassInfoTeacherBean(
        var teacherImg: String? = "",
        var teacherName: String? = "",
        var teacherType: Int = 0, var teacherTypeName: String? = "",
        var isMainTeacher:Boolean = true
    ) : Serializable
