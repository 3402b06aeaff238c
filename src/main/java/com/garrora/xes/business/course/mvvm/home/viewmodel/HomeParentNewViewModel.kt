/*
 * Holds the home page's grade, city, registration count and subject results as LiveData states,
 * each filled by a call through the api. Loading grades also syncs the locally saved selected
 * grade. When no grade id is saved, it defaults to the first grid of the first group. When an id
 * is saved, it refreshes that id's saved name from the list.
 */
package com.garrora.xes.business.course.mvvm.home.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.business.course.base.CourseViewModel
import com.garrora.xes.business.course.entity.SubjectBean
import com.garrora.xes.business.course.mvvm.home.entity.CityBean
import com.garrora.xes.business.course.mvvm.home.entity.GradeGroupBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeSubjectParamBean
import com.garrora.xes.business.course.mvvm.home.utils.HomeUtils

class HomeParentNewViewModel : CourseViewModel() {

    val viewDataGrade = MutableLiveData<BaseMvvmUiState<List<GradeGroupBean>>>()

    val viewDataCity = MutableLiveData<BaseMvvmUiState<List<CityBean>>>()

    val viewDataNum = MutableLiveData<BaseMvvmUiState<Map<String, Int>>>()

    /**
     * Unlike the other states this is a var, so reassigning it would leave observers already
     * attached to the old instance without further updates.
     */
    var subjectsData = MutableLiveData<BaseMvvmUiState<List<SubjectBean>>>()

    fun querySubjects(param: HomeSubjectParamBean) {
        request({ api.querySubjectListNew(param) }, subjectsData)
    }

    fun queryGradeList() {
        // The grade list depends on the user's current city code. The first lambda handles a
        // successful response and the second handles a failure.
        request({ api.queryGradeList(XesCityUtils.getUserCity().cityCode) }, {
            it.data?.let { data ->
                val gradeName: String? = HomeUtils.getPYSelectCourseGradeName()
                val gradeId: String? = HomeUtils.getPYSelectCourseGradeId()
                // An empty group list or empty grid list makes get(0) throw. The exception is
                // caught and printed, so no default grade is saved.
                if (TextUtils.isEmpty(gradeId)) {
                    try {
                        HomeUtils.setPYSelectCourseGradeId(data.get(0).gridInfo?.get(0)?.gridId)
                        HomeUtils.setPYSelectCourseGradeName(data.get(0).gridInfo?.get(0)?.gridName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    data?.let {
                        it.forEach {
                            it.gridInfo?.forEach {
                                // Only the name is updated, and only when the saved id appears in
                                // the list. A saved id missing from the list is kept as it is.
                                if (gradeId == it.gridId) {
                                    if (gradeName != it.gridName) {
                                        HomeUtils.setPYSelectCourseGradeName(it.gridName)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A success state is posted even when data is null, and only after the saved grade has
            // been synced.
            val baseMvvmUiState = BaseMvvmUiState<List<GradeGroupBean>>()
            baseMvvmUiState.isSuccess = true
            baseMvvmUiState.data = it.data
            viewDataGrade.value = baseMvvmUiState
        }, {
            // A failed request posts isSuccess = false with null data.
            val baseMvvmUiState = BaseMvvmUiState<List<GradeGroupBean>>()
            baseMvvmUiState.isSuccess = false
            baseMvvmUiState.data = null
            viewDataGrade.value = baseMvvmUiState
        })
    }

    fun queryCityList() {
        request({ api.queryCityList("1") }, viewDataCity)
    }

    fun queryRegistNum() {
        request({ api.getRegistNum() }, viewDataNum)
    }

}
