package com.garrora.xes.business.course.mvvm.detail.entity

import java.io.Serializable

// 转班信息
    open class TurnClassInfoBean(
        var tagName: String? = "",
        var className: String? = "",
        var time: String? = "",
        var classNum: String? = "",
        var location: String? = "",
        var teacherList: MutableList<TurnClassInfoTeacherBean>? = null,
        var starNum: Float?
    ) : Serializable
