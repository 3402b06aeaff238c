/*
 * Retrofit service for the home popup. Two POST endpoints return a list of HomeActivityInfo
 * wrapped in BaseResponse and differ in path and parameter type. A third endpoint reports a popup
 * click. All results are Flowable streams.
 */
package com.elbevio.business.activitydialog.net

import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.elbevio.business.activitydialog.model.AdNewParams
import com.elbevio.business.activitydialog.model.AdParams
import com.elbevio.business.activitydialog.model.HomeActivityInfo
import com.elbevio.business.activitydialog.model.PopupClick
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 引导页面弹窗
 */
interface ActivityDialogAPI {
    //引导页面弹窗
    @POST("/v1/start_up_page/popup")
    fun requestHomeActivityInfo(@Body adParams: AdParams): Flowable<BaseResponse<List<HomeActivityInfo>>>

    @POST("/backstage/xes/common/v1/startUpPage/popup")
    fun requestHomeAdviserDialog(@Body adParams: AdNewParams): Flowable<BaseResponse<List<HomeActivityInfo>>>

    @POST("/v1/start_up_page/popupClick")
    fun requestPopupClick(@Body popupClick: PopupClick): Flowable<BaseResponse<Any>>
}
