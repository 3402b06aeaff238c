package com.elbevio.business.speech.asr.net

import com.elbevio.business.speech.asr.model.TencentASRRequest
import com.elbevio.business.speech.asr.model.TencentASRResponse
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 录音URL识别-腾讯ASR API 接口定义
 *
 */
interface TencentASRAPI {

    /**
     * 提交录音URL识别任务
     *
     * @param request 识别请求参数，包含 uid、url、filetype 等信息
     * @return 返回任务ID或识别状态
     */
    @POST("/asr/agg/v1/speech/general/recognition")
    @Headers("api-key: YOUR_API_KEY")
    fun recognize(
        @Body request: TencentASRRequest
    ): Flowable<TencentASRResponse>
}
