/*
 * Binds the subtasks of one course-task category into a list, choosing a layout per item type and
 * handing each row to a view-holder class. The init block maps the two item types to layouts, and
 * convert then constructs TaskCommonViewHolder or TaskRecordedClassViewHolder with the row's
 * helper and item, the shared refresh callback and course card, the full task list and the first
 * and last category flags. The adapter keeps no state beyond its constructor values and only picks
 * which holder to construct.
 */
package com.elbevio.quadelix.classlearn.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.bean.CourseCardBean
import com.elbevio.quadelix.classlearn.bean.CourseTaskBean
import com.elbevio.quadelix.classlearn.util.SetNeedRefreshedCourseCardCallback
import com.elbevio.quadelix.classlearn.viewholder.TaskCommonViewHolder
import com.elbevio.quadelix.classlearn.viewholder.TaskRecordedClassViewHolder

/**
 * @des: 课堂任务 的 子任务适配器
 */
class ClassLearnTaskItemsAdapter(data: List<CourseTaskBean>?,
                                 private val setNeedRefreshedCourseCardCallback: SetNeedRefreshedCourseCardCallback,
                                 private val courseCardBean: CourseCardBean,
                                 private val isFirstCategory: Boolean,
                                 private val isLastCategory: Boolean) : BaseMultiItemQuickAdapter<CourseTaskBean, BaseViewHolder>(data) {

    /**
     * Registers the layout inflated for each item type; convert below branches on the same two
     * constants.
     */
    init {
        addItemType(CourseTaskBean.TYPE_TASK_COMMON, R.layout.classlearn_item_course_task_detail)
        addItemType(CourseTaskBean.TYPE_TASK_RECORDED_CLASS, R.layout.classlearn_item_course_recorded_class)
    }

    override fun convert(helper: BaseViewHolder?, item: CourseTaskBean?) {
        // A null helper gives a null itemViewType and matches neither branch, so the row is left
        // unbound; any other unregistered type is skipped the same way.
        when (helper?.itemViewType) {
            // The full data list goes in beside the single item, together with the category flags,
            // so the holder gets context beyond its own row.
            CourseTaskBean.TYPE_TASK_COMMON -> TaskCommonViewHolder(mContext,
                    helper,
                    item,
                    setNeedRefreshedCourseCardCallback,
                    courseCardBean,
                    data,
                    isFirstCategory,
                    isLastCategory)
            CourseTaskBean.TYPE_TASK_RECORDED_CLASS -> TaskRecordedClassViewHolder(mContext,
                    helper,
                    item,
                    setNeedRefreshedCourseCardCallback,
                    courseCardBean,
                    data,
                    isFirstCategory,
                    isLastCategory)
        }
    }

}
