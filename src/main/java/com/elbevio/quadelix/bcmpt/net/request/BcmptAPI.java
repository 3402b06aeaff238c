/*
 * Declares the Retrofit endpoints of this module. Each method returns a Flowable of this package's
 * BaseResponse wrapping the payload type, and request classes hand it to NetHelper with a
 * NetSubscriber that checks the response code. Most calls send a String map as query parameters
 * through @QueryMap, even the POST ones, and callers build that map with
 * HttpParams.getStringParams. The base URL is supplied per call to APIObj.getInstance, so relative
 * paths here resolve against whichever host the caller picks.
 */
package com.elbevio.quadelix.bcmpt.net.request;

import com.elbevio.quadelix.bcmpt.bean.AddScoreBean;
import com.elbevio.quadelix.bcmpt.bean.AliYunPolicyBean;
import com.elbevio.quadelix.bcmpt.bean.AliYunTokenBean;
import com.elbevio.quadelix.bcmpt.bean.AnalysisFeedbackBean;
import com.elbevio.quadelix.bcmpt.bean.AnswerContentDetailBean;
import com.elbevio.quadelix.bcmpt.bean.CommitTypeBean;
import com.elbevio.quadelix.bcmpt.bean.ConfigListBean;
import com.elbevio.quadelix.bcmpt.bean.ErrorAnswerBean;
import com.elbevio.quadelix.bcmpt.bean.ExercisesMapBean;
import com.elbevio.quadelix.bcmpt.bean.ExercisesPreLevelStatusBean;
import com.elbevio.quadelix.bcmpt.bean.GlobalConfigBean;
import com.elbevio.quadelix.bcmpt.bean.IQYIVideoFormat;
import com.elbevio.quadelix.bcmpt.bean.InitLoadConfig;
import com.elbevio.quadelix.bcmpt.bean.QiYiTokenBean;
import com.elbevio.quadelix.bcmpt.bean.QueryOpusByLevelBean;
import com.elbevio.quadelix.bcmpt.bean.RankBean;
import com.elbevio.quadelix.bcmpt.bean.ScoreNumberBean;
import com.elbevio.quadelix.bcmpt.bean.ScorePointBean;
import com.elbevio.quadelix.bcmpt.bean.SubjectiveAnswerDetailBean;
import com.elbevio.quadelix.bcmpt.download.model.ResourceUpdate;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface BcmptAPI {

    /**
     * The payload is a list of level beans; the map of query parameters is passed through
     * unchanged.
     */
    @GET("ipsmainApp/queryCourseLevelListV103")
    Flowable<BaseResponse<List<ExercisesMapBean>>> queryExercisesMapListRequest(@QueryMap Map<String, String> params);

    @GET("ipsmainApp/queryPrepareCourseLevelStatus")
    Flowable<BaseResponse<ExercisesPreLevelStatusBean>> queryExercisesPreLevelStatusRequest(@QueryMap Map<String, String> params);
    
    @GET("config/uploadFileServerApp/queryAliCloudToken")
    Flowable<BaseResponse<AliYunTokenBean>> queryAliYunTokenRequest(@QueryMap Map<String, String> params);

    @GET("answerContentDetailServerApp/queryAnswerContentDetail")
    Flowable<BaseResponse<List<AnswerContentDetailBean>>> queryAnswerContentDetailRequest(@QueryMap Map<String, String> params);

    @POST("scoreApp/addScore")
    Flowable<BaseResponse<AddScoreBean>> queryAddScoreRequest(@QueryMap Map<String, String> params);

    @POST("scoreApp/queryStudentTotalScore")
    Flowable<BaseResponse<ScorePointBean>> queryScorePointRequest(@QueryMap Map<String, String> params);

    /**
     * Unlike the rest, this path starts with a slash, so Retrofit resolves it against the host
     * root and drops any path part of the base URL. Its parameters go in the request body with
     * Object values, serialized by whatever converter the Retrofit instance was built with.
     */
    @POST("/maintain/staticResources/batchDown")
    Flowable<BaseResponse<List<ResourceUpdate>>> batchDown(@Body Map<String, Object> params);

    @GET("analysisFeedbackServerApp/queryAnalysisFeedbackList")
    Flowable<BaseResponse<List<AnalysisFeedbackBean>>> queryAnalysisFeedbackRequest(@QueryMap Map<String, String> params);

    @GET("subjectiveAnswerApp/querySubjectiveAnswerDetailPageResultByQuestion")
    Flowable<BaseResponse<SubjectiveAnswerDetailBean>> querySubjectiveAnswerDetailRequest(@QueryMap Map<String, String> params);

    /**
     * The token and video-URL calls use the same BaseResponse wrapper, so their replies pass the
     * same code check in NetSubscriber as every other endpoint.
     */
    @GET("iqiyi/authorize")
    Flowable<BaseResponse<QiYiTokenBean>> iqyiObtainTokenRequest(@QueryMap Map<String, String> params);

    /**
     * Shares its payload type with the authorize call above, so callers can handle both replies
     * the same way.
     */
    @GET("oauth2/token")
    Flowable<BaseResponse<QiYiTokenBean>> iqyiRefreshTokenRequest(@QueryMap Map<String, String> params);

    @GET("file/urllist")
    Flowable<BaseResponse<IQYIVideoFormat>> iqyiObtainVideoUrlRequest(@QueryMap Map<String, String> params);

    @POST("config/ipsmainApp/getGlobalConfigMapListApp")
    Flowable<BaseResponse<GlobalConfigBean>> getGlobalConfigMapListRequest(@QueryMap Map<String, String> params);

    /**
     * Takes no parameters. The payload is a list of name/value entries, which
     * GetListFrontGlobalConfigRequest folds into a map.
     */
    @GET("config/configApp/listFrontGlobalConfig")
    Flowable<BaseResponse<ArrayList<ConfigListBean>>> getListFrontGlobalConfigRequest();

    /**
     * The payload is a bare map from name to integer, with no bean class in between.
     */
    @GET("examServerSecondApp/getPassScore")
    Flowable<BaseResponse<Map<String, Integer>>> getPassScoreRequest(@QueryMap Map<String, String> params);
    
    @POST("homepage/studentInfo/queryStudentHonor")
    Flowable<BaseResponse<ScoreNumberBean>> getScoreNumberRequest(@QueryMap Map<String, String> params);

    @GET("v1/user/queryStudentPointsNew")
    Flowable<BaseResponse<ScorePointBean>> getScorePointRequest(@QueryMap Map<String, String> params);

    @GET("ipsHomeApp/initLoad")
    Flowable<BaseResponse<InitLoadConfig>> initLoadRequest(@QueryMap Map<String, String> params);

    /**
     * The payload is a plain list of integers.
     */
    @POST("icsApp/queryAnalysisStatus")
    Flowable<BaseResponse<List<Integer>>> queryAnalysisStatusRequest(@QueryMap Map<String, String> params);

    @POST("examServerSecondApp/queryRanking")
    Flowable<BaseResponse<RankBean>> queryRankingRequest(@QueryMap Map<String, String> params);

    @GET("recommendServerApp/getErrorAnswerListByLevel")
    Flowable<BaseResponse<List<ErrorAnswerBean>>> queryErrorAnswerRequest(@QueryMap Map<String, String> params);

    /**
     * Takes no parameters; the reply is a list of commit-type beans.
     */
    @GET("examServerSecondApp/queryCommitType")
    Flowable<BaseResponse<List<CommitTypeBean>>> queryCommitTypeRequest();

    @POST("studentOpusServerApp/queryOpusByLevel")
    Flowable<BaseResponse<List<QueryOpusByLevelBean>>> queryOpusByLevelRequest(@QueryMap Map<String, String> params);

    @GET("config/uploadFileServerApp/getAliCloudUploadPolicy")
    Flowable<BaseResponse<AliYunPolicyBean>> queryAliYunPolicyRequest(@QueryMap Map<String, String> params);

    /**
     * The payload type is Object, so a caller can act on success or failure without parsing the
     * data.
     */
    @POST("uploadFileServerApp/addAliCloudLogSelf")
    Flowable<BaseResponse<Object>> uploadLogRequest(@QueryMap Map<String, String> params);

    /**
     * Reuses the token bean type as its payload.
     */
    @POST("uploadFileServerApp/fileServerUpload")
    Flowable<BaseResponse<AliYunTokenBean>> uploadIPSFileRequest(@QueryMap Map<String, String> params);
}
