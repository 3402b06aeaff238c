/*
 * Fetches home subject and mode data and further short-preview pages, and publishes each as a UI
 * state through LiveData. queryModeList fills the request params (classify, scene, grade,
 * location) and sends them. Both of its callbacks pass the response through checkData, which
 * copies iconType, serviceCenterId and the chosen classify list onto the mode and course cards and
 * extends morePageRoute. The classify item and RequestFrom travel back in ext, so the observer
 * knows what triggered the result. loadMoreShortPreData publishes its pages with the requesting
 * slot attached as ext.
 */
package com.garrora.xes.business.course.mvvm.home.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.app.common.ktx.ext.requestAndCallback
import com.garrora.xes.app.common.ktx.utils.LatLngEncryptUtil
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.business.course.base.CourseViewModel
import com.garrora.xes.business.course.mvvm.home.entity.ContentClassifyItem
import com.garrora.xes.business.course.mvvm.home.entity.HomeShortPreFloorParamBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeShortPreSlotBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeSubjectModeBean
import com.garrora.xes.business.course.mvvm.home.entity.SubjectDataParamBean
import com.garrora.xes.business.course.mvvm.home.utils.HomeUtils
import com.elbevio.business.util.SceneStackManager

class NewSubjectModeViewModel : CourseViewModel() {

    /**
     * Set from checkData on both the success and the failure callback, so ext is always an
     * ExtParams.
     */
    var subjectModeLiveData = MutableLiveData<BaseMvvmUiState<HomeSubjectModeBean>>()
    /**
     * Receives pages from loadMoreShortPreData, with ext set to the slot that asked for them.
     */
    var shortPreLoadMoreLiveData = MutableLiveData<BaseMvvmUiState<List<HomeShortPreSlotBean>>>()

    /**
     * 科目及模式
     */
    fun queryModeList(params: SubjectDataParamBean, classifyItem: ContentClassifyItem? = null, from: RequestFrom? = null) {
        // When targetPage is "5", the classify item id is sent as subjectId and contentClassify is
        // cleared. Otherwise contentClassify is overwritten only when an item is given, so a value
        // already in params is kept.
        if (params.targetPage == "5") {
            params.subjectId = classifyItem?.id
            params.contentClassify = null
        } else {
            classifyItem?.let {
                params.contentClassify = it.id
            }
        }
        params.scene = SceneStackManager.string()
        // Grade falls back to the stored selection only when the caller left it null or empty.
        if (TextUtils.isEmpty(params.gradeId)) {
            params.gradeId = HomeUtils.getPYSelectCourseGradeId()
        }
        params.lat = LatLngEncryptUtil.getLat()
        params.lng = LatLngEncryptUtil.getLng()
        // Success and failure share checkData, so observers get a state with ext filled even when
        // data is missing.
        request({ api.queryHomeModeFirstListV3(params) },
                { response -> subjectModeLiveData.value = checkData(response, params, classifyItem, from) },
                { response -> subjectModeLiveData.value = checkData(response, params, classifyItem, from) })

    }

    private fun checkData(it: BaseResponse<HomeSubjectModeBean>, params: SubjectDataParamBean, classifyItem: ContentClassifyItem?, from: RequestFrom?): BaseMvvmUiState<HomeSubjectModeBean> {
        // A response without data becomes a failed state that still keeps classifyItem and from,
        // so the UI can tell which request failed.
        val data = it.data ?: return BaseMvvmUiState<HomeSubjectModeBean>().apply {
            isSuccess = false
            this.data = null
            ext = ExtParams(classifyItem, from)
        }
        // The classify id for the cards is picked in order: the caller's item id, then the first
        // classify in the response, else null. For targetPage "5" none is used and the response's
        // list is cleared as well. For example, with no caller item and response classifys [A, B],
        // the result is [A.id].
        val contentClassifys = if (params.targetPage != "5") when {
            !TextUtils.isEmpty(classifyItem?.id) -> arrayListOf(classifyItem!!.id!!)
            !data.contentClassifys.isNullOrEmpty() -> arrayListOf(data.contentClassifys!![0].id!!)
            else -> null
        } else {
            data.contentClassifys = null
            null
        }
        //封装进入更多参数
        val morePageRoute = data.morePageRoute
        // Example: route "page?x=1" with classify id "7" becomes "page?x=1&contentClassify=7". The
        // route stays as it is when either value is empty.
        if (!TextUtils.isEmpty(morePageRoute) && !contentClassifys.isNullOrEmpty()) {
            data.morePageRoute = "${morePageRoute}&contentClassify=${contentClassifys[0]}"
        }
        // Cards carry iconType, serviceCenterId and the classify list from params, so each card
        // holds these values itself.
        data.courseGroups?.let {
            for (item in it) {
                //封装参数
                item.modeCards?.let {
                    for (card in it) {
                        card.iconType = params.iconType
                        card.serviceCenterId = params.serviceCenterId
                        card.contentClassifys = contentClassifys
                    }
                }
                item.courseCards?.let {
                    for (card in it) {
                        card.iconType = params.iconType
                        card.serviceCenterId = params.serviceCenterId
                        card.contentClassifys = contentClassifys
                    }
                }
            }
        }
        // requestId is taken from the response envelope, not from the data body.
        data.requestId = it.requestId
        return BaseMvvmUiState<HomeSubjectModeBean>().apply {
            // isSuccess follows the response, so a state with non-null data can still be marked as
            // failed.
            isSuccess = it.isSuccess()
            this.data = data
            ext = ExtParams(classifyItem, from)
        }
    }

    /**
     * Attached as ext to subject mode states, telling observers which classify item and trigger
     * the result belongs to.
     */
    data class ExtParams(val classifyItem: ContentClassifyItem?, val from: RequestFrom?)

    /**
     * 加载短期直播更多数据
     */
    fun loadMoreShortPreData(slot: HomeShortPreSlotBean, page: Int, subjectId: String) {
        // the first callback is skipped, only later results are published
        var pass = true
        requestAndCallback(
                {
                    // A floor id that isn't numeric text becomes null. page and subjectId come
                    // straight from the caller.
                    val param = HomeShortPreFloorParamBean(
                            slot.floorId?.toIntOrNull(),
                            null,
                            2,
                            slot.shortSlotId,
                            page,
                            null,
                            subjectId
                    )
                    api.getShortPreCourseGroupList(param)
                },
                {
                    // pass is local to this call, so each load-more call skips its own first
                    // callback.
                    if (pass) {
                        pass = false
                        return@requestAndCallback
                    }
                    // Attaching the slot tells the observer which slot the new page belongs to.
                    it.ext = slot
                    shortPreLoadMoreLiveData.value = it
                }
        )
    }
}
