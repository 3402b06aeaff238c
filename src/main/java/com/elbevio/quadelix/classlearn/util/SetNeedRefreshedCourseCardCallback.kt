/*
 * Callback that receives one CourseCardBean that needs to be refreshed.
 */
package com.elbevio.quadelix.classlearn.util

import com.elbevio.quadelix.classlearn.bean.CourseCardBean

interface SetNeedRefreshedCourseCardCallback {
    fun setNeedRefreshedCourseCard(courseCardBean: CourseCardBean)
}
