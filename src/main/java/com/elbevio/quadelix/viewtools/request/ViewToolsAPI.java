/*
 * Declares the Retrofit endpoints that the request classes in this package call through APIObj.
 * Each returns an RxJava Flowable of a BaseResponse wrapper whose data type matches the bean the
 * caller receives. Relative paths resolve against whichever base URL the caller supplies, while
 * paths beginning with a slash resolve from the host root. Most endpoints take a QueryMap built by
 * HttpParams; the rest use a JSON body, form fields or single query values.
 */
package com.elbevio.quadelix.viewtools.request;

import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.viewtools.bean.DownLoadSdkBean;
import com.elbevio.quadelix.viewtools.bean.GameGetLastVersionBean;
import com.elbevio.quadelix.viewtools.bean.SchoolReportBean;
import com.elbevio.quadelix.viewtools.bean.StudentInfoWithHonorBean;
import com.elbevio.quadelix.viewtools.bean.TreasureBoxDetailBean;
import com.elbevio.quadelix.viewtools.update.model.AppVersionModel;
import com.elbevio.quadelix.viewtools.update.model.StrateyBean;
import com.elbevio.quadelix.viewtools.video.VideoWatchReportBody;
import com.elbevio.quadelix.viewtools.video.VideoWatchReportConfigBean;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * @FileName:com.elbevio.quadelix.viewtools.request.ViewToolsAPI
 */
public interface ViewToolsAPI {


    @GET("plannerApp/queryReportPageV2")
    Flowable<BaseResponse<SchoolReportBean>> getSchoolReportRequest(@QueryMap Map<String, String> params);


    /**
     * honor

     **/

    @GET("honorApp/addBonusScore")
    Flowable<BaseResponse<Integer>> addBonusScoreRequest(@QueryMap Map<String, String> params);

    @GET("honorApp/shareBonus")
    Flowable<BaseResponse<Object>> shareBonusScoreRequest(@QueryMap Map<String, String> params);

    /**
     * The map is a Body, so the configured converter serializes it as the request body rather than
     * as query parameters. ClassmateHonorAvatarSingelRequest relies on this.
     */
    @POST("honorApp/studentInfoNoHonor")
    Flowable<BaseResponse<StudentInfoWithHonorBean>> classmateHonorAvatarSingelRequest(@Body Map<String, String>
                                                                                               params);

    /**
     * Although this is a POST, its parameters travel in the query string through QueryMap, not in
     * a body.
     */
    @POST("studentGuideStatusApp/addStudentGuideStatus")
    Flowable<BaseResponse<Object>> addStudentGuideStatusRequest(@QueryMap Map<String, String>
                                                                                               params);

    @GET("classChestApp/classChestCombine")
    Flowable<BaseResponse<TreasureBoxDetailBean>> getTreasureBoxDetailRequest(@QueryMap Map<String, String> params);


    @GET("config/downloadTJFile/getLastDistribution")
    Flowable<BaseResponse<DownLoadSdkBean>> getLastDistributionRequest(@QueryMap Map<String, String> params);

    /**
     * Both game version endpoints decode into GameGetLastVersionBean. GameGetLastVersionRequest
     * calls this one and NewGameGetLastVersionRequest calls the next.
     */
    @GET("game/getLastVersion")
    Flowable<BaseResponse<GameGetLastVersionBean>> oldGamegetLastVersionRequest(@QueryMap Map<String, String> params);

    @GET("newtask/task/game/getZipVersion")
    Flowable<BaseResponse<GameGetLastVersionBean>> newGameGetLastVersionRequest(@QueryMap Map<String, String> params);

    /**
     * FormUrlEncoded sends the three Field values as an application/x-www-form-urlencoded body,
     * under the keys token, version and clientType.
     */
    @FormUrlEncoded
    @POST("/v1/version/upgrade")
    Flowable<BaseResponse<AppVersionModel>> getAppVersion(@Field("token") String token,
                                                          @Field("version") String version,
                                                          @Field("clientType") String clientType);
    /**
     * Takes no parameters, so this interface gives the POST no body.
     */
    @POST("/v1/version/abtest")
    Flowable<BaseResponse<StrateyBean>> getStratey();

    //微视频上报 - 获取配置
    @GET("/study/playback/better-me/v1/report-config")
    Flowable<BaseResponse<VideoWatchReportConfigBean>> reportConfig(@Query("classId") String classId, @Query("cucNo") String cucNo);

    //微视频观看上报
    @Headers("Content-Type: application/json")
    @POST("/study/playback/better-me/v1/watch-report")
    Flowable<BaseResponse<Object>> watchReport(@Body VideoWatchReportBody videoWatchReportBody);
}
