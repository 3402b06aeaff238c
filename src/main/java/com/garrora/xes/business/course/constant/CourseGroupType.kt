/*
 * Course group type codes are Strings, so compare with string equality.
 */
package com.garrora.xes.business.course.constant

object CourseGroupType {
    const val GROUP_TYPE_LONG = "2"
    const val GROUP_TYPE_SHORT = "3"
    const val GROUP_TYPE_SHORT_PRO = "4"
}
