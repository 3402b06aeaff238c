/*
 * Static helpers send network requests through AnyNetWorkManager and turn each outcome into a
 * callback. Two upload paths report success or failure. One sends only identifiers, the app client
 * id, storage and a duration. The other wraps a WAV file in a multipart part. Barrage fetching
 * parses the raw response string into a BarrageModel with GsonManager. Callers learn the outcome
 * of each request only through the callback interfaces declared here.
 */
package com.garrora.xol.newclass.interact.voicebarrage.model;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.Constant;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.http.GsonManager;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class VoiceBarrageLogic {
    /**
     * Any response counts as success, because the body is ignored. Any error from the request
     * pipeline is reported as uploadFail.
     */
    public static void uploadWav(String roomId, String classId, String workId, String duration, IUploadWavCallback callback) {
        String storage = Constant.APP_STORAGE;
        CustomResourceSubscriber<Object> subscriber = new CustomResourceSubscriber<Object>() {
            @Override
            public void onResponse(Object o) {
                callback.uploadSuccess();
            }

            @Override
            public void onErr(Throwable throwable) {
                callback.uploadFail();
            }
        };
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().uploadWavFileV2(roomId, classId, workId, Constant.APP_CLIENTID, storage, duration), subscriber);
    }

    public static void uploadWavV1(String roomId, String classId, String workId, File wav, IUploadWavCallback callback) {
        // The file is sent with an audio/x-wav media type, as the multipart form field FILE, under
        // the file's own name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("audio/x-wav"), wav);
        MultipartBody.Part part = MultipartBody.Part.createFormData("FILE", wav.getName(), requestBody);
        String storage = Constant.APP_STORAGE;
        CustomResourceSubscriber<Object> subscriber = new CustomResourceSubscriber<Object>() {
            @Override
            public void onResponse(Object o) {
                callback.uploadSuccess();
            }

            @Override
            public void onErr(Throwable throwable) {
                callback.uploadFail();
            }
        };
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().uploadWavFile(roomId, classId, workId, Constant.APP_CLIENTID, storage, part), subscriber);
    }

    public interface IUploadWavCallback {
        void uploadSuccess();

        void uploadFail();
    }

    /**
     * The subscriber is typed to String, so the body arrives unparsed and is converted inside
     * onResponse.
     */
    public static void getBarrages(String classId, IBarrageCallback callback) {
        CustomResourceSubscriber<String> subscriber = new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String s) {
                // The try also wraps getBarrageSuccess, so an exception thrown by the callback
                // itself is logged and reported through getBarrageFail as well.
                try {
                    BarrageModel barrageModel = GsonManager.getModel(BarrageModel.class, s);
                    callback.getBarrageSuccess(barrageModel);
                } catch (Exception e) {
                    // Logged under main module VoiceBarrageLogic, sub-module onResponse, with the
                    // content resolve_data_error, before the failure callback runs.
                    AliyunLogManager.logger().addMainModule("VoiceBarrageLogic").addSubModule("onResponse").addObjContent("resolve_data_error").log();
                    callback.getBarrageFail();
                }
            }

            @Override
            public void onErr(Throwable throwable) {
                callback.getBarrageFail();
            }
        };
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getBScreenRecommend(classId), subscriber);
    }

    public interface IBarrageCallback {
        void getBarrageSuccess(BarrageModel barrageModel);

        void getBarrageFail();
    }
}
