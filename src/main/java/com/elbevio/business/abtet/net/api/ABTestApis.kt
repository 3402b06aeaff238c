/*
 * Declares a Retrofit service whose two POST calls each emit their result once as an RxJava
 * Flowable wrapped in BaseResponse. One sends a map of string lists and receives ABTestBean
 * entries; the other posts one ABTestBean and receives a Boolean.
 */
package com.elbevio.business.abtet.net.api

import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.elbevio.business.abtet.model.ABTestBean

import io.reactivex.Flowable

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.POST

interface ABTestApis {

    @POST("/backstage/xes/common/v1/strategy/getStrategiesByScene")
    fun getStrategiesByScene(@Body request: Map<String, @JvmSuppressWildcards ArrayList<String>>): Flowable<BaseResponse<ArrayList<ABTestBean>>>

    @POST("/backstage/xes/common/v1/strategy/solidificationStrategy")
    fun solidificationStrategy(@Body abTestBean: ABTestBean): Flowable<BaseResponse<Boolean>>
}
