/*
 * Wraps the EnGameAPI calls for callers. Each method builds a request Flowable from a service that
 * EnAPIObj provides for the base URL, then hands it to NetHelper with the given callback wrapped
 * in an EnNetSubscriber. None of the methods returns a value. The submit and save calls take their
 * bodies as ready-made JSON strings.
 */
package com.elbevio.english.engame.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback;
import com.elbevio.quadelix.englishtools.utills.request.EnAPIObj;
import com.elbevio.quadelix.englishtools.utills.utils.EnNetSubscriber;
import com.elbevio.english.engame.bean.OpusByLevelBean;
import com.elbevio.english.engame.bean.StoryGameRecordBean;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public enum EnGameRequest {
    /**
     * The single enum constant gives one shared instance, reached as EnGameRequest._instance.
     */
    _instance;

    protected String getBaseUrl() {
        return ClConfig.BASE_URL;
    }


    /***
     * 答题提交（上课的正常答题测试题提交）
     */
    public void commitGameRequest(String params,boolean isRepeat, NetDialogCallback<Object> callback) {
        String url;
        // A repeat answer goes to the repeat endpoint and any other to the normal commit endpoint;
        // both use one body and one API method because the path is passed in.
        if (isRepeat){
            url = "gameAnswerApp/repeatAnswer";
        }else {
            url = "commitAppServer/commitAnswer";
        }
        // params must already be JSON text; it is sent as is with an application/json, UTF-8
        // content type, and nothing checks that it parses.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        Flowable<BaseResponse<Object>> flowable = EnAPIObj.getInstance(EnGameAPI.class, getBaseUrl()).commitDownloadStateRequest(url,body);
        NetHelper.getInstance().request(flowable, new EnNetSubscriber(callback));
    }


    /**
     * 查询游戏模块各类型数据
     */
    public void loadStoryGameRecordRequest(String gameType, String libraryId, String moduleId, NetDialogCallback<List<StoryGameRecordBean>> callback){
        // The student id is read from ClUserInfo at the moment of the call rather than passed in,
        // so whatever ClUserInfo holds then is used.
        Flowable<BaseResponse<List<StoryGameRecordBean>>> flowable = EnAPIObj.getInstance(EnGameAPI.class, getBaseUrl()).loadStoryGameRecordRequest(ClUserInfo.getInstance().getStudentId(),gameType,libraryId,moduleId);
        NetHelper.getInstance().request(flowable, new EnNetSubscriber(callback));
    }

    /**
     * 查询作品表中的数据在该单元阶段上是否存在
     */
    public void queryOpusByLevelRequest(String courseLevelId, NetDialogCallback<List<OpusByLevelBean>> callback){
        // As above, studentId comes from ClUserInfo and the caller supplies only the stage id; the
        // result arrives as a list of OpusByLevelBean.
        Flowable<BaseResponse<List<OpusByLevelBean>>> flowable = EnAPIObj.getInstance(EnGameAPI.class, getBaseUrl()).queryOpusByLevelRequest(ClUserInfo.getInstance().getStudentId(),courseLevelId);
        NetHelper.getInstance().request(flowable, new EnNetSubscriber(callback));
    }

    /**
     * 删除游戏
     */
    public void removeStoryGameRequest(String id, NetDialogCallback<Object> callback){
        // Sends the given id as the only query parameter; no student id is added here.
        Flowable<BaseResponse<Object>> flowable = EnAPIObj.getInstance(EnGameAPI.class, getBaseUrl()).removeStoryGameRequest(id);
        NetHelper.getInstance().request(flowable, new EnNetSubscriber(callback));
    }
    /**
     * 删除作品
     */
    public void removeStudentOpusRequest(String id, NetDialogCallback<Object> callback){
        Flowable<BaseResponse<Object>> flowable = EnAPIObj.getInstance(EnGameAPI.class, getBaseUrl()).removeStudentOpusRequest(id);
        NetHelper.getInstance().request(flowable, new EnNetSubscriber(callback));
    }

    /**
     * 保存游戏
     */
    public void saveStoryGameRequest(String params, NetDialogCallback<Object> callback){
        // Builds the JSON body the same way as commitGameRequest and sends it to the save
        // endpoint.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        Flowable<BaseResponse<Object>> flowable = EnAPIObj.getInstance(EnGameAPI.class, getBaseUrl()).saveStoryGameRequest(body);
        NetHelper.getInstance().request(flowable, new EnNetSubscriber(callback));
    }
}
