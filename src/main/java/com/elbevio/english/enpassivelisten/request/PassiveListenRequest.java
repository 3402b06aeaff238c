/*
 * Sends the passive-listening network requests through a single enum instance. Each public method
 * builds any request body it needs, either by serializing a list with Gson or by filling an
 * org.json JSONObject with the student ID read from ClUserInfo at call time. It then gets a
 * PassiveListenAPI proxy from EnAPIObj for the passive base URL and passes the resulting Flowable
 * to NetHelper. Results and errors reach the caller only through the NetDialogCallback, wrapped in
 * an EnNetSubscriber. No method returns a value, and the enum holds no fields between calls.
 */
package com.elbevio.english.enpassivelisten.request;

import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.player.model.RoleIdBean;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.net.GsonHelper;
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback;
import com.elbevio.quadelix.englishtools.utills.bean.EnglishClassBean;
import com.elbevio.quadelix.englishtools.utills.constant.EnglishConfig;
import com.elbevio.quadelix.englishtools.utills.request.EnAPIObj;
import com.elbevio.quadelix.englishtools.utills.utils.EnNetSubscriber;
import com.elbevio.english.enpassivelisten.bean.ChanelListBean;
import com.elbevio.english.enpassivelisten.bean.CnLibraryInfoBean;
import com.elbevio.english.enpassivelisten.bean.ListenListBean;
import com.elbevio.english.enpassivelisten.bean.ListenListBeanNew;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 沁听请求接口
 */
public enum PassiveListenRequest {
    /**
     * Enum singleton: this one constant is the only instance, created by the JVM when the enum
     * class initializes.
     */
    _instance;

    /**
     * Every request method resolves the service against this constant, so changing it redirects
     * all passive-listening calls at once.
     */
    private String getBaseUrl() {
        return EnglishConfig.ENGLISH_PASSIVE_BASE_URL; }

    /**
     * 固定频道页-各听单信息
     *
     * @param callback
     */
    public void passiveChanelRequest(
            String channelId,
            int pageSize,
            int pageNo,
            List<EnglishClassBean> subList,
            final NetDialogCallback<ChanelListBean> callback) {
        // The whole subList becomes the JSON body as an array; for example, two beans serialize to
        // text of the form [{...},{...}]. The channel ID and paging values go in the URL, not the
        // body.
        String msg = GsonHelper.getGson().toJson(subList);
        // No charset is given, so OkHttp encodes the string as UTF-8 and adds that charset to the
        // content type.
        MediaType json = MediaType.parse("application/json");
        RequestBody params = RequestBody.create(json, msg);
        // This method receives pageSize before pageNo, but the API declares pageNo before
        // pageSize. The arguments are reordered here, so keep that swap when editing either
        // signature.
        NetHelper.getInstance().request(EnAPIObj.getInstance(PassiveListenAPI.class, getBaseUrl())
                .passiveChanelRequest(channelId, ClUserInfo.getInstance().getStudentId(), pageNo, pageSize,  params),
                new EnNetSubscriber<>(callback));
    }


