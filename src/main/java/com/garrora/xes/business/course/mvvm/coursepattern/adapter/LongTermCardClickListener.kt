/*
 * Callback the long-term card adapters call with the course card the user tapped.
 */
package com.garrora.xes.business.course.mvvm.coursepattern.adapter

import com.garrora.xes.business.course.mvvm.coursepattern.entity.CourseCard

interface LongTermCardClickListener {
    fun onClick(courseCard: CourseCard)
}
