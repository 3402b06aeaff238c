/*
 * Singleton that records audio, can upload the recording, and asks a remote service to recognize
 * speech, reporting each result through callbacks. init stores the access id, secret and uid that
 * every recognition request carries, and it sets up the upload manager. startRecord sets whether
 * finishRecord will upload; finishRecord stops the recording and returns the local path and, when
 * uploaded, the remote URL. recognizeLocal uploads a file and then requests recognition, while
 * recognizeNet requests recognition for a URL that is already uploaded. release frees the recorder
 * and deletes temporary wav files.
 */
package com.elbevio.quadelix.voice;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.garrora.aliyun.AliyunUploadManager;
import com.garrora.xes.xesapm.TalApm;
import com.elbevio.quadelix.voice.recoding.recorder.recording.VoiceManager;
import com.elbevio.quadelix.voice.recognition.NetHelper;
import com.elbevio.quadelix.voice.recognition.RecognizeResponseBean;
import com.elbevio.quadelix.voice.recognition.Util;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * TalSpeechRecognitionManager
 *
 * @projectName XesQuadeLix
 */
public class TalSpeechRecognitionManager {

    /**
     * Volatile so that the double-checked locking in getInstance never lets another thread see a
     * half-built instance.
     */
    private static volatile TalSpeechRecognitionManager instance = null;

    /**
     * Created by init or lazily by startRecord, and set to null by release.
     */
    private VoiceManager voiceManager;
    /**
     * Stored by finishRecord and cleared by releaseResource. The listeners call the callback
     * parameters they captured, not these fields.
     */
    private RecordCallback recordCallback;
    private RecognitionCallback recognitionCallback;
    private String accessId;
    private String accessSecret;
    /**
     * Written by startRecord and read by the next finishRecord; it defaults to true until
     * startRecord sets it.
     */
    private boolean needUploadAudio = true;  //标识录音后是否需要上传
    private boolean isDebug;
    private String uid;


    private TalSpeechRecognitionManager() {
    }

