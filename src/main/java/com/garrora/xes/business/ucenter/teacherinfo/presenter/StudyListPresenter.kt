/*
 * Drives the teacher's course list screen in two steps. First, getYearSeasonData asks the server
 * for the year and term options of the given teachers; on success it immediately loads page 1 of
 * courses for the first option and passes all options to the view as time tabs. After that,
 * onTimeTabSelected reloads page 1 for the chosen option. Every request calls showLoading first,
 * and each failure path hides it before reporting.
 */
package com.garrora.xes.business.ucenter.teacherinfo.presenter

import android.text.TextUtils
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.app.resource.base.RxPresenter
import com.garrora.xes.business.ucenter.teacherinfo.model.ClassList
import com.garrora.xes.business.ucenter.teacherinfo.model.CourseInfo
import com.garrora.xes.business.ucenter.teacherinfo.model.YearSeasonData
import com.garrora.xes.business.ucenter.teacherinfo.model.YearSeasonInfo
import com.garrora.xes.business.ucenter.teacherinfo.net.TeacherAPIs
import com.garrora.xes.business.ucenter.teacherinfo.net.TeacherNetManager
import com.elbevio.business.net.NetSubscriber
import com.elbevio.business.net.exception.RxUtil

class StudyListPresenter(view: StudyListContract.View) : RxPresenter<StudyListContract.View>(view), StudyListContract.Presenter {

    private val API: TeacherAPIs

    init {
        API = TeacherNetManager.getInstance().api
    }

    override fun getYearSeasonData(teachers: List<String>,teacherType: Int) {
        mView.showLoading()
        val map2 = hashMapOf<String, Any>()
        map2["scene"] = "teacherClassList"
        // The first query passes the fixed season ids 1 to 4, whereas loadCourseData narrows the
        // query to the single termId of the chosen option.
        map2["defaultScene"] = hashMapOf<String, Any>("seasonIds" to listOf("1","2","3","4"))
        map2["filterItem"] = hashMapOf<String, Any>("teachers" to teachers)
        map2["groupType"] = "2"
        map2["gradeType"] = "0"
        map2["teacherType"] = teacherType
        addSubscribe(API.getTeacherClassList(map2)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(object : NetSubscriber<BaseResponse<YearSeasonData>>(mView) {
                override  fun onDataSuccess(response: BaseResponse<YearSeasonData>?) {
                    val data=response?.data
                    if (data!=null&&!data.yearAndTerm.isNullOrEmpty()) {
                        // Loading is not hidden here, because loadCourseData shows it again and
                        // its own callbacks hide it. The first entry of yearAndTerm is taken as
                        // the default tab.
                        loadCourseData(data.yearAndTerm[0],teachers,1,teacherType)
                        mView.showTimeTabData(data.yearAndTerm)
                    } else {
                        // A null body or an empty option list leaves no tab to load, so the view
                        // gets showError with an empty message.
                        mView?.hideLoading()
                        mView.showError("")
                    }
                }

                override  fun onDataFailed(response: BaseResponse<*>?) {
                    mView?.hideLoading()
                    // An empty server msg falls back to the fixed error text.
                    mView.showError(if (!TextUtils.isEmpty(response!!.msg)) response.msg else "系统开小差，请稍后再试")
                }

                override fun onNetFailed(code: Int, message: String?) {
                    mView?.hideLoading()
                    // A network failure here shows the no-network state, while the same failure in
                    // loadCourseData only shows a list error.
                    mView.showNoNet()
                }
            }))
    }

    override fun loadCourseData(yearSeasonInfo: YearSeasonInfo, teachers: List<String>, pageIndex: Int,teacherType: Int) {
        mView?.showLoading()
        val map = hashMapOf<String, Any>()
        map["scene"] = "teacherClassList"
        map["defaultScene"] = hashMapOf<String, Any>("seasonIds" to listOf(yearSeasonInfo.termId))
        map["filterItem"] = hashMapOf<String, Any>("teachers" to teachers)
        // Sends 1 or 0 depending on the stored privacy_recommend_location preference.
        map["isLocationOn"] = if (PreferenceUtil.getBoolTrue("privacy_recommend_location")) 1 else 0
        map["page"] = pageIndex
        // The page size is fixed at 20. For example, termId "2" with pageIndex 1 requests
        // seasonIds ["2"], page 1, pageSize 20.
        map["pageSize"] = 20
        map["groupType"] = "2"
        map["gradeType"] = "0"
        // Only the chosen option's year is sent, as a one-element list.
        map["years"] = listOf(yearSeasonInfo.year)
        map["teacherType"] = teacherType
        addSubscribe(API.getTeacherCourseList(map)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(object : NetSubscriber<BaseResponse<ClassList>>(mView) {
                override fun onDataSuccess(response: BaseResponse<ClassList>?) {
                    mView?.hideLoading()
                    val data=response?.data
                    if (data != null) {
                            mView.showCourseListData(data.classList)
                    } else {
                            // A null body is shown as an empty course list, not as an error. A
                            // non-null body with a null classList is passed through as null.
                            mView.showCourseListData(listOf())

                    }
                }

                override  fun onDataFailed(response: BaseResponse<*>?) {
                    mView?.hideLoading()
                    mView.showListError(if (!TextUtils.isEmpty(response!!.msg)) response.msg else "系统开小差，请稍后再试")
                }

                override fun onNetFailed(code: Int, message: String?) {
                    mView?.hideLoading()
                    // Uses the network message when present, otherwise the fixed text.
                    mView.showListError(message ?: "系统开小差，请稍后再试")
                }
            }))
    }

    override fun onTimeTabSelected(yearSeasonInfo: YearSeasonInfo,teachers: List<String>, teacherType: Int) {
        // Switching tabs always restarts from page 1.
        loadCourseData(yearSeasonInfo,teachers,1,teacherType)
    }

    override fun onCourseItemClicked(courseInfo: CourseInfo) {
        mView?.onCourseItemClick(courseInfo)
    }


}
