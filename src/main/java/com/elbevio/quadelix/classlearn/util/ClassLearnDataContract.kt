/*
 * Defines how the class-learning screen and its presenter talk to each other. The Presenter's four
 * fetch methods pair with success and failure callbacks on the View, and BaseView's setPresenter
 * connects the two. The View's success callbacks carry a useCache flag, and the task-category
 * callbacks carry an index. These match the parameters of the Presenter requests, so the View can
 * tell which request and which item a reply belongs to.
 */
package com.elbevio.quadelix.classlearn.util

import com.elbevio.quadelix.classlearn.bean.ClassIdBean
import com.elbevio.quadelix.classlearn.bean.ClassInfoBean
import com.elbevio.quadelix.classlearn.bean.ClassLearnFirstLevelBean
import com.elbevio.quadelix.classlearn.bean.CourseCardBean
import com.elbevio.quadelix.classlearn.bean.CourseLessonDetailBean
import com.elbevio.quadelix.classlearn.presenter.BasePresenter
import com.elbevio.quadelix.classlearn.view.BaseView
import java.util.ArrayList

interface ClassLearnDataContract {
    /**
     * Besides the callbacks for each request, the View also controls the loading indicator and the
     * failed and no-network pages.
     */
    interface View: BaseView<Presenter> {
        fun showLoading()
        fun dismissLoading()
        fun showLoadFailedPage()
        fun showNoNetPage()
        //获取班级信息成功
        fun classInfoGetSuccess(classInfo: ClassInfoBean, useCache: Boolean)
        //获取班级信息失败
        fun classInfoGetFail()
        //获取课程列表成功
        fun courseListGetSuccess(courseList: List<CourseCardBean>, useCache: Boolean)
        //获取课程列表失败
        fun courseListGetFail()
        //获取课程任务分类列表成功
        fun taskCategoryListGetSuccess(curriculumId: String, lessonType: String, taskCategories: ArrayList<CourseLessonDetailBean>, index: Int, useCache: Boolean)
        //获取课程任务分类列表失败
        fun taskCategoryListGetFail(index: Int)
        //获取ClassID成功
        fun classIdGetSuccess(classIdBean: ClassIdBean)
        //展示数据
        fun showData(data: List<ClassLearnFirstLevelBean>)
    }

    /**
     * registType is nullable on every request, and getTaskCategoryList also takes a nullable
     * registId, so these may be passed as null.
     */
    interface Presenter: BasePresenter {
        /**
         * 获取班级信息
         */
        fun getClassInfo(classId: String, useCache: Boolean, registType: String?)

        /**
         * 获取课程列表
         */
        fun getCourseList(classId: String, useCache: Boolean, registType: String?)

        /**
         * 获取任务分类信息列表
         */
        fun getTaskCategoryList(studentId: String, curriculumId: String, curriculumNo:String, registId: String?, source: Int, studentUid: String, classId: String, lessonType: String, index: Int, useCache: Boolean, registType: String?)

        //获取classId
        fun getClassId(registId: String)
    }
}
