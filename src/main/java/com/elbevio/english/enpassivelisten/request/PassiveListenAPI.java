/*
 * Declares the Retrofit service for the passive-listening feature. Each method maps to one HTTP
 * endpoint, and its relative path is resolved against the base URL supplied when a proxy is
 * created. Each returns an RxJava Flowable, so the call is made only when something subscribes.
 * Most endpoints answer with a BaseResponse wrapper typed to the expected bean, while the report
 * endpoints declare Object as their payload type. POST methods take a ready-built RequestBody, so
 * JSON assembly happens in the caller.
 */
package com.elbevio.english.enpassivelisten.request;

import com.garrora.xes.app.player.model.RoleIdBean;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.english.enpassivelisten.bean.ChanelListBean;
import com.elbevio.english.enpassivelisten.bean.CnLibraryInfoBean;
import com.elbevio.english.enpassivelisten.bean.ListenListBean;
import com.elbevio.english.enpassivelisten.bean.ListenListBeanNew;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * passiveChannelAudioRequest and passiveAudioPlayStatisticsRequest post to the same resource
 * operation record path and differ only in the body their callers build. passiveChanelRequest
 * combines a path segment, query parameters and a JSON body in one request.
 */
public interface PassiveListenAPI {

    /**
     * 固定频道页-各听单信息
     * @return BaseResponse
     */
    @POST("v1/radio/channel/{channelId}/listenlist")
    Flowable<BaseResponse<ChanelListBean>> passiveChanelRequest(
            @Path("channelId") String channelId,
            @Query("studentId") String studentId,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Body RequestBody params
    );


    /**
     * 上报频道资源操作记录
     * @return BaseResponse
     */
    @POST("v1/radio/resource/operation/record")
    Flowable<BaseResponse<Object>> passiveChannelAudioRequest(
            @Body RequestBody params
    );


    /**
     * 各听单音频信息
     * @return BaseResponse
     */
    @GET("v1/radio/listenlist/audio")
    Flowable<BaseResponse<List<ListenListBean>>> passiveInventoryRequest(
            @Query("listenlistIds") String listenlistIds
    );


    /**
     * 全部听单信息
     * @return BaseResponse
     */
    @GET("v2/radio/listenlist/audio")
    Flowable<BaseResponse<ListenListBeanNew>> getAudioListRequest(
            @Query("listenlistId") String listenlistId,
            @Query("pageSize") int pageSize,
            @Query("pageNo") int pageNo

    );


    /**
     * 中文听单信息
     * @return BaseResponse
     */
    @GET("v1/radio/cn-library/library")
    Flowable<BaseResponse<CnLibraryInfoBean>> getCnLibraryInfoRequest(
            @Query("listenlistId") String listenlistId

    );


    /**
     * 上报播放音频时长
     * @return BaseResponse
     */
    @POST("v1/radio/user/operation/record")
    Flowable<BaseResponse<Object>> passivePlayTimeRequest(
            @Body RequestBody params
    );


    /**
     * 频道语音 Role ID
     * @return BaseResponse
     */
    @GET("v1/radio/role")
    Flowable<BaseResponse<List<RoleIdBean>>> passiveQueryRoleIDRequest(
    );


    /**
     * 上报听单音频任务完成状态
     * @return BaseResponse
     */
    @POST("v1/radio/task/listenlist/audio/status")
    Flowable<BaseResponse<Object>> reportAudioTaskFinishRequest(
            @Body RequestBody params
    );


    /**
     * 播放音频统计
     * @return BaseResponse
     */
    @POST("v1/radio/resource/operation/record")
    Flowable<BaseResponse<Object>> passiveAudioPlayStatisticsRequest(
            @Body RequestBody params
    );


    @Streaming
    @GET
    Flowable<ResponseBody> download(@Url String url);

}
