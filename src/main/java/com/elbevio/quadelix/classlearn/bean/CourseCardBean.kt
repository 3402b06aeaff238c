/*
 * Holds the fields of one course card as a mutable, nullable holder that Java serialization can
 * write and read.
 */
package com.elbevio.quadelix.classlearn.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Every parameter has a default, so the class also gets a no-argument constructor: strings default
 * to empty, numbers to 0, and lists to null. Serializing fails unless the list element classes are
 * also Serializable. This is not a data class, so equals compares identity.
 */
class CourseCardBean(
        var cDate: String? ="",
        var check: Int? = 0,
        var cityCode: String? ="",
        var classId: String? ="",
        var registId: String? ="",
        var curriculumStatus: Int? = 0,
        var curriculumId: String? ="",
        var cName: String? ="",
        var curriculumName: String? ="",
        var curriculumNo: Int? = 0,
        var isChangeCourse: Int? = 0,
        var lessonType: Int? = 0,
        var unFinishInfos: ArrayList<UnFinishTaskInfoBean>?=null,
        var curriculumStartTime: String? ="",
        var curriculumEndTime: String? ="",
        var startTime: String? ="",
        var endTime: String? ="",
        var evaluateStatus: Int? =0,     //老师评价状态
        var taskCategories: ArrayList<ClassLearnSecondLevelBean>? =null,
        var scenes: ArrayList<CourseLessonDetailBean>? =null,
        var expanded: Int? =0,
        var index: Int? =0,
        var reportUrl: String? ="",  //报告url
        var courseName: String? ="",
        var className: String? =""
): Serializable
