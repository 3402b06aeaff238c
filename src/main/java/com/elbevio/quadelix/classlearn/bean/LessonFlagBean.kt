/*
 * Wraps one nullable lessonFlag, which is null when unset rather than false.
 */
package com.elbevio.quadelix.classlearn.bean

data class LessonFlagBean(
        var lessonFlag: Boolean? = null
)
