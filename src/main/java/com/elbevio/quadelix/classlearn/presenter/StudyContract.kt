/*
 * Contract for the study page: each Presenter request has a View callback that receives its
 * result. It covers course and task data, the lesson flag, calendar dots and the change list, plus
 * one shared failure method.
 */
package com.elbevio.quadelix.classlearn.presenter

import com.garrora.xes.app.resource.base.BasePresenter
import com.garrora.xes.app.resource.base.BaseView
import com.elbevio.quadelix.classlearn.bean.StudyCalendarDotBean
import com.elbevio.quadelix.classlearn.bean.StudyChangeStudentBean
import com.elbevio.quadelix.classlearn.bean.StudyCourseCardBean
import com.elbevio.quadelix.classlearn.bean.StudyTaskItemBean

interface StudyContract {
    interface Presenter : BasePresenter<View> {
        fun getCourseAndTaskData(uid: String, calendar: String)

        fun getLessonFlag()

        /**
         * offsetMonth defaults to 0. getCalendarDotResponse also takes an offsetMonth, so the
         * value can travel back with the result.
         */
        fun getCalendarDot(startDate: String, endDate: String, offsetMonth: Int = 0)

        fun getChangeListData(calendar: String)
    }

    interface View : BaseView {
        /**
         * courseData may be null, but taskData may not.
         */
        fun getCourseAndTaskResponse(courseData: List<StudyCourseCardBean>?, taskData: List<StudyTaskItemBean>)

        fun getLessonFlagSuccess(lessonFlag: Boolean)

        /**
         * A failure gives the lesson flag as a String, while success gives a Boolean.
         */
        fun getLessonFlagFailure(lessonFlag: String)

        fun getCalendarDotResponse(data: StudyCalendarDotBean, offsetMonth: Int)

        fun getChangeListResponse(data: List<StudyChangeStudentBean>)

        /**
         * Failures are reported through this one method, which takes two strings.
         */
        fun getResponseFailure(msg: String, whiChone: String)
    }
}
