/*
 * Int codes for course delivery forms, numbered 1 to 3.
 */
package com.garrora.xes.business.course.constant

object SelectCourseType {
    const val ONLINE_SMALL = 1
    const val FACE_TO_FACE = 2
    const val ONLINE_LOCAL_COURSE = 3
}
