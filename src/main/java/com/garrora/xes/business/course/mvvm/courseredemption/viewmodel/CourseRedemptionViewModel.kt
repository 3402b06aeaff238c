/*
 * Loads the courses a redemption coupon applies to and sets up their filter bar.
 * initCourseCondition fills a CourseSelectItemList from the request bean. getRedemptionCourseList
 * completes that same bean with defaults and sends it, and the request states land in
 * courseListLiveData.
 */
package com.garrora.xes.business.course.mvvm.courseredemption.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.app.common.ktx.mvvm.courseselect.dialog.CourseSelectDialog
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.ConditionRequestHelper
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.CourseSelectItemList
import com.garrora.xes.business.course.api.API
import com.garrora.xes.business.course.entity.CoursePkgCardListBean
import com.garrora.xes.business.course.entity.CoursePkgCardListReqBean
import com.garrora.xes.business.course.entity.FilterItem
import com.garrora.xes.business.course.net.CourseNetManager
import com.garrora.xes.business.course.utils.ConditionRequestInitDataHelper

class CourseRedemptionViewModel : BaseViewModel() {
    private val api: API = CourseNetManager.instance.api

    // 课程兑换券的课程列表
    val courseListLiveData = MutableLiveData<BaseMvvmUiState<CoursePkgCardListBean>>()

    /**
     * 初始化课程筛选条件
     */
    fun initCourseCondition(siftView: CourseSelectItemList,
                            reqBean: CoursePkgCardListReqBean?,
                            onRealSelectChangeListener: CourseSelectDialog.OnRealSelectChangeListener) {
        // A new helper is built on each call. The bean is first converted by
        // ConditionRequestInitDataHelper, and the user's filter changes come back through the
        // given listener.
        ConditionRequestHelper().setUpWithCourseSelectListView(
                1,
                siftView,
                withData = ConditionRequestInitDataHelper.initConditionRequestBean(reqBean),
                onRealSelectChangeListener = onRealSelectChangeListener)
    }

    /**
     * Changes the caller's bean in place. gradeType and filterItem are filled only when null, page
     * is overwritten on every call, and pageSize is always 20. For example, asking for page 3
     * sends page=3 and pageSize=20, keeping any filters already set.
     */
    fun getRedemptionCourseList(currentPage: Int, reqBean: CoursePkgCardListReqBean?) {
        if (reqBean?.gradeType == null){
            reqBean?.gradeType = 1
        }
        reqBean?.page = currentPage
        reqBean?.pageSize = 20
        if (reqBean?.filterItem == null){
            reqBean?.filterItem = FilterItem()
        }
        request({ api.getPkgDiscountCourseList(reqBean!!) }
                , courseListLiveData)
    }

}
