/*
 * Wraps the YuntingkeApi endpoints as single calls: each builds the service through APIObj against
 * the current base URL and hands the resulting Flowable, with a LoadingNetSubscriber, to NetHelper
 * to run. Only queryVideoPlayInfo lets a caller get the result, through its NetCallback; the other
 * two give the caller no way to see the reply.
 */
package com.elbevio.quadelix.subjectivequestion.request

import com.garrora.xes.app.net.NetHelper
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.net.APIObj
import com.elbevio.quadelix.bcmpt.net.BaseResponse
import com.elbevio.quadelix.bcmpt.net.LoadingNetSubscriber
import com.elbevio.quadelix.bcmpt.net.NetCallback
import com.elbevio.quadelix.subjectivequestion.bean.YuntingkeOnlineParam

object YuntingkeRequest {
    /**
     * As a getter, it reads ClConfig.NEW_BASE_URL on every request instead of storing it once.
     */
    private val baseUrl: String
        get() = ClConfig.NEW_BASE_URL

    /**
     * url homepage/lessonDetail/quitVideoPlay
     */
    fun quitVideoPlayRequest(classId: String, curriculumNo: String) {
        // No callback is passed to the subscriber, so the caller cannot observe the outcome.
        NetHelper.getInstance().request(
            APIObj.getInstance(
                YuntingkeApi::class.java,
                baseUrl
            ).quitVideoPlay(classId, curriculumNo),
            object : LoadingNetSubscriber<BaseResponse<Any?>?, Any?>(null) {
            })
    }

    /**
     * url homepage/lessonDetail/queryVideoPlayInfo
     */
    fun queryVideoPlayInfo(classId: String?, videoStatus: Int?,
                           curriculumNo: String?, classAreaCode: String?, netCallback: NetCallback<YuntingkeOnlineParam>?) {
        // The caller's netCallback, which may be null, goes straight to the subscriber; the
        // anonymous subclass overrides nothing.
        NetHelper.getInstance().request(
            APIObj.getInstance(
                YuntingkeApi::class.java,
                baseUrl
            ).queryVideoPlayInfo(classId, videoStatus, curriculumNo, classAreaCode),
            object : LoadingNetSubscriber<BaseResponse<YuntingkeOnlineParam?>?, YuntingkeOnlineParam?>(netCallback) {
            })
    }

    /**
     * url homepage/lessonDetail/ytkDataEvent
     */
    fun yuntingkeH5Statistic(bodyJson: Map<String?, Any?>?) {
        // Same send-only pattern as quitVideoPlayRequest, with the map passed through unchanged as
        // the request body.
        NetHelper.getInstance().request(
            APIObj.getInstance(
                YuntingkeApi::class.java,
                baseUrl
            ).yuntingkeH5Statistic(bodyJson),
            object : LoadingNetSubscriber<BaseResponse<Any?>?, Any?>(null) {
            })
    }
}