    /**
     * 上报音频播放统计
     *
     * @param callback
     */
    public void passiveAudioPlayStatisticsRequest(
            String resourceType,
            String resourceId,
            final NetDialogCallback<Object> callback) {
        JSONObject jsonObject = new JSONObject();
        // A JSONException is only printed. The request is still sent with whatever fields were put
        // before the failure, so the callback does not learn of it.
        try {
            jsonObject.put("studentId", ClUserInfo.getInstance().getStudentId());
            // resourceType is a String here and so is written as a JSON string, while
            // passiveChannelAudioRequest posts an int to the same path as a JSON number.
            jsonObject.put("resourceType", resourceType);
            jsonObject.put("resourceId", resourceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType json = MediaType.parse("application/json");
        RequestBody params = RequestBody.create(json, jsonObject.toString());
        NetHelper.getInstance().request(EnAPIObj.getInstance(PassiveListenAPI.class, getBaseUrl())
                .passiveAudioPlayStatisticsRequest(params), new EnNetSubscriber<>(callback));
    }


    /**
     * 上报频道资源操作记录
     *
     * @param callback
     */
    public void passiveChannelAudioRequest(
            int resourceType,
            String resourceId,
            final NetDialogCallback<Object> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("studentId", ClUserInfo.getInstance().getStudentId());
            // Written as a JSON number, for example 2 rather than "2".
            jsonObject.put("resourceType", resourceType);
            jsonObject.put("resourceId", resourceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType json = MediaType.parse("application/json");
        RequestBody params = RequestBody.create(json, jsonObject.toString());
        NetHelper.getInstance().request(EnAPIObj.getInstance(PassiveListenAPI.class, getBaseUrl())
                .passiveChannelAudioRequest(params), new EnNetSubscriber<>(callback));
    }

    /**
     * 各听单音频信息
     *
     * @param callback
     */
    public void passiveInventoryRequest(
            List<String> listenlisIds,
            final NetDialogCallback<List<ListenListBean>> callback) {
        // The ID list travels as one query parameter holding its JSON array text, so ["a","b"]
        // becomes listenlistIds=["a","b"] with the brackets and quotes URL-encoded. An empty list
        // sends [].
        String msg = GsonHelper.getGson().toJson(listenlisIds);
        NetHelper.getInstance().request(EnAPIObj.getInstance(PassiveListenAPI.class, getBaseUrl())
                .passiveInventoryRequest(msg),
                new EnNetSubscriber<>(callback));
    }


    /**
     * 全部听单信息
     *
     * @param callback
     */
    public void getAudioListRequest(
            String listenlistId,
            int pageSize,
            int pageNo,
            final NetDialogCallback<ListenListBeanNew> callback) {
        // Paging values are passed through unchanged and in the same order as the API method
        // declares them.
        NetHelper.getInstance().request(EnAPIObj.getInstance(PassiveListenAPI.class, getBaseUrl())
                .getAudioListRequest(listenlistId, pageSize, pageNo),
                new EnNetSubscriber<>(callback));
    }


    /**
     * 中文听单信息
     *
     * @param callback
     */
    public void getCnLibraryInfoRequest(
            String listenlistId,
            final NetDialogCallback<CnLibraryInfoBean> callback) {
        NetHelper.getInstance().request(EnAPIObj.getInstance(PassiveListenAPI.class, getBaseUrl())
                .getCnLibraryInfoRequest(listenlistId),
                new EnNetSubscriber<>(callback));
    }


    /**
     * 上报播放音频时长
     *
     * @param callback
     */
    public void passivePlayTimeRequest(
            int duration,
            final NetDialogCallback<Object> callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("studentId", ClUserInfo.getInstance().getStudentId());
            // duration is sent as a JSON integer next to the student ID, and the body holds no
            // other fields.
            jsonObject.put("duration", duration);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType json = MediaType.parse("application/json");
        RequestBody params = RequestBody.create(json, jsonObject.toString());
        NetHelper.getInstance().request(EnAPIObj.getInstance(PassiveListenAPI.class, getBaseUrl())
                .passivePlayTimeRequest(params), new EnNetSubscriber<>(callback));

    }


    /**
     * 频道语音 Role ID
     *
     * @param callback
     */
    public void passiveQueryRoleIDRequest(final NetDialogCallback<List<RoleIdBean>> callback) {
        NetHelper.getInstance().request(EnAPIObj.getInstance(PassiveListenAPI.class, getBaseUrl())
                .passiveQueryRoleIDRequest(),
                new EnNetSubscriber<>(callback));
    }


    /**
     * 上报听单音频任务完成状态
     *
     * @param callback
     */
    public void reportAudioTaskFinishRequest(String channelId, String listenlistId, final NetDialogCallback<Object> callback) {
        // Besides the two IDs passed in, the body carries three user fields from ClUserInfo:
        // studentId, cityCode taken from the area code, and studentUid taken from the uid.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("studentId", ClUserInfo.getInstance().getStudentId());
            jsonObject.put("cityCode", ClUserInfo.getInstance().getAreaCode());
            jsonObject.put("studentUid", ClUserInfo.getInstance().getUid());
            jsonObject.put("channelId", channelId);
            jsonObject.put("listenlistId", listenlistId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType json = MediaType.parse("application/json");
        RequestBody params = RequestBody.create(json, jsonObject.toString());

        NetHelper.getInstance().request(EnAPIObj.getInstance(PassiveListenAPI.class, this.getBaseUrl())
                        .reportAudioTaskFinishRequest(params),
                new EnNetSubscriber<>(callback));
    }



}
