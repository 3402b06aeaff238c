/*
 * Binds the rows of a course category list, where each ClassLearnSecondLevelBean carries one of
 * seven item types. The init block maps each type to its layout. convert then picks the matching
 * view-holder class for the row and hands it the context, the row holder, the item and the shared
 * callbacks. Every row but the preparation row gets the same CourseCardBean and refresh callback,
 * so a change one row makes to the card is seen by rows bound after it.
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
import com.elbevio.quadelix.classlearn.viewholder.CoursePrepareViewHolder
import com.elbevio.quadelix.classlearn.viewholder.CourseResourceReportSurveyViewHolder
import com.elbevio.quadelix.classlearn.viewholder.CourseSelfstudyClassViewHolder
import com.elbevio.quadelix.classlearn.viewholder.CourseSelfstudyClassedViewHolder
import com.elbevio.quadelix.classlearn.viewholder.TaskCategoryViewHolder

class ClassLearnCourseCategoryAdapter(
    data: List<ClassLearnSecondLevelBean>?, private val setNeedRefreshedCourseCardCallback: SetNeedRefreshedCourseCardCallback,
    private val enterpriseWechatClickCallback: EnterpriseWechatClickCallback, private val courseCardBean: CourseCardBean, private val className: String? = ""
) : BaseMultiItemQuickAdapter<ClassLearnSecondLevelBean,  BaseViewHolder>(data) {

    /**
     * Each type must be registered here before data of that type is shown; the harvest type uses
     * the resource-report-survey layout.
     */
    init {
        addItemType(ClassLearnSecondLevelBean.TYPE_COURSE_PREPARE, R.layout.classlearn_item_course_prepare_category)
        addItemType(ClassLearnSecondLevelBean.TYPE_COURSE_TASK_CATEGORY, R.layout.classlearn_item_course_task_category)
        addItemType(ClassLearnSecondLevelBean.TYPE_COURSE_LIVE, R.layout.classlearn_item_course_live_category)
        addItemType(ClassLearnSecondLevelBean.TYPE_COURSE_CHEST, R.layout.classlearn_item_course_chest_category)
        addItemType(ClassLearnSecondLevelBean.TYPE_COURSE_HARVEST, R.layout.classlearn_item_resource_report_survey)
        addItemType(ClassLearnSecondLevelBean.TYPE_COURSE_SELF_STUDY_CLASS, R.layout.classlearn_item_course_selfstudy_class)
        addItemType(ClassLearnSecondLevelBean.TYPE_COURSE_SELF_STUDY_CLASSED, R.layout.classlearn_item_course_selfstudy_classed)
    }

    /**
     * The view-holder objects are created only for the binding done in their constructors, and
     * none is kept. A null helper, or a type not listed here, matches no branch, so the row is
     * left unbound. item is passed on even when it is null.
     */
    override fun convert(helper: BaseViewHolder?, item: ClassLearnSecondLevelBean?) {
        when (helper?.itemViewType) {
            //课前预习目录
            ClassLearnSecondLevelBean.TYPE_COURSE_PREPARE -> {
                // The preparation row is the only one given the enterprise WeChat click callback,
                // and it is not given the course card.
                CoursePrepareViewHolder(mContext, helper, item, enterpriseWechatClickCallback)
            }
            //课中任务、老师知识测试、课后作业
            ClassLearnSecondLevelBean.TYPE_COURSE_TASK_CATEGORY -> {
                TaskCategoryViewHolder(mContext, helper, item, setNeedRefreshedCourseCardCallback, courseCardBean)
            }
            //直播上课
            ClassLearnSecondLevelBean.TYPE_COURSE_LIVE -> {
                // The live row gets className as an argument, while the harvest row below reads it
                // from the card instead.
                CourseLiveViewHolder(mContext, helper, item, setNeedRefreshedCourseCardCallback, courseCardBean, className)
            }
            //宝箱
            ClassLearnSecondLevelBean.TYPE_COURSE_CHEST -> {
                CourseChestViewHolder(mContext, helper, item, setNeedRefreshedCourseCardCallback, courseCardBean)
            }
            //收获与落地（预习卡、随堂卡）
            ClassLearnSecondLevelBean.TYPE_COURSE_HARVEST -> {
                // className is written into the shared courseCardBean before binding, so the card
                // keeps this value for every row bound afterwards. If className was passed as
                // null, null is stored.
                courseCardBean.className = className
                CourseResourceReportSurveyViewHolder(mContext, helper, item, setNeedRefreshedCourseCardCallback, courseCardBean)
            }
            ClassLearnSecondLevelBean.TYPE_COURSE_SELF_STUDY_CLASS -> {
                CourseSelfstudyClassViewHolder(mContext, helper, item, setNeedRefreshedCourseCardCallback, courseCardBean)
            }
            ClassLearnSecondLevelBean.TYPE_COURSE_SELF_STUDY_CLASSED -> {
                CourseSelfstudyClassedViewHolder(mContext, helper, item, setNeedRefreshedCourseCardCallback, courseCardBean)
            }
        }
    }


}
