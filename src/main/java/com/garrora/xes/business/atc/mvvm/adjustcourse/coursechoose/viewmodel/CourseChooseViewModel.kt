/*
 * Holds the state for choosing a new lesson when adjusting a course. Each fetch method runs an API
 * call through the base request helper and publishes the result into its own MutableLiveData for
 * the screen to observe. Filter view setup and footer decisions are delegated to a
 * CourseChooseDataHandler, and all calls use the shared API from CourseNetManager.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.coursechoose.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.app.common.ktx.mvvm.courseselect.dialog.CourseSelectDialog
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.CourseSelectItemList
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.business.atc.api.API
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.ConfirmAdjustRequestBean
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.ConfirmAdjustResponse
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseChooseCardListBean
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseChooseListReqBean
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseDetailResponse
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseDiffRequest
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseTimeConflictResponse
import com.garrora.xes.business.atc.net.CourseNetManager

class CourseChooseViewModel : BaseViewModel() {

    /**
     * Typed as the interface, so filter and footer behaviour come entirely from
     * CourseChooseDataHandler.
     */
    private val handler: DataHandler = CourseChooseDataHandler()
    private val api: API = CourseNetManager.instance.api

    val chooseCourseListData = MutableLiveData<BaseMvvmUiState<CourseChooseCardListBean>>()
    fun getChooseCourseCardList(reqBean: CourseChooseListReqBean?) {
        // reqBean is unwrapped inside the block, so a null bean fails with a NullPointerException
        // when the block runs, not when this method is called.
        request({ api.getChooseCourseCardList(reqBean!!) }, chooseCourseListData)
    }

    fun initCourseCondition(
        siftView: CourseSelectItemList, data: Map<String, String>,
        onRealSelectChangeListener: CourseSelectDialog.OnRealSelectChangeListener
    ) {
        handler.initCourseCondition(siftView, data, onRealSelectChangeListener)
    }

    /*******获取课程信息**************/
    val courseDiffViewData = MutableLiveData<BaseMvvmUiState<CourseDetailResponse>>()
    fun getCourseDiffData(request: CourseDiffRequest) {
        request({ api.getAdjustCourseDiff(request) }, courseDiffViewData)
    }

    /*******查询冲突**************/
    val conflictData = MutableLiveData<BaseMvvmUiState<CourseTimeConflictResponse>>()
    fun queryConflict(targetClassId: String, registerId: String, originalClassId: String, targetLessonId: String) {
        // Without a stored student_id, no request is made, and conflictData keeps its previous
        // value with no new emission.
        if (TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
            return
        }

        request({
            val map = mapOf(
                "registerId" to registerId,
                "targetClassId" to targetClassId,
                "originalClassId" to originalClassId,
                "targetLessonId" to targetLessonId
            )
                .filter { it.value != "" }
            api.queryConflict(map)
        }, conflictData)
    }

    /*******调课确认**************/
    val confirmAdjustViewData = MutableLiveData<BaseMvvmUiState<ConfirmAdjustResponse>>()

    fun getConfirmAdjustData(request: ConfirmAdjustRequestBean) {
        request({ api.getConfirmAdjustCourse(request) }, confirmAdjustViewData)
    }

    /**
     * Pure delegation, so paging rules live in the handler.
     */
    fun isFooterNoMoreState(data: CourseChooseCardListBean,pageSize: Int): Boolean {
        return handler.isFooterNoMoreState(data, pageSize)
    }
}
