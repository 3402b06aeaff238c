/*
 * Builds request beans for a discount's subject tabs and its paged course list, and passes each
 * API call to request with the LiveData the screen observes. The tab call uses a new bean, while
 * the list call writes paging and defaults into the caller's bean.
 */
package com.garrora.xes.business.course.mvvm.coursediscount.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.business.course.base.CourseViewModel
import com.garrora.xes.business.course.entity.CoursePkgCardListBean
import com.garrora.xes.business.course.entity.CoursePkgCardListReqBean
import com.garrora.xes.business.course.entity.FilterItem
import com.garrora.xes.business.course.entity.SubjectListBean

class SelectCourseDiscountViewModel : CourseViewModel() {


    val tabListLiveData = MutableLiveData<BaseMvvmUiState<SubjectListBean>>()
    val courseListLiveData = MutableLiveData<BaseMvvmUiState<CoursePkgCardListBean>>()


    fun getPkgDiscountTabList(
        promotionId: String?,
        mGroupType: String?,
        couponId: String?,
        grade: Int?
    ) {
        val bean = CoursePkgCardListReqBean().apply {
            // A null group type stays null, and a non-numeric one throws NumberFormatException.
            groupType = mGroupType?.toInt()
            this.promotionId = promotionId
            this.couponId = couponId
            gradeType = grade
            // Sends 1 when the location-recommend preference is on, otherwise 0.
            isLocationOn = if (PreferenceUtil.getBoolTrue("privacy_recommend_location"))
                1
            else
                0
        }

        request({ api.getPkgDiscountTabList(bean) }, tabListLiveData)
    }


    fun getPkgDiscountCourseList(
        currentPage: Int,
        reqBean: CoursePkgCardListReqBean?,
        showLoading: Boolean = false,
    ) {
        if (showLoading) showLoading("加载中")
        // Changes the caller's bean in place: a missing grade becomes 1, and currentPage 3 sends
        // page 3 with pageSize 20.
        if (reqBean?.gradeType == null)
            reqBean?.gradeType = 1

        reqBean?.page = currentPage
        reqBean?.pageSize = 20
        if (reqBean?.filterItem == null) {
            reqBean?.filterItem = FilterItem()
        }
        // A null reqBean passes the safe calls above unchanged and throws NullPointerException
        // when this lambda runs.
        request({ api.getPkgDiscountCourseList(reqBean!!) }, courseListLiveData)
    }


}
