/*
 * Declares the Retrofit endpoints for answer submission, game records and student works. Each call
 * returns an RxJava Flowable of BaseResponse, and its relative path resolves against the base URL
 * the service is built with. EnGameRequest builds these requests and subscribes to them.
 */
package com.elbevio.english.engame.request;

import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.english.engame.bean.OpusByLevelBean;
import com.elbevio.english.engame.bean.StoryGameRecordBean;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EnGameAPI {

    /***
     * 答题提交（上课的正常答题测试题提交）
     */
    @POST("{url}")
    Flowable<BaseResponse<Object>> commitDownloadStateRequest(@Path(value = "url", encoded = true) String url, @Body RequestBody body);



    /**
     * 查询英语游戏模块各类型数据
     */
    @GET("studentGameRecordServer/queryStudentGameRecordList")
    Flowable<BaseResponse<List<StoryGameRecordBean>>> loadStoryGameRecordRequest(@Query("studentId") String studentId, @Query("gameType") String gameType, @Query("libraryId") String libraryId, @Query("moduleId") String moduleId);

    /**
     * 查询作品表中的数据在该单元阶段上是否存在
     */
    @FormUrlEncoded
    @POST("studentOpus/queryOpusByLevel")
    Flowable<BaseResponse<List<OpusByLevelBean>>> queryOpusByLevelRequest(@Field("studentId") String studentId, @Field("courseLevelId") String courseLevelId);

    /**
     * 删除游戏
     */
    @GET("studentGameRecordServer/removeStudentGameRecord")
    Flowable<BaseResponse<Object>> removeStoryGameRequest(@Query("id") String id);

    /**
     * 删除作品
     */
    @GET("studentOpus/removeStudentOpus")
    Flowable<BaseResponse<Object>> removeStudentOpusRequest(@Query("id") String id);


    /**
     * 保存游戏
     */
    @POST("studentGameRecordServer/addStudentGameRecord")
    Flowable<BaseResponse<Object>> saveStoryGameRequest(@Body RequestBody body);

}
