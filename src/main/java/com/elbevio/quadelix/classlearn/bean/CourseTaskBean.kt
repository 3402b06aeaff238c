package com.elbevio.quadelix.classlearn.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

/**
 * Description: 课后任务类
 */
class CourseTaskBean : Serializable, MultiItemEntity {
    companion object{
        /**课后任务 普通任务*/
        var TYPE_TASK_COMMON = 0;
        /**课后任务 共享录播任务 即微课*/
        var TYPE_TASK_RECORDED_CLASS = 1;
    }

    //type 为0 是普通任务 1是微课
    var type: Int = 0

    var courseTaskItemBean: CourseTaskItemBean? = null

    /**
     * The multi-item adapter picks the row layout by this value: 0 common task, 1 micro-lesson.
     */
    override fun getItemType(): Int {
        return type
    }
}
