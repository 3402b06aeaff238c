/*
 * Declares the contract between the teacher course list screen and its presenter. The presenter
 * fetches term options and course pages, then reports the results, the loading state and any
 * errors through the view methods.
 */
package com.garrora.xes.business.ucenter.teacherinfo.presenter

import com.garrora.xes.app.resource.base.BasePresenter
import com.garrora.xes.app.resource.base.BaseView
import com.garrora.xes.business.ucenter.teacherinfo.model.CourseInfo
import com.garrora.xes.business.ucenter.teacherinfo.model.YearSeasonInfo

interface StudyListContract {

    interface View : BaseView {
        /**展示 课程列表数据*/
        fun showCourseListData(courseList: List<CourseInfo>?)
        /**展示 错误信息*/
        fun showError(message: String)
        /**展示 显示课程失败数据*/
        fun showListError(message: String)
        /**展示 无网络*/
        fun showNoNet()
        /**时间选项*/
        fun showTimeTabData(yearSeasonList: List<YearSeasonInfo>?)
        /**弹出 loading*/
        fun showLoading()
        /**掩藏 loading*/
        fun hideLoading()
        /**
         * Called by the presenter's onCourseItemClicked, which passes the clicked item straight
         * through.
         */
        fun onCourseItemClick(courseInfo: CourseInfo)

    }

    /**
     * getYearSeasonData starts the flow and itself loads page 1 of the first term. The other two
     * load methods serve later tab changes or paging.
     */
    interface Presenter : BasePresenter<View> {
        /**获取 老师的学期数据*/
        fun getYearSeasonData(teachers: List<String>,teacherType:Int)
        /***获取 通过查询条件 获取学课*/
        fun loadCourseData(yearSeasonInfo: YearSeasonInfo,teachers: List<String>, pageIndex:Int,teacherType: Int)
        /**时间 选项选择结果*/
        fun onTimeTabSelected(yearSeasonInfo: YearSeasonInfo,teachers: List<String>,teacherType: Int)
        /**点击  课程  item */
        fun onCourseItemClicked(courseInfo: CourseInfo)


    }
}
