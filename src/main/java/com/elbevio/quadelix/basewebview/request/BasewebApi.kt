/*
 * Describes the HTTP endpoints for Retrofit. Each path is relative and is resolved against the
 * base URL given to APIObj. Each call returns an RxJava Flowable of BaseResponse, which
 * BaseWebRequest subscribes to.
 */
package com.elbevio.quadelix.basewebview.request

import com.elbevio.quadelix.basewebview.bean.BucketTokenVoBean
import com.elbevio.quadelix.basewebview.bean.FullSearchRequestBean
import com.elbevio.quadelix.basewebview.bean.FullSearchReturnBean
import com.elbevio.quadelix.basewebview.bean.HomeWorkShareBean
import com.elbevio.quadelix.basewebview.bean.NPSRequestBean
import com.elbevio.quadelix.basewebview.bean.PreHandlerBean
import com.elbevio.quadelix.bcmpt.net.BaseResponse

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface BasewebApi {

    @FormUrlEncoded
    @POST("homepage/lessonDetail/workShare")
    fun homeWorkShare(@Field("classId") classId: String?, @Field("studentId") studentId: String?, @Field("curriculumId") curriculumId: String?): Flowable<BaseResponse<HomeWorkShareBean>>

    /**
     * 全智数学搜题检查照片
     */
    @GET("newtask/search/preHandler")
    fun preHandler(@Query("imageUrl") imageUrl: String?): Flowable<BaseResponse<PreHandlerBean>>

    @POST("newtask/search/fullSearch")
    fun fullSearchRequest(@Body jsonBody: FullSearchRequestBean?): Flowable<BaseResponse<FullSearchReturnBean>>

    @POST("newtask/search/fullSearchAndSubmit")
    fun fullSearchAndSubmitRequest(@Body jsonBody: FullSearchRequestBean?): Flowable<BaseResponse<FullSearchReturnBean>>

    @POST("homepage/nps/getUrl")
    fun npsGetUrl(@Body jsonBody: NPSRequestBean): Flowable<BaseResponse<String>>

    /**
     * Retrofit omits a header whose value is null, so a null area or project name sends no header
     * at all.
     */
    @GET("config/config/queryBucketSTSToken")
    fun getBucketToken(@Header("area") area: String?, @Header("x-project-name") xProjectName: String?): Flowable<BaseResponse<BucketTokenVoBean>>
}
