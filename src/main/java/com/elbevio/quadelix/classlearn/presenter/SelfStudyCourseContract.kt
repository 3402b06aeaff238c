/*
 * Declares the self-study course list pair: the presenter loads course cards for a class, and the
 * view receives the cards with a cache flag, or a failure.
 */
package com.elbevio.quadelix.classlearn.presenter

import com.elbevio.quadelix.classlearn.bean.CourseCardBean
import com.elbevio.quadelix.classlearn.view.BaseView

interface SelfStudyCourseContract {
    interface Presenter : BasePresenter {
        fun getCourseList(classId: String, useCache: Boolean, registType: String, curriculumId: String?, curriculumNo: Int?, passCount: Int?, checkSection: Int, isFromSearch: Boolean = false)
    }

    interface View : BaseView<Presenter> {
        /**
         * isFromSearch has a default but checkSection after it does not, so a caller that skips
         * isFromSearch must pass checkSection by name.
         */
        fun courseListGetSuccess(courseList: List<CourseCardBean>, useCache: Boolean, isFromSearch: Boolean = false, checkSection: Int)

        fun courseListGetFail()
    }
}
