/*
 * One student's profile, every field nullable and null by default; currentStudent, sex and uid are
 * integers, studentId a string.
 */
package com.elbevio.quadelix.classlearn.bean

data class Student(
    var avatarPic: String? = null,
    var currentStudent: Int? = null,
    var sex: Int? = null,
    var studentId: String? = null,
    var uid: Int? = null,
    var userName: String? = null,
    var cityCode: String? = null,
    var cityName: String? = null,
    var gradeId: String? = null,
    var gradeName: String? = null
)
