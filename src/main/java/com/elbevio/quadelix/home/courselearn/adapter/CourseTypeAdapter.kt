/*
 * Multi-type list adapter that links each CourseCommonBean item type to its own layout. At bind
 * time it passes the item to a matching holder class, which does the actual binding. The tab bean,
 * index and subject ids are fixed at construction. The jump parameters come from setJumpParams and
 * are read at each bind.
 */
package com.elbevio.quadelix.home.courselearn.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.quadelix.home.courselearn.bean.CourseCommonBean
import com.elbevio.quadelix.home.courselearn.bean.CourseNameBean
import com.elbevio.quadelix.home.courselearn.viewholder.ClassGainsHolder
import com.elbevio.quadelix.home.courselearn.viewholder.ClassRoomHolder
import com.elbevio.quadelix.home.courselearn.viewholder.NoTaskHolder
import com.elbevio.quadelix.home.courselearn.viewholder.StudyTaskHolder
import com.elbevio.home.R

import java.util.ArrayList

class CourseTypeAdapter(data: ArrayList<CourseCommonBean>?, var tabBean: CourseNameBean?, var index: Int?,var subjectIPSIds:String) : BaseMultiItemQuickAdapter<CourseCommonBean, BaseViewHolder>(data) {

    //跳转参数，由setJumpParams设置
    private var classCourseId:String?=null
    private var chapterId:String?=null

    /**
     * DEFAULT_TYPE gets a layout, but convert has no case for it, so its layout is inflated and
     * left unbound.
     */
    init {
        addItemType(CourseCommonBean.DEFAULT_TYPE, R.layout.home_activity_course_learn_item_default)
        addItemType(CourseCommonBean.CLASSROOM_TYPE, R.layout.home_activity_course_learn_status_item)
        addItemType(CourseCommonBean.STUDY_TASK_TYPE, R.layout.home_activity_course_learn_task_study_item)
        addItemType(CourseCommonBean.CLASSROOM_GAIN_TYPE, R.layout.home_activity_course_learn_gains_item)
        addItemType(CourseCommonBean.NO_TASK, R.layout.home_activity_course_learn_no_task)
    }

    /**
     * Each holder constructor binds the views itself, and the created object is not kept. Only the
     * study-task and gains holders receive the jump parameters.
     */
    override fun convert(helper: BaseViewHolder?, item: CourseCommonBean?) {
        when (helper?.itemViewType) {
            CourseCommonBean.CLASSROOM_TYPE -> {
                ClassRoomHolder(mContext, helper, item,tabBean,index)
            }
            CourseCommonBean.STUDY_TASK_TYPE -> {
                StudyTaskHolder(mContext, helper, item,tabBean,subjectIPSIds,classCourseId,chapterId)
            }
            CourseCommonBean.CLASSROOM_GAIN_TYPE -> {
                ClassGainsHolder(mContext, helper, item,tabBean,subjectIPSIds,classCourseId,chapterId)
            }
            CourseCommonBean.NO_TASK -> {
                NoTaskHolder(mContext, helper, item)
            }
        }
    }

    /**
     * This does not notify the adapter, so only items bound afterwards see the new values. Rows
     * already on screen keep the old ones until they are rebound.
     */
    fun setJumpParams(classCourseId: String?, chapterId: String?) {
        this.classCourseId = classCourseId
        this.chapterId = chapterId
    }
}
