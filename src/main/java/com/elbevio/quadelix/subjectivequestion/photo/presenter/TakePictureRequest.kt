/*
 * Sends the three photo-correction requests: fetching the OSS upload credentials, submitting the
 * uploaded image URLs, and querying the correction result for a task. Each request is made through
 * NetHelper against a PictureAPI instance obtained for the base URL resolved at call time. That
 * base URL comes from the shared PIC_BASE_URL, which setBaseUrl can set before requests are made;
 * otherwise ClConfig.NEW_BASE_URL is used. Each result reaches the caller's NetCallback through an
 * anonymous LoadingNetSubscriber.
 */
package com.elbevio.quadelix.subjectivequestion.photo.presenter

import android.text.TextUtils
import com.garrora.xes.app.net.NetHelper
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.net.APIObj
import com.elbevio.quadelix.bcmpt.net.BaseResponse
import com.elbevio.quadelix.bcmpt.net.LoadingNetSubscriber
import com.elbevio.quadelix.bcmpt.net.NetCallback
import com.elbevio.quadelix.subjectivequestion.bean.BucketSTSTokenBean
import com.elbevio.quadelix.subjectivequestion.bean.CorrectResultBean
import com.elbevio.quadelix.subjectivequestion.bean.PicSubmitBean
import com.elbevio.quadelix.subjectivequestion.photo.request.PictureAPI
import java.util.HashMap

object TakePictureRequest {
    /**
     * An empty value means no override has been set; as a field of a singleton object it applies
     * to every later request.
     */
    private var PIC_BASE_URL = ""

    fun setBaseUrl(baseUrl: String){
        // Empty input is ignored, so once an override is set it cannot be cleared back to the
        // default.
        if (!TextUtils.isEmpty(baseUrl)){
            PIC_BASE_URL = baseUrl
        }
    }

    private fun getBaseUrl(): String {
        // If setBaseUrl was never called, or was only given empty strings, requests go to
        // ClConfig.NEW_BASE_URL.
        return if (TextUtils.isEmpty(PIC_BASE_URL)) ClConfig.NEW_BASE_URL else PIC_BASE_URL
    }

    /**
     * @des 查询图片提交相关配置，OSS
     */
    fun queryBucketSTSToken(netCallback: NetCallback<BucketSTSTokenBean>) {
        // The user's area code and uid come from ClUserInfo, alongside a fixed project name
        // header.
        val headers: MutableMap<String, String> = HashMap()
        headers["area"] = ClUserInfo.getInstance().areaCode
        headers["uid"] = ClUserInfo.getInstance().uid
        headers["x-project-name"] = "math-sense-exercises"
        NetHelper.getInstance().request(APIObj.getInstance(PictureAPI::class.java,getBaseUrl()).queryBucketSTSToken(headers),
            object :LoadingNetSubscriber<BaseResponse<BucketSTSTokenBean>,BucketSTSTokenBean>(netCallback) {})
    }

    /**
     * @des 提交批改图片
     */
    fun stuPictureSubmit(strUrl: Array<String>, netCallback: NetCallback<PicSubmitBean>) {
        val headers = HashMap<String, String>()
        val body: MutableMap<String, Array<String>> = HashMap()
        headers["uid"] = ClUserInfo.getInstance().getUid()
        headers["Content-Type"] = "application/json"
        // The whole URL array is sent under one key, with the Content-Type header declaring the
        // body as JSON.
        body["stuOssUrl"] = strUrl
        NetHelper.getInstance().request(APIObj.getInstance(PictureAPI::class.java, getBaseUrl()).stuPictureSubmit(headers, body), object : LoadingNetSubscriber<BaseResponse<PicSubmitBean>, PicSubmitBean>(netCallback) {})
    }

    /**
     * 查询批改结果
     */
    fun stuPictureCorrectResult(taskId: Long, netCallback: NetCallback<CorrectResultBean>) {
        // Only taskId goes into the body, and unlike the other two requests no headers are built
        // here.
        val body: MutableMap<String, Long> = java.util.HashMap()
        body["taskId"] = taskId
        NetHelper.getInstance().request(APIObj.getInstance(
            PictureAPI::class.java, getBaseUrl()).stuPictureCorrectResult(body),
            object : LoadingNetSubscriber<BaseResponse<CorrectResultBean>, CorrectResultBean>(netCallback) {})
    }
}
