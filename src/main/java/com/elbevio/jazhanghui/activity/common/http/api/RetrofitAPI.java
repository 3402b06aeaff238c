/*
 * Adapts the app-facing API contract onto the Retrofit-declared PeiYouApis endpoints. Most methods
 * forward their arguments unchanged and return the Flowable that Retrofit produced, so no request
 * runs until a caller subscribes. The exceptions reshape their input. getAppVersion builds a body
 * map with the device bitness. upLoadCollection, comment and deleteCollections copy values out of
 * a string map into typed request bodies. deleteReplay splits its map into three query parameters.
 * The class keeps no state beyond the injected service.
 */
package com.elbevio.jazhanghui.activity.common.http.api;

import com.garrora.xes.app.common.ktx.entity.CardNotices;
import com.garrora.xes.app.common.ktx.update.model.AppVersionModel;
import com.garrora.xes.app.common.utils.SystemUtil;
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
import com.elbevio.jazhanghui.activity.mvp.navigator.model.DeleteCollectionBody;
import com.garrora.xes.app.common.ktx.mvp.register.model.EvauationInfo;
import com.elbevio.jazhanghui.activity.mvp.web.model.CollectionBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.CommentBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.CommentRuCan;
import com.elbevio.jazhanghui.activity.mvp.web.model.EvaluateResponseBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.NPSRequestBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.NPSResponseBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.UpLoadCollectionBean;
import com.elbevio.jazhanghui.activity.mvp.web.model.UpLoadRuCan;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RetrofitAPI implements API {

    /**
     * Set once by the constructor and used by every method; nothing in this class assigns it
     * again.
     */
    private PeiYouApis mPeiYouApiService;

    /**
     * Injected constructor; RetrofitAPI_Factory also calls it, passing a service taken from its
     * provider.
     */
    @Inject
    public RetrofitAPI(PeiYouApis apiService) {
        mPeiYouApiService = apiService;
    }

    @Override
    public Flowable<BaseResponse<EvauationInfo>> getEvaluationInfo() {
        return mPeiYouApiService.getEvaluationInfo();
    }

    @Override
    public Flowable<BaseResponse<Cards>> getCardData(Map<String, String> headerParams, String userId, int bizType, int bizId, String bizName) {
        // bizId and bizName are forwarded by position, so they land in the limit and cursor query
        // parameters of PeiYouApis.
        return mPeiYouApiService.getCardData(headerParams, userId, bizType, bizId, bizName);
    }

    @Override
    public Flowable<BaseResponse<AppVersionModel>> getAppVersion(String type) {
        // Derived from the running device, not from the caller: 64 when SystemUtil reports a
        // 64-bit system, otherwise 32.
        int bit = SystemUtil.is64Bit() ? 64 : 32;
        // Example: type "v" on a 64-bit device produces the body {version: "v", bit: 64}.
        Map<String, Object> map = new HashMap<String, Object>(2);
        map.put("version", type);
        map.put("bit", bit);
        return mPeiYouApiService.getAppVersion(map);
    }

    @Override
    public Flowable<BaseResponse<CardNotices>> sendAction(Map<String, String> headerParams, String userId, String cardCode, CardNotices.Actions body) {
        // cardCode becomes the card_id path segment and userId the tal_id segment; the action
        // object is sent as the body.
        return mPeiYouApiService.sendAction(headerParams, userId, cardCode, body);
    }

    @Override
    public Flowable<BaseResponse> uploadReportData(Map<String, String> headers, DataReportReq body) {
        return mPeiYouApiService.uploadReportData(headers, body);
    }

    @Override
    public Flowable<BaseResponse<ReadSchoolBean>> getReadingSchool() {
        return mPeiYouApiService.getReadingSchool();
    }


    @Override
    public Flowable<BaseResponse<UnBindeBean>> changeStudent(Map<String, String> params) {
        return mPeiYouApiService.changeStudent(params);
    }

    @Override
    public Flowable<BaseResponse<UpLoadCollectionBean.DataEntity>> upLoadCollection(Map<String, String> headers, Map<String, String> params) {
        // params must not be null, because each get on it would throw. An absent key just leaves
        // the matching field null, and the request is still sent.
        UpLoadRuCan upLoadRuCan = new UpLoadRuCan();
        upLoadRuCan.setArticle_id(params.get("article_id"));
        upLoadRuCan.setStu_id(params.get("stu_id"));
        // The map key is area_code here, while deleteCollections and deleteReplay read area.
        upLoadRuCan.setArea(params.get("area_code"));
        upLoadRuCan.setTitle(params.get("title"));
        upLoadRuCan.setContent_url(params.get("content_url"));
        upLoadRuCan.setCover_photo_url(params.get("cover_photo_url"));
        // is_big_pic, pic_width and pic_height are copied as strings; no parsing or range checking
        // happens here.
        upLoadRuCan.setIs_big_pic(params.get("is_big_pic"));
        upLoadRuCan.setPic_width(params.get("pic_width"));
        upLoadRuCan.setPic_height(params.get("pic_height"));

        return mPeiYouApiService.upLoadCollection(headers, upLoadRuCan);
    }

    @Override
    public Flowable<BaseResponse<CommentBean.DataEntity>> comment(Map<String, String> headers, Map<String, String> params) {
        // Same copying as upLoadCollection: area is read from area_code, and a missing key gives a
        // null field.
        CommentRuCan comment = new CommentRuCan();
        comment.setArticle_id(params.get("article_id"));
        comment.setArea(params.get("area_code"));
        // The key read is avator; a caller that uses any other spelling leaves this field null.
        comment.setAvator(params.get("avator"));
        comment.setComment(params.get("comment"));
        comment.setContent_url(params.get("content_url"));
        comment.setName(params.get("name"));
        comment.setStu_id(params.get("stu_id"));
        comment.setTitle(params.get("title"));
        return mPeiYouApiService.comment(headers, comment);
    }

    @Override
    public Flowable<BaseResponse<List<CollectionBean.DataEntity>>> getCollectionList(Map<String, String> params) {
        return mPeiYouApiService.getCollectionList(params);
    }

    @Override
    public Flowable<BaseResponse<List<ReplayMineBean.DataEntity>>> getReplayList(Map<String, String> params) {
        return mPeiYouApiService.getReplayList(params);
    }

    @Override
    public Flowable<BaseResponse<Boolean>> deleteCollections(Map<String, String> headers, Map<String, String> params) {
        // Only article_id, area and stu_id are copied; any other entries in params are ignored.
        DeleteCollectionBody body = new DeleteCollectionBody();
        body.setArticle_id(params.get("article_id"));
        body.setArea(params.get("area"));
        body.setStu_id(params.get("stu_id"));
        return mPeiYouApiService.deleteCollections(headers, body);
    }

    @Override
    public Flowable<BaseResponse<Boolean>> deleteReplay(Map<String, String> params) {
        // Each of the three values becomes a query parameter of the DELETE request.
        // reply_comment_ids is a single string, so any list of ids must already be combined by the
        // caller.
        return mPeiYouApiService.deleteReplay(params.get("stu_id"), params.get("area"), params.get("reply_comment_ids"));
    }

    @Override
    public Flowable<BaseResponse<ContentCommendBean>> getContentCommend(String type) {
        return mPeiYouApiService.getContentCommend(type);
    }

    @Override
    public Flowable<BaseResponse<OssConfigModel>> getOssConfig(int dataSize) {
        return mPeiYouApiService.getOssConfig(dataSize);
    }

    @Override
    public Flowable<BaseResponse<AntiCrawl>> getAntiCrawlCode() {
        return mPeiYouApiService.getAntiCrawlCode();
    }

    @Override
    public Flowable<BaseResponse> checkAntiCrawlCode(Map<String, String> params) {
        // The map is forwarded as the POST body without copying it or checking its keys.
        return mPeiYouApiService.checkAntiCrawlCode(params);
    }

    @Override
    public Flowable<BaseResponse<ArrayList<NPSResponseBean>>> requestNPS(NPSRequestBean bean) {
        return mPeiYouApiService.requestNPS(bean);
    }

    @Override
    public Flowable<BaseResponse<VideoPlayerBean>> requestVideoPlayer() {
        return mPeiYouApiService.requestVideoPlayer();
    }

    @Override
    public Flowable<BaseResponse<EvaluateResponseBean>> setEvaluate(Map<String, String> params){
        // params goes out as the POST body unchanged.
        return mPeiYouApiService.setEvaluate(params);
    }

    @Override
    public Flowable<BaseResponse<MatchRuleRespBean>> get1V1MatchRule(String sn) {
        return mPeiYouApiService.get1V1MatchRule(sn);
    }
}
