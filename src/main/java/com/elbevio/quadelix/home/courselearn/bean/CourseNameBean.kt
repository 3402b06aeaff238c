/*
 * Mutable, serializable bean for one course entry; every field is nullable with a default, mostly
 * empty strings, but lessonType starts at "0" and isChangeCourse at 0.
 */
package com.elbevio.quadelix.home.courselearn.bean

import java.io.Serializable

/**
 * Because every parameter has a default, the class can also be built with no arguments.
 */
class CourseNameBean(
    var cityCode: String? = "",
    var classId: String? = "",
    var classType: String? = "",
    var curriculumNo: String? = "",
    var cName: String? = "",
    var curriculumName: String? = "",
    var curriculumId: String? = "",
    var curriculumEndState: String? = "", // 课程状态：0未上课 1已上课  2已结课（已下课）
    var registId: String? = "",
    var changeCurriculumId: String? = "",
    var curriculumStartTime: String? = "",
    var curriculumEndTime: String? = "",
    var startTime: String? = "",
    var endTime: String? = "",
    var lessonType: String? = "0",// 是否是连续课  0,1
    var classCourseId: String? = "",//班级和课程关联id
    var chapterId: String? = "", // 是否开通作业模块
    var check: String? = "", // 是否选中
    var isChangeCourse: Int? = 0 //1 是换课跳转的列表页 0 不是
) : Serializable {
}
