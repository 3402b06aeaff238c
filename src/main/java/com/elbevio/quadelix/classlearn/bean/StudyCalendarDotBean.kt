/*
 * Two nullable lists of date strings, one for lessons, one for tasks.
 */
package com.elbevio.quadelix.classlearn.bean

import java.util.ArrayList

data class StudyCalendarDotBean(
    var lessonDates: ArrayList<String>? = null,//课程的
    var taskDates: ArrayList<String>? = null//作业
)
