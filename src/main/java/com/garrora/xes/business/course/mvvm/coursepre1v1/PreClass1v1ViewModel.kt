/*
 * Fetches the 1v1 pre-purchase course list and creates a deposit order, publishing each outcome
 * through its own LiveData. getPkgCardListInfo can show a loading message, stamps location onto
 * the request, and calls the list API through the shared request helper. createPrepareOrder builds
 * a one-item promotion request from a chosen list entry. Both methods wrap success or failure in a
 * fresh BaseMvvmUiState; failures also carry the response msg as errorMsg.
 */
package com.garrora.xes.business.course.mvvm.coursepre1v1

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.app.common.ktx.utils.LatLngEncryptUtil
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.base.CourseViewModel

/**
 * @des 预购课程 1V1 列表接口
 */
class PreClass1v1ViewModel  : CourseViewModel() {

    /**
     * Observers get a new state object for every list response, whether the call succeeded or
     * failed.
     */
    val coursePkgCourseBean = MutableLiveData<BaseMvvmUiState<PreClass1v1ResultBean>>()

    /**
     * 请求课程包建议课程
     * @param context 上下文
     * @param coursePkgCardListReqBean 请求参数
     * @param isShowLoading 是否显示loading
     */
    fun getPkgCardListInfo(
        context: Context?,
        coursePkgCardListReqBean: PreClass1v1RequestBean?, isShowLoading: Boolean = false
    ) {
        if (isShowLoading) {
            val loadingText =
                context?.resources?.getString(R.string.common_ktx_loading) ?: "加载中"
            showLoading(loadingText)
        }
        // A null request stops here, after any loading message has been shown, and no call is
        // made.
        if (coursePkgCardListReqBean == null)return
        // The caller's request object is changed in place, so its coordinates are overwritten on
        // every call.
        coursePkgCardListReqBean.lng = LatLngEncryptUtil.getLng(1)
        coursePkgCardListReqBean.lat = LatLngEncryptUtil.getLat(1)
        request(block = {
            api.get1v1ProList(coursePkgCardListReqBean)
        }, success = { coursePkgTab ->
            //请求成功
            val uiState = BaseMvvmUiState<PreClass1v1ResultBean>()
            uiState.isSuccess = coursePkgTab.isSuccess
            uiState.data = coursePkgTab.data
            coursePkgCourseBean.value = uiState
        }, fail = { coursePkgTab ->
            //请求失败
            val uiState = BaseMvvmUiState<PreClass1v1ResultBean>()
            uiState.isSuccess = coursePkgTab.isSuccess
            uiState.data = coursePkgTab.data
            uiState.errorMsg = coursePkgTab.msg
            coursePkgCourseBean.value = uiState
        })
    }

    /**
     * Holds the state of the latest deposit-order call.
     */
    val prepareOrderResult = MutableLiveData<BaseMvvmUiState<CreatePrepareOrderResult>>()

    /**
     * 生成定金订单
     */
    fun createPrepareOrder(goodsBean: PreClass1v1ResultBean.ListDTO) {

        //对时段列表处理
        val curTimes = ArrayList<PreClass1v1PrepareOrderRequestBean.Time>()
        // Each slot's start and end are copied into a request Time, so an entry with three slots
        // gives three Times and a totalCurriculumCount of 3.
        goodsBean.times.forEach { curTime ->
            curTimes.add(
                PreClass1v1PrepareOrderRequestBean.Time(
                    curTime.startTime, curTime.endTime
                )
            )
        }
        //对课程规则类型处理
        val classPromotions = ArrayList<PreClass1v1PrepareOrderRequestBean.ClassPromotionsItem>()

        // The order always holds exactly one promotion item, built from the single goodsBean.
        val curClass = PreClass1v1PrepareOrderRequestBean.ClassPromotionsItem()
        curClass.goodsType = goodsBean.goodsType
        // The entry's goodsId is sent as classId.
        curClass.classId = goodsBean.goodsId
        curClass.ruleType = goodsBean.ruleType
        curClass.totalCurriculumCount = goodsBean.times.size
        curClass.timeTypeName = goodsBean.timeTypeName
        curClass.times = curTimes
        curClass.venueId = goodsBean.venueId
        curClass.teacherId = goodsBean.teacherId
        classPromotions.add(curClass)


        //发起请求
        val requestBean = PreClass1v1PrepareOrderRequestBean()
        requestBean.classPromotions = classPromotions
        request(block = {
            api.createPrepareOrder(requestBean)
        }, success = { prepareOrderResponse ->
            //请求成功
            val uiState = BaseMvvmUiState<CreatePrepareOrderResult>()
            uiState.isSuccess = prepareOrderResponse.isSuccess
            uiState.data = prepareOrderResponse.data
            if (uiState.isSuccess){
                // On success, every class in every returned group has its fields overwritten with
                // the selected entry's values. With two groups of two classes each, all four
                // classes end up sharing the same curTimes list instance.
                prepareOrderResponse.data?.promotGroups?.forEach {  group ->
                    group.classes?.forEach { curClass ->
                        curClass.totalCurriculumCount = goodsBean.times.size
                        curClass.ruleType = goodsBean.ruleType
                        curClass.venueId = goodsBean.venueId
                        curClass.timeTypeName = goodsBean.timeTypeName

                        curClass.times = curTimes

                        curClass.teacherId = goodsBean.teacherId
                    }
                }
            }
            prepareOrderResult.value = uiState
        }, fail = { errorResponse ->
            //请求失败
            val uiState = BaseMvvmUiState<CreatePrepareOrderResult>()
            uiState.isSuccess = errorResponse.isSuccess
            uiState.data = errorResponse.data
            uiState.errorMsg = errorResponse.msg
            prepareOrderResult.value = uiState
        }
        )
    }
}
