/*
 * Maps each backend call onto an HTTP request through Retrofit annotations: the verb and path,
 * static headers, and which arguments become path segments, query parameters, headers or the
 * serialized body. Retrofit generates the implementation, and through an RxJava call adapter each
 * returned Flowable performs its request when subscribed and emits the parsed BaseResponse.
 * RetrofitAPI wraps most of these methods behind API, while a few (home recommendations, homework
 * upload params, phone code check, IM token, live view counts) have no API counterpart. Paths with
 * a leading slash resolve from the host root and drop any path on the base URL; the others are
 * appended to the base URL's path.
 */
package com.elbevio.jazhanghui.activity.common.http.api;

import com.garrora.xes.app.common.ktx.entity.CardNotices;
import com.garrora.xes.app.common.ktx.update.model.AppVersionModel;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.business.ucenter.model.UnBindeBean;
import com.garrora.xes.xeslogin.model.CellphoneBean;
import com.garrora.xes.xeslogin.model.ContentCommendBean;
import com.garrora.xes.xeslogin.model.NimTokenResult;
import com.garrora.xes.xeslogin.model.ReadSchoolBean;
import com.elbevio.jazhanghui.activity.common.MatchRuleRespBean;
import com.elbevio.jazhanghui.activity.mvp.home.VideoPlayerBean;
import com.elbevio.jazhanghui.activity.mvp.homeworkdt.model.OssConfigModel;
import com.elbevio.jazhanghui.activity.mvp.login.model.NimTokenReq;
import com.elbevio.jazhanghui.activity.mvp.message.model.Cards;
import com.elbevio.jazhanghui.activity.mvp.message.model.ReplayMineBean;
import com.elbevio.jazhanghui.activity.mvp.navigator.model.AntiCrawl;
import com.elbevio.jazhanghui.activity.mvp.navigator.model.DataReportReq;
import com.elbevio.jazhanghui.activity.mvp.navigator.model.DeleteCollectionBody;
import com.garrora.xes.app.common.ktx.mvp.register.model.EvauationInfo;
import com.elbevio.jazhanghui.activity.mvp.navigator.model.HomePageBaleRecomend;
import com.elbevio.jazhanghui.activity.mvp.web.model.CollectionBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.CommentBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.CommentRuCan;
import com.elbevio.jazhanghui.activity.mvp.web.model.EvaluateResponseBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.NPSRequestBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.NPSResponseBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.UpLoadCollectionBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.UpLoadRuCan;
import com.elbevio.jazhanghui.activity.mvp.web.videohomework.HomeworkVideoUploadParamsBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface PeiYouApis {

    /**
     * The caller's map is sent as request headers, not query parameters, despite its name. The
     * path has no leading slash, so it resolves under the base URL's path.
     */
    @GET("humanity-read/config/queryBucketSTSToken")
    Flowable<BaseResponse<HomeworkVideoUploadParamsBean>> getHomeworkVideoUploadParams(@HeaderMap Map<String, String> params);

    //课程推荐数据
    @Headers("Xes-Net-Cache:CACHE_NO_PARAMS")
    @POST("/xes/homepage/v1/getHomeBaleRecomend")
    Flowable<BaseResponse<List<HomePageBaleRecomend>>> getHomeBaleRecomend();

    //测评入口
    @POST("/v1/evaluation/index")
    Flowable<BaseResponse<EvauationInfo>> getEvaluationInfo();

    //获取卡片数据
    @GET("/v1/im/users/{tal_id}/cards")
    Flowable<BaseResponse<Cards>> getCardData(@HeaderMap Map<String, String> headerParams,
                                              @Path("tal_id") String id, @Query("biz_type") int bizType, @Query("limit") int bizId,
                                              @Query("cursor") String cursorCode);

    //获取版本更新信息
    @POST("backstage/slim/v1/version/upgrade")
    Flowable<BaseResponse<AppVersionModel>> getAppVersion(@Body Map<String, Object> body);

    //发送卡片事件
    @POST("/v1/im/users/{tal_id}/cards/{card_id}/action")
    Flowable<BaseResponse<CardNotices>> sendAction(@HeaderMap Map<String, String> headerParams,
                                                   @Path("tal_id") String id, @Path("card_id") String cardCode,
                                                   @Body CardNotices.Actions body);

    //上传数据流
    @POST("/v1/data/report/array")
    Flowable<BaseResponse> uploadReportData(@HeaderMap Map<String, String> headers, @Body DataReportReq body);

    //报读学校
    @POST("/v1/user/post/readingSchool")
    Flowable<BaseResponse<ReadSchoolBean>> getReadingSchool();

    //绑定取消绑定孩子
    @POST("v1/user/multi/userRelateChange")
    Flowable<BaseResponse<UnBindeBean>> changeStudent(@Body Map<String, String> params);

    /**
     * Posts the CellphoneBean as the request body, serialized by the client's converter. No
     * payload type is declared, so only the BaseResponse wrapper is typed.
     */
    @POST("/v1/sms/checkPhoneCode")
    Flowable<BaseResponse> checkCode(@Body CellphoneBean bean);

    /**
     * Sends the caller's header map together with a NimTokenReq body to the IM users endpoint and
     * yields a NimTokenResult. The card endpoints extend this same path with a user id and a cards
     * segment.
     */
    @POST("/v1/im/users")
    Flowable<BaseResponse<NimTokenResult>> getOldToken(@HeaderMap Map<String, String> headerParams, @Body NimTokenReq req);

    //**************************************收藏相关******************************
    //上传文章数据
    @POST("/v1/im/social/collection/save")
    Flowable<BaseResponse<UpLoadCollectionBean.DataEntity>> upLoadCollection(@HeaderMap Map<String, String> headers, @Body UpLoadRuCan upLoadRuCan);

    //提交评论
    @POST("/v1/im/social/comment/save")
    Flowable<BaseResponse<CommentBean.DataEntity>> comment(@HeaderMap Map<String, String> headers, @Body CommentRuCan comment);

    //查询收藏列表
    @GET("/v1/im/social/collection/list")
    Flowable<BaseResponse<List<CollectionBean.DataEntity>>> getCollectionList(@QueryMap Map<String, String> params);

    //查询回复列表
    @GET("/v1/im/social/comment/replyList")
    Flowable<BaseResponse<List<ReplayMineBean.DataEntity>>> getReplayList(@QueryMap Map<String, String> params);

    //删除收藏
    @POST("/v1/im/social/collection/delete")
    Flowable<BaseResponse<Boolean>> deleteCollections(@HeaderMap Map<String, String> headers, @Body DeleteCollectionBody body);

    //删除回复
    @DELETE("/v1/im/social/comment/reply")
    @Headers({"Content-Type:application/json"})
    Flowable<BaseResponse<Boolean>> deleteReplay(@Query("stu_id") String stuId, @Query("area") String area, @Query("reply_comment_ids") String replayIds);

    //通过口令获取头条内容
    @GET("/backstage/headline/content/password")
    Flowable<BaseResponse<ContentCommendBean>> getContentCommend(@Query("copyWriting") String copyWriting);

    //NPS消息
    @POST("/backstage/xes/common/v1/npsAcquire")
    Flowable<BaseResponse<ArrayList<NPSResponseBean>>> requestNPS(@Body NPSRequestBean bean);

    //****************视频播放相关  start *****************

    /**
     * 视频播放地址等相关数据
     */
    @POST("/backstage/xes/config/app/video")
    Flowable<BaseResponse<VideoPlayerBean>> requestVideoPlayer();
    //****************视频播放相关结束 end *****************

    //****************评价相关  start *****************
    /**
     * 提交评价
     */
    @POST("/backstage/leona/evaluation/save")
    Flowable<BaseResponse<EvaluateResponseBean>> setEvaluate(@Body Map<String, String> params);
    //****************评价相关结束 end *****************

    //************************** 1V1相关接口  start **********************************
    @GET("/oneone/xpad-1v1-offline/client/queryStudentResourceRules")
    Flowable<BaseResponse<MatchRuleRespBean>> get1V1MatchRule(@Query("sn") String sn);

    //更新直播间观看人数
    @GET("/base/consumer/v1/broadcastRoom/updateViewNum")
    @Headers({"Domain-Name:xes_live"})
    Flowable<BaseResponse> updateViewNum(@Header("origin") String origin, @Query("liveId") String liveId);

    /**
     * Uses the same path as updateViewNum and differs only in the Domain-Name header value. In
     * both methods, origin goes out as a header and liveId as a query parameter.
     */
    @GET("/base/consumer/v1/broadcastRoom/updateViewNum")
    @Headers({"Domain-Name:xes_live_zk"})
    Flowable<BaseResponse> updateViewNumZK(@Header("origin") String origin, @Query("liveId") String liveId);

    //************************** 1V1相关接口  stop **********************************

    //OSS配置信息
    @GET("/backstage/xes/common/qcloudCos/queryResource")
    Flowable<BaseResponse<OssConfigModel>> getOssConfig(@Query("dataSize") int dataSize);

    //获取防爬校验码
    @GET("/xes/common/antiCrawl/captcha")
    Flowable<BaseResponse<AntiCrawl>> getAntiCrawlCode();

    //校验防爬校验码
    @POST("/xes/common/antiCrawl/check")
    Flowable<BaseResponse> checkAntiCrawlCode(@Body Map<String, String> params);
}
