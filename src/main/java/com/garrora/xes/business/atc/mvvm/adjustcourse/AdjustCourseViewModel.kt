/*
 * Fetches data for adjusting a course and publishes each result through its own LiveData. Every
 * public method wraps one call on the course network api in a lambda and passes it, with a target
 * LiveData, to the shared request helper. Callers get no return value; they observe the matching
 * field for its BaseMvvmUiState result. The methods share no state besides these fields and need
 * no set call order.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse

import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.entity.nps.NPSRequestBean
import com.garrora.xes.app.common.ktx.entity.nps.NPSResponseBean
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.app.common.ktx.mvvm.nps.constant.Occasion
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.AJCourseCancelResponse
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.AdjustCancelReqBean
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseDetailRequestBean
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseDetailResponse
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.LessonsSelectCourse
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.MyCourseList
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.MyCourseListReq
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.SelectLessonsReq
import com.garrora.xes.business.atc.net.CourseNetManager

class AdjustCourseViewModel : BaseViewModel() {

    /**
     * The api is obtained once from the CourseNetManager singleton when the view model is built,
     * and every request reuses it.
     */
    private val api = CourseNetManager.instance.api
    val myCourseLiveData = MutableLiveData<BaseMvvmUiState<MyCourseList>>()
    val courseLessonsLiveData = MutableLiveData<BaseMvvmUiState<LessonsSelectCourse>>()
    val courseDetailViewData = MutableLiveData<BaseMvvmUiState<CourseDetailResponse>>()

    val courseAdjustCancelViewData = MutableLiveData<BaseMvvmUiState<AJCourseCancelResponse>>()
    /**
     * Receives the list of NPS entries that requestNPS fetches.
     */
    val courseAdjustSuccessNpsViewData = MutableLiveData<BaseMvvmUiState<java.util.ArrayList<NPSResponseBean>>>()

    fun requestCourseListData(req: MyCourseListReq) {
        request({ api.getAdjustCourseList(req) }, myCourseLiveData)
    }

    fun requestLessonsData(req: SelectLessonsReq) {
        request({ api.getAdjustLessonList(req) }, courseLessonsLiveData)
    }

    fun getAdjustCourseDetailData(request: CourseDetailRequestBean) {
        request({ api.getAdjustCourseDetail(request) }, courseDetailViewData)
    }

    /**
     * The nullable bean is passed to the api call unchanged; nothing here checks it for null.
     */
    fun adjustCourseCancel(request: AdjustCancelReqBean?) {
        request({ api.adjustCourseCancel(request) }, courseAdjustCancelViewData)
    }

    fun requestNPS() {
        val bean = NPSRequestBean()
        // Asks only for surveys tied to the adjust-class occasion.
        bean.occasionIds = arrayListOf(Occasion.adjustClassId)
        request({ api.requestNPS(bean) }, courseAdjustSuccessNpsViewData)
    }
}
