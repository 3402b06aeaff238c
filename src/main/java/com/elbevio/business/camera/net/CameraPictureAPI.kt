/*
 * Declares the Retrofit GET call that fetches bucket STS credentials. It sends the headers the
 * caller builds and emits the result wrapped in BaseResponse as a Flowable.
 */
package com.elbevio.business.camera.net

import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.elbevio.business.camera.model.BucketSTSTokenBean

import io.reactivex.Flowable

import retrofit2.http.GET
import retrofit2.http.HeaderMap

interface CameraPictureAPI {

    @GET("/ai/file/v1/config/queryBucketSTSToken")
    fun queryBucketSTSToken(@HeaderMap headers: MutableMap<String, String>): Flowable<BaseResponse<BucketSTSTokenBean>>

}
