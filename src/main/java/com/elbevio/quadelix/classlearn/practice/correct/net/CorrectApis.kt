/*
 * Retrofit declaration of the endpoint that posts a student's answer to a picture-upload question;
 * the body is serialized from AnswerRequestBean and the reply arrives as a Flowable.
 */
package com.elbevio.quadelix.classlearn.practice.correct.net

import com.elbevio.quadelix.bcmpt.net.BaseResponse
import com.elbevio.quadelix.classlearn.practice.correct.model.AnswerRequestBean

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.POST

interface CorrectApis {
    /**
     * 上传答过"上传图片"类型题的学生信息
     * @param body AnswerRequestBean
     * @return Flowable<BaseResponse<Any>>
     */
    @POST("picture-answer/student/answer")
    fun postStudentAnswer(
        @Body body: AnswerRequestBean
    ): Flowable<BaseResponse<Any>>
}
