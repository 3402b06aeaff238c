/*
 * Contract for the class-learning course screen: the presenter loads a class's course cards and,
 * separately, the task categories of one lesson. The view receives each result together with the
 * useCache flag and checkSection passed through.
 */
package com.elbevio.quadelix.classlearn.presenter

import com.elbevio.quadelix.classlearn.bean.CourseCardBean
import com.elbevio.quadelix.classlearn.bean.CourseLessonDetailBean
import com.elbevio.quadelix.classlearn.view.BaseView

interface ClassLearnCourseContract {

    interface View : BaseView<Presenter> {
        /**
         * isFromSearch defaults to false, but checkSection follows it, so callers that skip
         * isFromSearch must pass checkSection by name.
         */
        fun courseListGetSuccess(courseList: List<CourseCardBean>, useCache: Boolean, isFromSearch: Boolean = false, checkSection: Int)

        fun courseListGetFail()

        fun taskCategoryListGetSuccess(curriculumId: String, lessonType: String, taskCategories: ArrayList<CourseLessonDetailBean>, index: Int, useCache: Boolean, checkSection: Int = 0)

        fun taskCategoryListGetFail(index: Int)

    }

    interface Presenter : BasePresenter {
        fun getUniversityStuCourseList(classId: String, useCache: Boolean, registType: String, curriculumId: String?, curriculumNo: Int?, passCount: Int?, checkSection: Int, isFromSearch: Boolean = false)
        fun getTaskCategoryList(studentId: String, curriculumId: String, curriculumNo: String, registId: String, source: Int, studentUid: String, classId: String, lessonType: String, index: Int, useCache: Boolean, registType: String, checkSection: Int = 0)
    }

}
