package com.elbevio.quadelix.classlearn.viewholder

import android.content.Context
import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.base.BaseActivity
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.bean.ClassLearnSecondLevelBean
import com.elbevio.quadelix.classlearn.bean.CourseCardBean
import com.elbevio.quadelix.classlearn.bean.CourseLiveBean
import com.elbevio.quadelix.classlearn.config.ClasslearnConfig
import com.elbevio.quadelix.classlearn.util.DataReportUtil
import com.elbevio.quadelix.classlearn.util.SetNeedRefreshedCourseCardCallback

/**
 * 自习室已听课条目：显示环节名与视频名，点击再次进入听课，与可播放的自习室条目同一跳转。
 */
class CourseSelfstudyClassedViewHolder constructor(private val mContext: Context, helper: BaseViewHolder, item: ClassLearnSecondLevelBean?, private val setNeedRefreshedCourseCardCallback: SetNeedRefreshedCourseCardCallback, private val courseCardBean: CourseCardBean) {

    init {
        val courseLiveBean = item?.courseLessonDetailBean?.sceneObject as? CourseLiveBean
        if (item != null && courseLiveBean != null) {
            helper.setText(R.id.tvSelfStudyTitle, item.courseLessonDetailBean?.name)
            helper.setText(R.id.tvSelfStudyAction, courseLiveBean.name)
            helper.itemView.setOnClickListener { view ->
                MethodAgent.onViewClicked(view)
                MethodAgent.visualizedOnViewClicked(view)
                if (MethodAgent.trackSwitch) {
                    return@setOnClickListener
                }
                ClasslearnConfig.getInstance().jumpUtils.jumpToDispatch(mContext as BaseActivity, courseLiveBean.classCourseId, courseLiveBean.chapterId, 3, courseCardBean.classId, courseCardBean.curriculumId, courseCardBean.curriculumNo.toString())
                setNeedRefreshedCourseCardCallback.setNeedRefreshedCourseCard(courseCardBean)
                DataReportUtil.reportTaskButtonClick(
                        item.courseLessonDetailBean?.name,
                        courseLiveBean.name, courseCardBean.curriculumId, courseCardBean.classId, "", ""
                )
            }
        }
    }
}
