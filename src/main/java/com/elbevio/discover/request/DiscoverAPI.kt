/*
 * Declares the discover feature's Retrofit GET endpoints, each taking its relative path at call
 * time through @Url so the caller chooses the path family. Each method sends its String arguments
 * as named query parameters and returns a Flowable of a BaseResponse wrapping the typed payload;
 * nothing is sent until that Flowable is subscribed.
 */
package com.elbevio.discover.request

import com.elbevio.quadelix.bcmpt.net.BaseResponse
import com.elbevio.discover.bean.DiscoverModuleListBean
import com.elbevio.discover.bean.DiscoverResourceListBean
import com.elbevio.discover.bean.DiscoverSubjectBean
import com.elbevio.discover.bean.DiscoverTabBean
import com.elbevio.discover.bean.ResourceData
import com.elbevio.discover.bean.TopVideoResourceListBean
import com.elbevio.discover.bean.VideoInfoBean

import io.reactivex.Flowable

import java.util.ArrayList

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface DiscoverAPI {
    /**
     * Sends only the user, city and grade fields and gets back the list of DiscoverTabBean.
     */
    @GET
    fun queryDiscoverTab(
            @Url url: String,
            @Query("studentId") studentId: String,
            @Query("uid") uid: String,
            @Query("cityCode") cityCode: String,
            @Query("gradeId") gradeId: String
    ): Flowable<BaseResponse<ArrayList<DiscoverTabBean>>>

    /**
     * Same query set as queryDiscoverTab, plus tabId, and the payload is a list of
     * DiscoverSubjectBean.
     */
    @GET
    fun queryDiscoverSecondTab(
            @Url url: String,
            @Query("studentId") studentId: String,
            @Query("uid") uid: String,
            @Query("cityCode") cityCode: String,
            @Query("gradeId") gradeId: String,
            @Query("tabId") tabId: String
    ): Flowable<BaseResponse<ArrayList<DiscoverSubjectBean>>>

    /**
     * Unlike the other user-scoped calls, this sends no studentId; videoType is sent in its place.
     */
    @GET
    fun queryTopicVideoList(
            @Url url: String,
            @Query("videoType") videoType: String,
            @Query("uid") uid: String,
            @Query("cityCode") cityCode: String,
            @Query("gradeId") gradeId: String
    ): Flowable<BaseResponse<ResourceData>>


    /**
     * pageNumber is a String sent as given, so the caller keeps track of paging.
     */
    @GET
    fun queryModuleList(@Url url: String,
            @Query("studentId") studentId: String,
            @Query("uid") uid: String,
            @Query("pageNumber") pageNumber: String,
            @Query("cityCode") cityCode: String,
            @Query("gradeId") gradeId: String,
            @Query("pageId") pageId: String
    ): Flowable<BaseResponse<DiscoverModuleListBean>>

    /**
     * Overload without pageSize, so the request carries no pageSize parameter at all.
     */
    @GET
    fun queryDiscoverList(@Url url: String,
            @Query("studentId") studentId: String,
            @Query("uid") uid: String,
            @Query("pageNumber") pageNumber: String,
            @Query("cityCode") cityCode: String,
            @Query("moduleId") moduleId: String,
            @Query("gradeId") gradeId: String): Flowable<BaseResponse<DiscoverResourceListBean>>

    /**
     * Same as the overload above plus pageSize; Kotlin picks between them by argument count, 7
     * Strings versus 8.
     */
    @GET
    fun queryDiscoverList(@Url url: String,
            @Query("studentId") studentId: String,
            @Query("uid") uid: String,
            @Query("pageNumber") pageNumber: String,
            @Query("pageSize") pageSize: String,

            @Query("cityCode") cityCode: String,
            @Query("moduleId") moduleId: String,
            @Query("gradeId") gradeId: String): Flowable<BaseResponse<DiscoverResourceListBean>>

    /**
     * Sends no user, city or grade fields; sourceId goes out under the query name
     * sourceResourceId.
     */
    @GET
    fun queryTopVideoList(@Url url: String, @Query("sourceResourceId") sourceId: String, @Query("pageNumber") pageNumber: String, @Query("pageSize") pageSize: String): Flowable<BaseResponse<TopVideoResourceListBean>>

    /**
     * The argument is sent as the resourceId query parameter whatever its Kotlin name is.
     */
    @GET
    fun getVideoInfo(@Url url: String, @Query("resourceId") videoType: String): Flowable<BaseResponse<VideoInfoBean>>
}
