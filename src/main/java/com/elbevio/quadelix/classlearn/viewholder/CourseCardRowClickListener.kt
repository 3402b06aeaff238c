/*
 * Handles a tap anywhere on a course card row, with the same routing as the name listener. Lesson
 * type 6 opens a report page through JumpUtils. Every other type sends the card's ids to the
 * callback in CourseCardViewHolderPad and then reports the click. The pad attaches this listener
 * to rlCourseCard and the name listener to tvCourseName, so both targets behave alike.
 */
package com.elbevio.quadelix.classlearn.viewholder

import android.content.Context
import android.view.View

import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.base.BaseActivity
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.classlearn.bean.ClassLearnFirstLevelBean
import com.elbevio.quadelix.classlearn.util.DataReportUtil
import com.elbevio.quadelix.classlearn.util.JumpUtils

internal class CourseCardRowClickListener(private val jumpUtils: JumpUtils?, private val pad: CourseCardViewHolderPad, private val holder: BaseViewHolder, private val bean: ClassLearnFirstLevelBean, private val context: Context?, private val isFromSearch: Boolean, private val index: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        MethodAgent.onViewClicked(v)
        MethodAgent.visualizedOnViewClicked(v)
        // With trackSwitch true, only the MethodAgent calls run and the tap has no further effect.
        if (MethodAgent.trackSwitch) {
            return
        }
        if (bean.courseCard?.lessonType != null && bean.courseCard?.lessonType == 6) {
            // Needs context to be a BaseActivity, or the cast throws.
            jumpUtils!!.jumpToReport(context as BaseActivity, bean.courseCard?.cName, bean.courseCard?.reportUrl)
        } else {
            if (pad.courseCardClickCallBack != null) {
                // The callback is looked up on the pad at click time, so replacing
                // pad.courseCardClickCallBack later changes who receives row taps.
                pad.courseCardClickCallBack!!.onCourseCardClick(ClUserInfo.getInstance().studentId,
                        bean.courseCard?.curriculumId.toString(), bean.courseCard?.curriculumNo.toString(), bean.courseCard?.registId.toString(),
                        2, ClUserInfo.getInstance().uid, bean.courseCard?.classId.toString(), bean.courseCard?.lessonType.toString(), true, index
                )
            }
            DataReportUtil.reportCourseCardClick(bean.courseCard?.curriculumId)
        }
    }
}
