/*
 * Renders the second-level rows of one course card, choosing a layout for each row type and
 * handing each bound row to a matching holder class. The constructor registers seven
 * type-to-layout pairs. At bind time, convert switches on the row's view type and builds a holder
 * from the context, the recycled view holder, the item and the callbacks. Only the preparation row
 * receives the enterprise WeChat callback; every other registered row receives the refresh
 * callback and the shared course card bean.
 */
package com.elbevio.quadelix.classlearn.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.bean.ClassLearnSecondLevelBean
import com.elbevio.quadelix.classlearn.bean.CourseCardBean
import com.elbevio.quadelix.classlearn.util.EnterpriseWechatClickCallback
import com.elbevio.quadelix.classlearn.util.SetNeedRefreshedCourseCardCallback
import com.elbevio.quadelix.classlearn.viewholder.CourseChestViewHolder
import com.elbevio.quadelix.classlearn.viewholder.CourseLiveViewHolder
import com.elbevio.quadelix.classlearn.viewholder.CourseResourceReportSurveyViewHolder
import com.elbevio.quadelix.classlearn.viewholder.CourseSelfPrepareViewHolder
import com.elbevio.quadelix.classlearn.viewholder.CourseSelfstudyClassViewHolder
import com.elbevio.quadelix.classlearn.viewholder.CourseSelfstudyClassedViewHolder
import com.elbevio.quadelix.classlearn.viewholder.TaskCategoryViewHolder

/**
 * The same courseCardBean and callbacks are passed to every row, so all rows shown by one adapter
 * belong to a single card; the bean is fixed at construction and cannot be switched later.
 */
class ClassLearnCourseSelfCategoryAdapter(data: List<ClassLearnSecondLevelBean>?,
                                          private val setNeedRefreshedCourseCardCallback: SetNeedRefreshedCourseCardCallback,
                                          private val enterpriseWechatClickCallback:  EnterpriseWechatClickCallback,
                                          private val courseCardBean: CourseCardBean
) :
        BaseMultiItemQuickAdapter<ClassLearnSecondLevelBean, BaseViewHolder>(data) {
    /**
     * The multi-item base adapter looks up the layout in this table by each item's type, so every
     * type a ClassLearnSecondLevelBean can report should be registered here.
     */
    init {
        addItemType(ClassLearnSecondLevelBean.TYPE_COURSE_PREPARE, R.layout.classlearn_item_course_prepare_category)
        addItemType(ClassLearnSecondLevelBean.TYPE_COURSE_TASK_CATEGORY, R.layout.classlearn_item_course_task_category)
        addItemType(ClassLearnSecondLevelBean.TYPE_COURSE_LIVE, R.layout.classlearn_item_course_live_category)
        addItemType(ClassLearnSecondLevelBean.TYPE_COURSE_CHEST, R.layout.classlearn_item_course_chest_category)
        // The harvest type is drawn with the resource/report/survey layout and bound by the holder
        // named after that layout.
        addItemType(ClassLearnSecondLevelBean.TYPE_COURSE_HARVEST, R.layout.classlearn_item_resource_report_survey)
        addItemType(ClassLearnSecondLevelBean.TYPE_COURSE_SELF_STUDY_CLASS, R.layout.classlearn_item_course_selfstudy_class)
        addItemType(ClassLearnSecondLevelBean.TYPE_COURSE_SELF_STUDY_CLASSED, R.layout.classlearn_item_course_selfstudy_classed)
    }

    /**
     * The constructed holder is never stored, so all of its binding has to happen while it is
     * being built. A null helper matches no branch and binds nothing, while a null item is passed
     * on as it is.
     */
    override fun convert(helper: BaseViewHolder?, item: ClassLearnSecondLevelBean?) {
        when (helper?.itemViewType) {
            ClassLearnSecondLevelBean.TYPE_COURSE_PREPARE -> CourseSelfPrepareViewHolder(mContext,helper,item,enterpriseWechatClickCallback)

            ClassLearnSecondLevelBean.TYPE_COURSE_TASK_CATEGORY -> TaskCategoryViewHolder(mContext,helper,item,setNeedRefreshedCourseCardCallback,courseCardBean)

            ClassLearnSecondLevelBean.TYPE_COURSE_LIVE -> CourseLiveViewHolder(mContext,helper,item,setNeedRefreshedCourseCardCallback,courseCardBean)

            ClassLearnSecondLevelBean.TYPE_COURSE_CHEST -> CourseChestViewHolder(mContext,helper,item,setNeedRefreshedCourseCardCallback,courseCardBean)

            ClassLearnSecondLevelBean.TYPE_COURSE_HARVEST -> CourseResourceReportSurveyViewHolder(mContext,helper,item,setNeedRefreshedCourseCardCallback,courseCardBean)

            ClassLearnSecondLevelBean.TYPE_COURSE_SELF_STUDY_CLASS -> CourseSelfstudyClassViewHolder(mContext,helper,item,setNeedRefreshedCourseCardCallback,courseCardBean)
            
            ClassLearnSecondLevelBean.TYPE_COURSE_SELF_STUDY_CLASSED -> CourseSelfstudyClassedViewHolder(mContext,helper,item,setNeedRefreshedCourseCardCallback,courseCardBean)

        }
    }
}
