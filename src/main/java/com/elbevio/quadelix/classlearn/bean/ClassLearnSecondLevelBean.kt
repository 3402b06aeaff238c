/*
 * Represents one module row of a lesson in a multi-type list. It holds a lesson detail and a type
 * code that getItemType hands to the adapter.
 */
package com.elbevio.quadelix.classlearn.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class ClassLearnSecondLevelBean : Serializable, MultiItemEntity {

    companion object {
        var TYPE_COURSE_PREPARE = 0 //学前准备
        var TYPE_COURSE_TASK_CATEGORY = 1 //课中任务 侧抽屉课程
        var TYPE_COURSE_LIVE = 2 //直播模块
        var TYPE_COURSE_CHEST = 3 //闯关模块
        var TYPE_COURSE_HARVEST = 4 //收获模块
        var TYPE_COURSE_SELF_STUDY_CLASS = 7 // 自习室以听课
        var TYPE_COURSE_SELF_STUDY_CLASSED = 8// 自习室听课
    }

    /**
     * Defaults to 0, which is TYPE_COURSE_PREPARE. The defined codes skip from 4 to 7.
     */
    var type = 0

    /**
     * 课程预习
     */
    var courseLessonDetailBean: CourseLessonDetailBean? = null

    override fun getItemType(): Int {
        return type
    }

}
