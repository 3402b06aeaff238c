/*
 * A student profile that also carries phone and lesson and task counts; unlike Student, uid here
 * is a String, so moving it between them needs conversion.
 */
package com.elbevio.quadelix.classlearn.bean

data class StudyChangeStudentBean(
    var avatarPic: String? = null,
    var cityCode: String? = null,
    var cityName: String? = null,
    var currentStudent: Int? = null,
    var gradeId: String? = null,
    var gradeName: String? = null,
    var lessonCounts: Int? = null,
    var phone: String? = null,
    var sex: Int? = null,
    var taskCounts: Int? = null,
    var uid: String? = null,
    var userName: String? = null
)
