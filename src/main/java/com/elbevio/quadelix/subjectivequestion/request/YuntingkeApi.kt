/*
 * Retrofit declarations for three lesson-detail endpoints: a POST that sends a statistics map as
 * the JSON body, and two GETs keyed by classId and curriculumNo, one also sending video status and
 * area code and returning YuntingkeOnlineParam. Each returns an RxJava Flowable of BaseResponse.
 */
package com.elbevio.quadelix.subjectivequestion.request

import com.elbevio.quadelix.bcmpt.net.BaseResponse
import com.elbevio.quadelix.subjectivequestion.bean.YuntingkeOnlineParam
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface YuntingkeApi {

    @POST("homepage/lessonDetail/ytkDataEvent")
    fun yuntingkeH5Statistic(@Body jsonBody: Map<String?, @JvmSuppressWildcards Any?>?): Flowable<BaseResponse<Any?>?>?

    /**
     * 课程详情-获取直播、回放状态
     */
    @GET("homepage/lessonDetail/queryVideoPlayInfo")
    fun queryVideoPlayInfo(
        @Query("classId") classId: String?,
        @Query("videoStatus") videoStatus: Int?,
        @Query("curriculumNo") curriculumNo: String?,
        @Query("classAreaCode") classAreaCode: String?
    ): Flowable<BaseResponse<YuntingkeOnlineParam?>?>?

    /**
     * 课程详情-退出视频播放
     */
    @GET("homepage/lessonDetail/quitVideoPlay")
    fun quitVideoPlay(
        @Query("classId") classId: String,
        @Query("curriculumNo") curriculumNo: String
    ): Flowable<BaseResponse<Any?>?>?
}
