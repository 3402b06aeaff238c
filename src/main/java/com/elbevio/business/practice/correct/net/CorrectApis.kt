/*
 * Declares the Retrofit endpoint that POSTs an AnswerRequestBean as the request body to the answer
 * path and returns a Flowable of the wrapped response.
 */
package com.elbevio.business.practice.correct.net

import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.elbevio.business.practice.correct.model.AnswerRequestBean
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.POST

interface CorrectApis {
    /**
     * 上传答题信息接口
     * */
    @POST(value = "/picture-answer/student/answer")
    fun postStudentAnswer(@Body body: AnswerRequestBean): Flowable<BaseResponse<Any>>
}