    public static TalSpeechRecognitionManager getInstance() {
        // The unlocked check skips synchronization once the instance exists; the second check
        // stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (TalSpeechRecognitionManager.class) {
                if (instance == null) {
                    instance = new TalSpeechRecognitionManager();
                }
            }
        }
        return instance;
    }


    /**
     * 初始化
     */
    public void init(Application application, String accessId, String accessSecret,String uid, String ossBasePath, boolean isDebug) {
        // Replaces any recorder from an earlier init call.
        voiceManager = new VoiceManager(application, false);
        this.accessId = accessId;
        this.accessSecret = accessSecret;
        this.isDebug = isDebug;
        this.uid = uid;
        // finishRecord and recognizeLocal upload through this manager, so they depend on this
        // call.
        AliyunUploadManager.getInstance().init(application, isDebug, ossBasePath);
        logAndTrack("--初始化--accessId：" + accessId + ",ossBasePath:" + ossBasePath
                + ",isDebug:" + isDebug);
    }

    /**
     * 开始录音
     *
     * @param needUploadAudio 是否需要上传音频文件
     */
    public void startRecord(boolean needUploadAudio) {
        this.needUploadAudio = needUploadAudio;

        if (voiceManager == null)
        {//如果未调用初始化接口，使用TalVoiceEvalManager的Context创建
            // Lets recording work without init, using the context of the evaluation manager
            // singleton.
            voiceManager = new VoiceManager(TalVoiceEvalManager.getInstance().getContext(), false);
        }
        voiceManager.startRecordAudio(false);
        logAndTrack("开始录音");
    }

    /**
     * 是否正在录音
     */
    public static boolean isRecording() {
        // Static, so it reads the recorder's global flag and works even before init.
        return VoiceManager.ISRECORDING;
    }

    /**
     * 停止录音并将录音文件上传至oss
     */
    public void finishRecord(final RecordCallback recordVoiceCallback) {
        this.recordCallback = recordVoiceCallback;
        if (voiceManager != null) {
            // Returns without calling the callback when nothing is being recorded, for example on
            // a second finishRecord call.
            if (voiceManager.getRecordStatus() != VoiceManager.RecordStatus.RECORD) {
                return;
            }
            //正在录音
            voiceManager.stopRecordAudio();
            // Read after stopping so that the path refers to the finished file.
            final String filePath = voiceManager.getFilePath();
            logAndTrack("录音结束，本地语音文件路径：" + filePath);
            if (needUploadAudio) {
                logAndTrack("开始上传音频文件：" + filePath);
                // The upload runs asynchronously; on success the callback gets both the local path
                // and the uploaded URL.
                AliyunUploadManager.getInstance().uploadFile(filePath, AliyunUploadManager.FileType.AUDIO, new AliyunUploadManager.PostResultListener() {

                    @Override
                    public void onSuccess(String url) {
                        logAndTrack("音频文件上传成功：" + url);
                        if (recordVoiceCallback!=null){
                            recordVoiceCallback.onSuccess(filePath,url);
                        }
                    }

                    @Override
                    public void onFailure() {
                        if (recordVoiceCallback != null) {
                            recordVoiceCallback.onErr("音频上传失败");
                        }
                        logAndTrack("音频文件上传失败：" + filePath);
                    }

                    // Path notifications from the uploader are ignored.
                    @Override
                    public void path(String path) {

                    }
                });
            }else {
                if (recordVoiceCallback != null) {
                    // No upload was requested, so only the local path is returned and the URL is
                    // null.
                    recordVoiceCallback.onSuccess(filePath,null);
                }
            }
        } else {
            // Reached when neither init nor startRecord has run, or after release.
            if (recordVoiceCallback != null) {
                recordVoiceCallback.onErr("没初始化或没有开始录音");
            }
            logAndTrack("没初始化或没有开始录音");
        }

    }


    /**
     * 语音信息识别 本地文件
     *
     * @param audioLocalFilePath 音频文件本地路径
     * @param functionType       功能性质
     * @param callback           回调
     */
    public void recognizeLocal( final String audioLocalFilePath, final int functionType, final RecognitionCallback callback) {
        this.recognitionCallback = callback;
        logAndTrack("开始上传音频文件：" + audioLocalFilePath);
        // Recognition starts only after the upload succeeds, because the request needs the
        // uploaded URL.
        AliyunUploadManager.getInstance().uploadFile(audioLocalFilePath, AliyunUploadManager.FileType.AUDIO, new AliyunUploadManager.PostResultListener() {
            @Override
            public void onSuccess(final String uploadFilePath) {

                logAndTrack("音频文件上传成功：" + uploadFilePath);

                // The duration is divided by 1000 in integer math and truncated, so 2500 becomes
                // 2. The size in KB is also truncated to an int.
                int duration = (int) (Util.getAudioDuration(audioLocalFilePath) / 1000);
                int size = (int) Util.getFileSizeKB(audioLocalFilePath);
                logAndTrack("开始请求识别--uid："+uid+",audioUrl:" + uploadFilePath + ",fileType:wav,audioFileDuration:" + duration + ",fileSize:" + size
                        + ",functionType:" + functionType + ",accessid:" + accessId
                        + ",isDebug:" + isDebug);
                // The file type is always sent as "wav", whatever the file holds.
                NetHelper.getInstance().requestRecognize(uid, uploadFilePath, "wav",
                        duration, size, functionType, accessId, accessSecret, isDebug,
                        new okhttp3.Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                if (callback != null) {
                                    callback.onErr("请求语音识别失败：" + e);
                                }
                                logAndTrack("请求语音识别失败：" + e);
                            }

                            @Override
                            public void onResponse(Call call, Response response) throws IOException {
                                // Only HTTP 200 is parsed; any other code reports the status
                                // message.
                                if (response.code() == 200) {
                                    if (response.body() != null) {
                                        // string() reads the whole body at once, which can be done
                                        // only one time per response.
                                        String res = response.body().string();
                                        logAndTrack("请求语音识别接口响应：" + res);
                                        Gson gson = new Gson();
                                        RecognizeResponseBean responseBean = null;
                                        try {
                                            // When parsing fails, responseBean stays null and
                                            // control falls to the error branch below.
                                            responseBean = gson.fromJson(res, RecognizeResponseBean.class);
                                        } catch (JsonParseException e) {
                                            logAndTrack("请求语音识别接口响应解析失败：" + e);
                                        }
                                        // Either errorCode 0 or status "0" counts as success, when data is present.
                                        if (responseBean != null && responseBean.data != null && (responseBean.errorCode == 0 || "0".equals(responseBean.status)))
                                        {
                                            if (callback != null) {
                                                // A missing conclusionType is reported as -1.
                                                callback.onSuccess(uploadFilePath,responseBean.data.content,responseBean.data.conclusionType==null?-1:responseBean.data.conclusionType);
                                            }
                                            logAndTrack("请求语音识别成功");
                                        }
                                        else
                                        {
                                            // When parsing failed, the message text ends in
                                            // "null".
                                            if (callback!=null){ callback.onErr("请求语音识别失败："+(responseBean == null ? null : responseBean.msg)); }
                                            logAndTrack("请求语音识别失败："+(responseBean == null ? null : responseBean.msg));
                                        }
                                    }
                                    else
                                    {
                                        if (callback!=null){ callback.onErr("请求语音识别失败,response body为空"); }
                                        logAndTrack("请求语音识别失败,response body为空");
                                    }
                                }
                                else
                                {
                                    if (callback!=null){ callback.onErr("请求语音识别失败："+response.message()); }
                                    logAndTrack("请求语音识别失败："+response.message());
                                    // Closes the non-200 response so its connection is released.
                                    response.close();
                                }
                            }
                        });
            }

            @Override
            public void onFailure() {
                // An upload failure ends the flow before any recognition request is made.
                if (callback != null) {
                    callback.onErr("音频上传失败");
                }
            }

            @Override
            public void path(String path) {

            }
        });

    }


    /**
     * 语音信息识别，网络录音文件
     *
     * @param audioNetFileUrl    音频文件地址
     * @param audioFileDuration  音频文件时长秒
     * @param audioFileSize      音频文件大小kb
     * @param functionType       功能性质
     * @param callback           回调
     */
    public void recognizeNet(final String audioNetFileUrl, final int audioFileDuration, int audioFileSize, final int functionType, final RecognitionCallback callback) {
        this.recognitionCallback = callback;

        logAndTrack("开始请求识别--uid："+uid+",audioUrl:" + audioNetFileUrl + ",fileType:wav,audioFileDuration:" + audioFileDuration + ",fileSize:" + audioFileSize
                + ",functionType:" + functionType + ",accessid:" + accessId
                + ",isDebug:" + isDebug);
        // Same handling as recognizeLocal, except the caller supplies the URL, duration and size,
        // so nothing is uploaded or measured here.
        NetHelper.getInstance().requestRecognize(uid, audioNetFileUrl, "wav",
                audioFileDuration, audioFileSize, functionType, accessId, accessSecret, isDebug,
                new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (callback != null) {
                            callback.onErr("请求语音识别失败：" + e);
                        }
                        logAndTrack("请求语音识别失败：" + e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                String res = response.body().string();
                                logAndTrack("请求语音识别接口响应：" + res);
                                Gson gson = new Gson();
                                RecognizeResponseBean responseBean = null;
                                try {
                                    responseBean = gson.fromJson(res, RecognizeResponseBean.class);
                                } catch (JsonParseException e) {
                                    logAndTrack("请求语音识别接口响应解析失败：" + e);
                                }
                                if (responseBean != null && responseBean.data != null && (responseBean.errorCode == 0 || "0".equals(responseBean.status)))
                                {
                                    if (callback != null) {
                                        // Success reports the URL that the caller passed in.
                                        callback.onSuccess(audioNetFileUrl,responseBean.data.content,responseBean.data.conclusionType==null?-1:responseBean.data.conclusionType);
                                    }
                                    logAndTrack("请求语音识别成功");
                                }
                                else
                                {
                                    if (callback!=null){ callback.onErr("请求语音识别失败："+(responseBean == null ? null : responseBean.msg)); }
                                    logAndTrack("请求语音识别失败："+(responseBean == null ? null : responseBean.msg));
                                }
                            }
                            else
                            {
                                if (callback!=null){ callback.onErr("请求语音识别失败,response body为空"); }
                                logAndTrack("请求语音识别失败,response body为空");
                            }
                        }
                        else
                        {
                            if (callback!=null){ callback.onErr("请求语音识别失败："+response.message()); }
                            logAndTrack("请求语音识别失败："+response.message());
                            response.close();
                        }
                    }
                });

    }

    /**
     * 使用完毕释放资源
     */
    public void release() {
        // Nulling the recorder after releasing it makes the next startRecord build a fresh one.
        releaseResource();
        voiceManager = null;
    }

    private void releaseResource() {
        if (voiceManager != null) {
            voiceManager.release();
        }
        recordCallback = null;
        recognitionCallback = null;
        // Static cleanup that deletes the recorder's temporary wav files, even when no recorder
        // exists.
        VoiceManager.clearTemporaryWavFiles();


    }

    /**
     * Always writes to logcat. The message is also sent to TalApm as a one-entry map keyed by the
     * class name, but only once TalApm is initialized.
     */
    private void logAndTrack(String log){
        Log.d("TalSpeechRecognitionManager",log);
        if (TalApm.isInitialized()) {
            HashMap<String, String> logStatus = new HashMap<>();
            logStatus.put("TalSpeechRecognitionManager", log);
            TalApm.reportRealTimeLog(logStatus);
        }

    }
    /**
     * 录音回调
     */
    public interface RecordCallback {


        /**
         * 失败
         */
        void onErr(String msg);


        /**
         * 成功 返回语音文件链接
         */
        void onSuccess(String localPath,String mUrl);

    }

    /**
     * 录音识别回调
     */
    public interface RecognitionCallback {

        /**
         * 识别成功返回结果
         */
        void onSuccess(String audioNetFileUrl, String content, int conclusionType);


        /**
         * 失败
         */
        void onErr(String msg);
    }

}
