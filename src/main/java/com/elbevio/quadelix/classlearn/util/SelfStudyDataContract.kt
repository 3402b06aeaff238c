/*
 * Defines how the self-study screen and its presenter talk to each other, with setPresenter from
 * BaseView connecting the two. The Presenter's getClassInfo, getCourseList and getClassId pair
 * with the View's result callbacks. The success callbacks for class info and the course list carry
 * a useCache flag that matches the request parameter. getClassId has only a success callback.
 */
package com.elbevio.quadelix.classlearn.util

import com.elbevio.quadelix.classlearn.bean.ClassIdBean
import com.elbevio.quadelix.classlearn.bean.ClassInfoBean
import com.elbevio.quadelix.classlearn.bean.ClassLearnFirstLevelBean
import com.elbevio.quadelix.classlearn.bean.CourseCardBean
import com.elbevio.quadelix.classlearn.presenter.BasePresenter
import com.elbevio.quadelix.classlearn.view.BaseView

/**
 * 自习页数据获取契约类
 */
interface SelfStudyDataContract {
    /**
     * Besides the result callbacks, the View controls the loading indicator and the failed and
     * no-network pages.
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
        //获取ClassId成功
        fun classIdGetSuccess(classIdBean: ClassIdBean)
        //展示数据
        fun showData(data: List<ClassLearnFirstLevelBean>)
    }

    /**
     * registType is nullable on both list requests, so it may be passed as null.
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

        //获取classId
        fun getClassId(registId: String)
    }
}
