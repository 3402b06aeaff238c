/*
 * Attaches the evaluation entry click to a course card row. Tapping the row opens the class
 * appraisal screen through ARouter with the card's curriculumId, then marks the card for refresh
 * through the callback. Nothing is set up when item is null.
 */
package com.elbevio.quadelix.classlearn.viewholder

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.classlearn.bean.ClassLearnSecondLevelBean
import com.elbevio.quadelix.classlearn.bean.CourseCardBean
import com.elbevio.quadelix.classlearn.util.SetNeedRefreshedCourseCardCallback

class CourseSurveyViewHolder constructor(mContext: Context?, helper: BaseViewHolder, item: ClassLearnSecondLevelBean?, private val setNeedRefreshedCourseCardCallback: SetNeedRefreshedCourseCardCallback, courseCardBean: CourseCardBean){

    init {

        //添加评价跳转
        if (item != null) {
            helper.itemView.setOnClickListener { view ->
                MethodAgent.onViewClicked(view)
                MethodAgent.visualizedOnViewClicked(view)
                // With trackSwitch on, the click is only recorded and neither navigation nor
                // refresh happens.
                if (MethodAgent.trackSwitch) {
                    return@setOnClickListener
                }
                ARouter.getInstance().build("/evaluate/classAndVenueAppraise")
                        .withString("curriculumId",courseCardBean.curriculumId)
                        .navigation(mContext as Activity,32)
                setNeedRefreshedCourseCardCallback.setNeedRefreshedCourseCard(courseCardBean)
            }
        }
    }


}
