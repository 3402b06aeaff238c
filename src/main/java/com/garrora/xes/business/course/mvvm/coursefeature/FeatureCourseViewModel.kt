/*
 * Loads the feature course page info and pages of course cards. Each result is posted through
 * request into LiveData that the screen observes. Loading display is optional per call.
 */
package com.garrora.xes.business.course.mvvm.coursefeature

import androidx.lifecycle.MutableLiveData

import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.CourseSelectResponseDialogModel
import com.garrora.xes.business.course.base.CourseViewModel
import com.garrora.xes.business.course.entity.CoursePkgCardListBean
import com.garrora.xes.business.course.entity.CoursePkgCardListReqBean
import com.garrora.xes.business.course.entity.FilterItem
import com.garrora.xes.business.course.mvvm.coursefeature.model.FeatureCoursePageInfo

class FeatureCourseViewModel : CourseViewModel() {

    val PAGE_SIZE = 9

    val pageInfo = MutableLiveData<BaseMvvmUiState<FeatureCoursePageInfo>>()
    val condition = MutableLiveData<BaseMvvmUiState<CourseSelectResponseDialogModel>>()
    val courseList = MutableLiveData<BaseMvvmUiState<CoursePkgCardListBean>>()

    fun requestPageInfo(appPageId: String, showLoading: Boolean = false) {
        if (showLoading) {
            showLoading()
        }
        request(this, { api.getFeatureCoursePageInfo(appPageId) }, pageInfo)
    }

    fun requestCourseList(nextPage: Int, requestBean: CoursePkgCardListReqBean, showLoading: Boolean = false) {
        if (showLoading) {
            showLoading()
        }
        // The caller's bean is changed in place. Page, the fixed page size, groupType and
        // courseStrategyStatus are overwritten on every call, and a missing filter becomes an
        // empty FilterItem, so the bean keeps these values after the request.
        requestBean.page = nextPage
        requestBean.pageSize = PAGE_SIZE
        requestBean.groupType = 2
        requestBean.courseStrategyStatus = 1
        if (requestBean.filterItem == null) {
            requestBean.filterItem = FilterItem()
        }
        request(this, { api.getFeatureCourseList(requestBean) }, courseList)
    }
}
