package com.garrora.xes.business.course.entity

import java.io.Serializable

/**
 * Students of the account that a class may be bought for, with the switch dialog's tip
 * (tipsMsg holds "#1#", replaced by specialMsg).
 */
data class StudentListBean(
    var userRelate: ArrayList<StudentInfo>? = null,
    var tipsMsg: String = "",
    var specialMsg: String? = null
) : Serializable
