package com.elbevio.quadelix.classlearn.bean

/**
 * 老师信息
 */
data class Teacher(
    var empNo: String? = null,
    var id: String? = null,
        var isTutor: Int? = null,
        var pictureUrl: String? = null,
        var realName: String? = null,
        var teacherDisplayText: String? = null
)
