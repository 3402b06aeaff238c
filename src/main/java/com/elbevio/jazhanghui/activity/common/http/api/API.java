/*
 * Declares the network operations the app's screens call, each returning an RxJava Flowable that
 * emits a BaseResponse wrapping the typed result. RetrofitAPI implements it by forwarding to the
 * Retrofit-backed PeiYouApis, so callers depend on this contract rather than on URLs, HTTP verbs
 * or request bodies. Several methods take loose string maps or plain strings here, and the
 * implementation turns them into typed bodies, query parameters or path segments before the
 * request is built.
 */
package com.elbevio.jazhanghui.activity.common.http.api;

import com.garrora.xes.app.common.ktx.entity.CardNotices;
import com.garrora.xes.app.common.ktx.update.model.AppVersionModel;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.business.ucenter.model.UnBindeBean;
import com.garrora.xes.xeslogin.model.ContentCommendBean;
import com.garrora.xes.xeslogin.model.ReadSchoolBean;
import com.elbevio.jazhanghui.activity.common.MatchRuleRespBean;
import com.elbevio.jazhanghui.activity.mvp.home.VideoPlayerBean;
import com.elbevio.jazhanghui.activity.mvp.homeworkdt.model.OssConfigModel;
import com.elbevio.jazhanghui.activity.mvp.message.model.Cards;
import com.elbevio.jazhanghui.activity.mvp.message.model.ReplayMineBean;
import com.elbevio.jazhanghui.activity.mvp.navigator.model.AntiCrawl;
import com.elbevio.jazhanghui.activity.mvp.navigator.model.DataReportReq;
import com.garrora.xes.app.common.ktx.mvp.register.model.EvauationInfo;
import com.elbevio.jazhanghui.activity.mvp.web.model.CollectionBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.CommentBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.EvaluateResponseBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.NPSRequestBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.NPSResponseBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.UpLoadCollectionBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Covers only part of PeiYouApis: home recommendations, homework video upload params, phone code
 * check, IM token and live view count endpoints have no counterpart here. Parameter names do not
 * always match what goes on the wire. In getCardData, bizId is sent as the limit query and bizName
 * as the cursor query. In sendAction, bizId becomes the card_id path segment.
 */
public interface API {

    //测评入口
    Flowable<BaseResponse<EvauationInfo>> getEvaluationInfo();

    //获取卡片数据
    Flowable<BaseResponse<Cards>> getCardData(Map<String, String> headerParams, String userId, int bizType, int bizId, String bizName);

    /**
     * The implementation does not send type on its own. It goes out under the version key of a
     * POST body, next to a bit field of 64 or 32 taken from the device's architecture.
     */
    Flowable<BaseResponse<AppVersionModel>> getAppVersion(String type);

    //发送卡片事件
    Flowable<BaseResponse<CardNotices>> sendAction(Map<String, String> headerParams, String userId, String bizId, CardNotices.Actions actions);

    //上传数据流
    Flowable<BaseResponse> uploadReportData(Map<String, String> headers, DataReportReq body);

    //报读学校
    Flowable<BaseResponse<ReadSchoolBean>> getReadingSchool();

    //绑定取消绑定孩子
    Flowable<BaseResponse<UnBindeBean>> changeStudent(Map<String, String> params);

    //**************************************收藏相关******************************
    //上传文章数据
    Flowable<BaseResponse<UpLoadCollectionBean.DataEntity>> upLoadCollection(Map<String, String> headers, Map<String, String> params);

    //提交评论
    Flowable<BaseResponse<CommentBean.DataEntity>> comment(Map<String, String> headers, Map<String, String> params);

    //查询收藏列表
    Flowable<BaseResponse<List<CollectionBean.DataEntity>>> getCollectionList(Map<String, String> params);

    //查询回复列表
    Flowable<BaseResponse<List<ReplayMineBean.DataEntity>>> getReplayList(Map<String, String> params);

    //删除收藏
    Flowable<BaseResponse<Boolean>> deleteCollections(Map<String, String> headers, Map<String, String> params);

    //删除回复
    Flowable<BaseResponse<Boolean>> deleteReplay(Map<String, String> params);

    //通过口令获取头条内容
    Flowable<BaseResponse<ContentCommendBean>> getContentCommend(String type);

    //NPS消息
    Flowable<BaseResponse<ArrayList<NPSResponseBean>>> requestNPS(NPSRequestBean bean);

    //****************视频播放相关  start *****************
    Flowable<BaseResponse<VideoPlayerBean>> requestVideoPlayer();
    //****************视频播放相关结束 end *****************

    //****************评价相关  start *****************
    /**
     * 提交评价
     */
    Flowable<BaseResponse<EvaluateResponseBean>> setEvaluate(Map<String, String> params);
    //****************评价相关结束 end *****************

    //************************** 1V1相关接口  start **********************************
    Flowable<BaseResponse<MatchRuleRespBean>> get1V1MatchRule(String s);

    //************************** 1V1相关接口  stop **********************************

    //OSS配置信息
    Flowable<BaseResponse<OssConfigModel>> getOssConfig(int dataSize);

    //获取防爬验证码
    Flowable<BaseResponse<AntiCrawl>> getAntiCrawlCode();

    /**
     * The map is passed unchanged as the POST body to the antiCrawl check endpoint;
     * getAntiCrawlCode reads from the matching captcha endpoint.
     */
    Flowable<BaseResponse> checkAntiCrawlCode(Map<String, String> params);
}
