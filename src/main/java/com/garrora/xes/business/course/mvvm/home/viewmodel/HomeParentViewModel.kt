/*
 * Loads grade groups, cities and a map of string keys to counts from the course API, and publishes
 * each result as a BaseMvvmUiState through its own LiveData. Only the grade query has custom
 * handling: it sends the user's city code, and it reconciles the grade selection stored through
 * HomeUtils with the returned list before publishing. The city and count queries pass their
 * LiveData straight to the request helper. The three query methods share no state, so they can be
 * called in any order.
 */
package com.garrora.xes.business.course.mvvm.home.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.business.course.base.CourseViewModel
import com.garrora.xes.business.course.mvvm.home.entity.CityBean
import com.garrora.xes.business.course.mvvm.home.entity.GradeGroupBean
import com.garrora.xes.business.course.mvvm.home.utils.HomeUtils

class HomeParentViewModel : CourseViewModel() {

    val viewDataGrade = MutableLiveData<BaseMvvmUiState<List<GradeGroupBean>>>()
    val viewDataCity = MutableLiveData<BaseMvvmUiState<List<CityBean>>>()
    val viewDataNum = MutableLiveData<BaseMvvmUiState<Map<String, Int>>>()


    fun queryGradeList() {
        this.request({
            api.queryGradeList(XesCityUtils.getUserCity().cityCode)
        }, {
            //只要不为空 取到数据就优先取到数据 如果为空 取第一个
            if (it.data != null) {
                val pyCourseGridGroupId = HomeUtils.getPYSelectCourseGradeName()
                val pyCourseGridId = HomeUtils.getPYSelectCourseGradeId()
                // With no stored grade id, the first grid of the first group is stored. An empty
                // list or a null first grid list makes the index throw, and the catch below
                // absorbs it.
                if (TextUtils.isEmpty(pyCourseGridId)) {
                    try {
                        HomeUtils.setPYSelectCourseGradeId(it.data!![0].gridInfo?.get(0)?.gridId)
                        HomeUtils.setPYSelectCourseGradeName(it.data!![0].gridInfo?.get(0)?.gridName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // With a stored id, the id is kept and only the stored name is rewritten when
                    // a grid with the same id has a different name.
                    it.data!!.forEach { gradeGroupBean ->
                        gradeGroupBean.gridInfo?.forEach { gradeName ->
                            if (pyCourseGridId == gradeName.gridId) {
                                if (pyCourseGridGroupId != gradeName.gridName) {
                                    HomeUtils.setPYSelectCourseGradeName(gradeName.gridName)
                                }
                            }
                        }
                    }
                }
            }
            // This is published even when data is null, so observers can receive isSuccess true
            // with null data.
            val baseMvvmUiState = BaseMvvmUiState<List<GradeGroupBean>>()
            baseMvvmUiState.isSuccess = true
            baseMvvmUiState.data = it.data
            viewDataGrade.value = baseMvvmUiState
        }, {
            // On failure, observers get isSuccess false with null data, and the stored selection
            // is left untouched.
            val baseMvvmUiState = BaseMvvmUiState<List<GradeGroupBean>>()
            baseMvvmUiState.isSuccess = false
            baseMvvmUiState.data = null
            viewDataGrade.value = baseMvvmUiState
        })
    }

    fun queryCityList() {
        this.request({
            api.queryCityList()
        }, viewDataCity)
    }

    fun queryRegistNum() {
        this.request({
            api.getRegistNum()
        }, viewDataNum)
    }

}
