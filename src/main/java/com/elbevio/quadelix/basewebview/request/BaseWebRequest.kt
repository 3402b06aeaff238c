/*
 * Sends this module's web-related requests through a shared network helper. Each method builds a
 * BasewebApi service with APIObj against the base URL, calls one endpoint to get a Flowable, and
 * passes it to NetHelper.request. The subscriber passed along is a LoadingNetSubscriber wrapping
 * the caller's callback, so results reach the caller only through that callback. The callback may
 * be null and is forwarded unchanged. The object holds no state of its own.
 */
package com.elbevio.quadelix.basewebview.request

import com.garrora.xes.app.net.NetHelper
import com.elbevio.quadelix.basewebview.bean.BucketTokenVoBean
import com.elbevio.quadelix.basewebview.bean.FullSearchRequestBean
import com.elbevio.quadelix.basewebview.bean.FullSearchReturnBean
import com.elbevio.quadelix.basewebview.bean.HomeWorkShareBean
import com.elbevio.quadelix.basewebview.bean.NPSRequestBean
import com.elbevio.quadelix.basewebview.bean.PreHandlerBean
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.net.APIObj
import com.elbevio.quadelix.bcmpt.net.BaseResponse
import com.elbevio.quadelix.bcmpt.net.LoadingNetSubscriber
import com.elbevio.quadelix.bcmpt.net.NetCallback
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback

object BaseWebRequest {

    /**
     * Reads ClConfig.NEW_BASE_URL on every call instead of caching it, so each request uses the
     * value current at that moment.
     */
    private fun getBaseUrl(): String{
        return ClConfig.NEW_BASE_URL
    }
    //获取作业分享信息
    fun queryWordInfoByPaperId(classId: String?, curriculumId: String?, netCallback: NetDialogCallback<HomeWorkShareBean>?) {
        // The student id is not a parameter. It is read from the ClUserInfo singleton when the
        // request is built, so it belongs to whichever user is current at that time.
        NetHelper.getInstance().request(APIObj.getInstance(BasewebApi::class.java, getBaseUrl()).homeWorkShare(classId, ClUserInfo.getInstance().studentId, curriculumId),
                object : LoadingNetSubscriber<BaseResponse<HomeWorkShareBean>, HomeWorkShareBean>(netCallback) {})
    }


    //检查图片,是否可以搜题
    fun preHandlerRequest(imageUrl: String?, netCallback: NetCallback<PreHandlerBean>?) {
        // The image URL is sent as a query parameter of a GET request, not in a body.
        NetHelper.getInstance().request(APIObj.getInstance(BasewebApi::class.java, getBaseUrl()).preHandler(imageUrl),
                object : LoadingNetSubscriber<BaseResponse<PreHandlerBean>, PreHandlerBean>(netCallback) {})
    }

    //全搜题
    fun fullSearchRequest(jsonBody: FullSearchRequestBean?, netCallback: NetCallback<FullSearchReturnBean>?) {
        // Sends the request bean as the JSON body of the full-search endpoint.
        NetHelper.getInstance().request(APIObj.getInstance(BasewebApi::class.java, getBaseUrl()).fullSearchRequest(jsonBody),
                object : LoadingNetSubscriber<BaseResponse<FullSearchReturnBean>, FullSearchReturnBean>(netCallback) {})
    }

    /**
     * Takes the same request and result types as fullSearchRequest but calls the separate
     * fullSearchAndSubmit endpoint.
     */
    fun fullSearchAndSubmitRequest(jsonBody: FullSearchRequestBean?, netCallback: NetCallback<FullSearchReturnBean>?) {
        NetHelper.getInstance().request(APIObj.getInstance(BasewebApi::class.java, getBaseUrl()).fullSearchAndSubmitRequest(jsonBody),
                object : LoadingNetSubscriber<BaseResponse<FullSearchReturnBean>, FullSearchReturnBean>(netCallback) {})
    }

    /**
     * The server result is delivered to the callback as a plain String, with no bean.
     */
    fun npsGetUrl(bodyJson: NPSRequestBean, netCallback: NetCallback<String>?) {
        NetHelper.getInstance().request(APIObj.getInstance(BasewebApi::class.java, getBaseUrl()).npsGetUrl(bodyJson),
                object : LoadingNetSubscriber<BaseResponse<String>, String>(netCallback) {})
    }

    /**
     * The area and project name travel as HTTP headers rather than as query or body fields.
     */
    fun getBucketSTSToken(area: String, xProjectName: String, netCallback: NetCallback<BucketTokenVoBean>?) {
        NetHelper.getInstance().request(APIObj.getInstance(BasewebApi::class.java, getBaseUrl()).getBucketToken(area, xProjectName),
                object : LoadingNetSubscriber<BaseResponse<BucketTokenVoBean>, BucketTokenVoBean>(netCallback) {})
    }
}
