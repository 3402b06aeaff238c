/*
 * Sealed row model for a study list: each of the four subclasses wraps one value and passes its
 * own TYPE_ constant up as type, so a row's kind can be read without type checks.
 */
package com.elbevio.quadelix.classlearn.bean

sealed class StudyItem(
    val type: Int = 0,
    val headerType: Int = 1
) {

    data class CourseItem(
        val data: StudyCourseCardBean
    ) : StudyItem(TYPE_COURSE)

    data class TaskItem(
        val data: StudyTaskItemBean
    ) : StudyItem(TYPE_TASK)

    /**
     * Only subclass that sets headerType, copying it from the wrapped header bean; the other rows
     * keep the default 1.
     */
    data class HeaderItem(
        val data: StudyHeaderItemBean
    ) : StudyItem(TYPE_HEADER, data.type)

    data class BottomItem(
        val apology: String,
        val resourceId: Int = 0,
        /** 是否是无学习任务界面：“无课程无作业界面” */
        var isNoTaskPad: Boolean = false
    ) : StudyItem(TYPE_BOTTOM)

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_COURSE = 2
        const val TYPE_TASK = 3
        const val TYPE_BOTTOM = 4
    }
}
