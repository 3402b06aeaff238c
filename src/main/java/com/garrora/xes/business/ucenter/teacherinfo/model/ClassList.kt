/*
 * Holds a possibly null list of CourseInfo entries under classList.
 */
package com.garrora.xes.business.ucenter.teacherinfo.model

data class ClassList(
        val classList: List<CourseInfo>?
)
