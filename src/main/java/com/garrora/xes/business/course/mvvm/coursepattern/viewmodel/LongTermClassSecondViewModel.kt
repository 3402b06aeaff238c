/*
 * Sends a query for a subject's class-mode list: queryModeList packs its filter arguments into one
 * map, gives the api call to the shared request helper, and passes the caller's LiveData along as
 * the uiState for the result.
 */
package com.garrora.xes.business.course.mvvm.coursepattern.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.business.course.base.CourseViewModel
import com.garrora.xes.business.course.mvvm.home.entity.HomeSubjectModeBean

class LongTermClassSecondViewModel : CourseViewModel() {
    /**
     * Most arguments are plain strings, and any left as an empty string is left out of the request
     * instead of being sent blank.
     */
    fun queryModeList(
        subjectId: String,
        termIds: MutableList<String>,
        classModeIds: MutableList<String>,
        scene: String,
        groupType: String,
        serviceCenterId: String,
        pageSource: String,
        gradeId: String,
        gradeType: String,
        year: String,
        lat: String?,
        lng: String?,
        viewData: MutableLiveData<BaseMvvmUiState<HomeSubjectModeBean>>) {
         // The filter drops only values equal to "", so termIds and classModeIds are always kept
         // even when empty, and a null lat or lng stays in the map, since null != ""; for example
         // year = "" is removed while year = "2" is sent.
         request(
            useViewModel = this,
            apiCall = {
                api.querySecondModeFirstList(
                    mapOf(
                        "subjectId" to subjectId,
                        "groupType" to groupType,
                        "termIds" to termIds,
                        "scene" to scene,
                        "pageSource" to pageSource,
                        "gradeId" to gradeId,
                        "serviceCenterId" to serviceCenterId,
                        "classModeIds" to classModeIds,
                        "gradeType" to gradeType,
                        "year" to year,
                        "lat" to lat,
                        "lng" to lng
                    ).filter { it.value != "" } // drop empty-string parameters
                )
            },
            uiState = viewData,
        )
    }
}
