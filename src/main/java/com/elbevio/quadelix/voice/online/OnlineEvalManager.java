/*
 * Runs one live speech evaluation at a time over a WebSocket and reports the outcome through an
 * OnlineEvalListener. init starts an asynchronous switch request, which may load scoring weights
 * and then fetch the access key pair that isOnlineEvalEnable checks. A start call parses the JSON
 * request, sets the endpoint on HelpUtil and opens a socket. onOpen sends a control message, and
 * recording begins only when the server replies "started". PCM chunks from whichever recorder init
 * chose are queued on a single IO thread as binary frames, and stopVoiceEval either sends "end" or
 * closes the socket. Server replies and socket events end in listener callbacks posted to the main
 * thread.
 */
package com.elbevio.quadelix.voice.online;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xol.thread.service.IIOTaskService;
import com.garrora.xol.thread.service.TaskServiceFactory;
import com.garrora.xol.thread.task.RunnableTask;
import com.elbevio.quadelix.voice.recoding.recorder.recording.VoiceManager;
import com.elbevio.quadelix.voice.util.FullLinkTrackUtils;
import com.elbevio.quadelix.voice.ws.EvalResp;
import com.elbevio.quadelix.voice.ws.TalEvalWebsocket;
import com.elbevio.quadelix.voice.ws.sign.HelpUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONObject;

/**
 * Process-wide singleton whose fields are shared by every evaluation; each start call resets the
 * cancel and stop flags and the per-request trace data, while the keys, weights and recorder
 * persist across evaluations.
 */
public class OnlineEvalManager {

    private static final int FRAME_SIZE = 640;
    /**
     * 每帧字节数
     */
    private static final int BYTES_PER_FRAME = 1280;

    private OnlineEvalListener evalListener;
    /**
     * Stays empty until requestKey gets status 0, and is cleared again when the switch response
     * has gray false; isOnlineEvalEnable needs both key fields non-empty.
     */
    private String ACCESS_KEY_ID = "";
    private String ACCESS_KEY_SECRET = "";
    private boolean noiseReduction = false;
    /**
     * Set by cancelVoiceEval and cleared by each start call; while it is set, the success and
     * failure callbacks are skipped.
     */
    private boolean isCanceledEval = false;
    private String businessType;
    private String traceId;
    private String evalString;
    private IIOTaskService wsIOService;
    /**
     * Written by the caller's stop call and read in the recorder's volume callback, which may run
     * on another thread, hence volatile; cleared again by each start call.
     */
    private volatile boolean stopping = false;
    private final byte[] frameBuffer = new byte[BYTES_PER_FRAME];
    /** The evaluation server's address; a setting, so a run can point it at another server. */
    public static String evalHost = "wss://speech-eval.example";
    public static final String SP_ONLINE_EVAL_ID_KEY = "ONLINE_EVAL_ID";
    public static final String SP_ONLINE_EVAL_SECRET_KEY = "ONLINE_EVAL_SECRET";
    /**
     * Each weight defaults to 1.0 and is replaced from the switch response's onlineEvalWeight
     * object. The weights are sent only when the English request sets none of the four.
     */
    public float pronWeight = 1.0f; //发音准度权重
    public float fluencyWeight = 1.0f; //流利度权重
    public float integrityWeight = 1.0f; //完整度权重
    public float volumeWeight = 1.0f; //音量权重

    /**
     * Written by both start methods but not read in this class; createWebSocket takes the language
     * as its own parameter instead.
     */
    private boolean isEnEval = true;
    private VoiceManager voiceManager;
    private OutAudioManager outAudioManager;
    /**
     * Holds 3 until init runs; useCustomCloudControl passes it to requestKey.
     */
    private int mVariantMode = 3;
    /**
     * When true, requestToInit discards the switch response, so the weights and keys come only
     * from useCustomCloudControl's own key request.
     */
    private boolean useCustomCloudControl = false;

    /**
     * volatile so that the double-checked locking in getInstance never hands out a partly
     * constructed instance.
     */
    private static volatile OnlineEvalManager instance;

    private OnlineEvalManager(){}

    public static OnlineEvalManager getInstance() {
        if (instance == null) {
            synchronized (OnlineEvalManager.class) {
                if (instance == null) {
                    instance = new OnlineEvalManager();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before any start call. It builds exactly one recorder, which the later
     * "voiceManager != null ... else outAudioManager" branches rely on. The switch request is
     * asynchronous, so a start call made before the keys arrive returns silently.
     */
    public void init(Context context, String cityCode, String clientType, int variantMode, boolean useLongLinkAudio){
        mVariantMode = variantMode;
        //创建发送音频数据的IO线程服务
        wsIOService = TaskServiceFactory.createIOService(1);
        //接口请求是否开启在线测评
        requestToInit(cityCode, clientType, variantMode);

        // With long-link audio, voiceManager stays null and OutAudioManager supplies the PCM;
        // otherwise VoiceManager records.
        if(useLongLinkAudio){
            outAudioManager = new OutAudioManager(context, new OutAudioManager.OutAudioListener() {
                @Override
                public void onRecordData(byte[] audioData) {
                    //发送录音数据
                    sendRecordBuffer(audioData);
                }

                @Override
                public void onRecordStart() {
                    if(evalListener != null){
                        Log.d("OnlineEvalManager", "OutAudioManager onRecordStart 通知调用方开始录音");
                        // Listener callbacks are posted to the main thread because recorder
                        // callbacks may arrive on other threads.
                        TaskServiceFactory.createMainService().execute(() -> evalListener.startRecord());
                    }else{
                        Log.d("OnlineEvalManager", "OutAudioManager onRecordStart 录音开始监听为空，无法通知调用方");
                    }
                }

                @Override
                public void onRecordFinish() {
                    Log.d("OnlineEvalManager", "OutAudioManager onRecordFinish 停止录音");
                    if(evalListener != null){
                        TaskServiceFactory.createMainService().execute(() -> {
                            evalListener.onRecordFinish();
                        });
                    }
                }

                @Override
                public void onErr(int code, String message) {
                    Log.d("OnlineEvalManager", "OutAudioManager onErr code:" + code + ",--msg:" + message);
                    if(evalListener != null){
                        TaskServiceFactory.createMainService().execute(() -> {
                            // The numeric code is passed as a string, and the audio path is null
                            // because no file is reported on a recorder error.
                            evalListener.onEvalFailed(code + "", message, null);
                        });
                    }
                    FullLinkTrackUtils.track(traceId, businessType, "使用长链接音频流，录音报错，code：" + code + "，msg：" + message);
                }
            });
        }else{
            //创建VoiceManager
            voiceManager = new VoiceManager(context, true);
            voiceManager.setVoiceListener(new VoiceManager.VoiceListener() {
                @Override
                public void onRecordStart() {
                    super.onRecordStart();
                    if(evalListener != null){
                        Log.d("OnlineEvalManager", "voiceManager onRecordStart 通知调用方开始录音");
                        TaskServiceFactory.createMainService().execute(() -> evalListener.startRecord());
                    }else{
                        Log.d("OnlineEvalManager", "voiceManager onRecordStart 录音开始监听为空，无法通知调用方");
                    }
                }

                @Override
                public void onVolumeDB(double volumeDB) {
                    // Drops volume updates once stopVoiceEval has run, until the next start call
                    // clears the flag.
                    if (stopping) {
                        return;
                    }

                    Log.d("OnlineEvalManager", "voiceManager onVolumeDB :" + volumeDB);

                    if(evalListener != null){
                        TaskServiceFactory.createMainService().execute(() -> evalListener.onVolumeDB(volumeDB));
                    }
                }

                @Override
                public void onRecordFinish() {
                    super.onRecordFinish();
                    Log.d("OnlineEvalManager", "voiceManager onRecordFinish 停止录音");
                    if(evalListener != null){
                        TaskServiceFactory.createMainService().execute(() -> {
                            evalListener.onRecordFinish();
                        });
                    }
                }

                @Override
                public void onRecordData(byte[] pcmData) {
                    // Each chunk is forwarded exactly as the recorder delivers it, without being
                    // cut into fixed-size frames.
                    super.onRecordData(pcmData);
                    // 发送数据
                    sendRecordBuffer(pcmData);
                }

            });
        }
    }

    /**
     * Stores the new socket in the webSocket field. onClosing, onClosed and onFailure compare
     * their socket with this field, so events from a socket replaced by a later start, or dropped
     * by release, are ignored.
     */
    private void createWebSocket(final String evalJsonString, boolean isEnEval) {
        try {
            //开启web socket连接服务
            webSocket = TalEvalWebsocket.createWS(new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    super.onOpen(webSocket, response);
                    // With an empty request no control message is sent, so the server never
                    // replies "started" and recording never begins.
                    if(TextUtils.isEmpty(evalJsonString)){
                        return;
                    }
                    String con = null;
                    //发送测评开始控制消息
                    if(isEnEval){
                        OnlineControlBean controlBean = OnlineControlBean.createWavControlBean(evalJsonString);
                        // The defaults fill in only when all four are null; if the request sets,
                        // say, pron_weight alone, the other three stay null and are left out of
                        // the control message.
                        if(controlBean.assess_ref.pron_weight == null
                                && controlBean.assess_ref.integrity_weight == null
                                && controlBean.assess_ref.fluency_weight == null
                                && controlBean.assess_ref.volume_weight == null){
                            controlBean.assess_ref.pron_weight = pronWeight;
                            controlBean.assess_ref.integrity_weight = integrityWeight;
                            controlBean.assess_ref.fluency_weight = fluencyWeight;
                            controlBean.assess_ref.volume_weight = volumeWeight;
                        }
                        con = GsonUtil.gson().toJson(controlBean);
                    }else{
                        OnlineCnControlBean controlBean = OnlineCnControlBean.createWavControlBean(evalJsonString);
                        con = GsonUtil.gson().toJson(controlBean);
                    }
                    webSocket.send(con);
                    Log.d("OnlineEvalManager", "webSocket onOpen 建立web socket连接成功，发送控制消息:" + con);
                    FullLinkTrackUtils.track(traceId, businessType, "在线评测，建立web socket连接成功，发送控制消息："+con);
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    super.onMessage(webSocket, text);
                    Log.d("OnlineEvalManager",  "webSocket onMessage 收到测评服务端数据 text:" + text);
                    // fromJson returns null for empty text, and the check below skips such a
                    // reply.
                    EvalResp evalResp = GsonUtil.gson().fromJson(text, EvalResp.class);
                    if(evalResp != null){
                        // The "started" reply is the only trigger for recording in this class, and
                        // the request's noise_reduction flag is passed to whichever recorder
                        // exists.
                        if(evalResp.isStarted()){
                            //开始发送音频数据，开始录音
                            TaskServiceFactory.createMainService().execute(() -> {
                                Log.d("OnlineEvalManager", "webSocket onMessage 开始录音....noiseReduction--:"+noiseReduction);
                                if(voiceManager != null){
                                    voiceManager.startRecordAudio(noiseReduction);
                                }else if(outAudioManager != null){
                                    outAudioManager.start(noiseReduction);
                                }
                            });
                        }else if(evalResp.isFinish() && (evalResp.getCode().toString().equals("20000")
                                                    || evalResp.getCode().toString().equals("300701702")
                                                    || evalResp.getCode().toString().equals("300701701"))){
                            //测评完成，返回
                            if(voiceManager != null && VoiceManager.ISRECORDING){
                                voiceManager.stopRecordAudio();
                            }else if(outAudioManager != null){
                                outAudioManager.stop();
                            }
                            if(!isCanceledEval && evalListener != null){
                                Log.d("OnlineEvalManager", "webSocket onMessage 测评完成，返回原始结果："+text);
                                final String audioLocalPath;
                                if(voiceManager != null){
                                    audioLocalPath = voiceManager.getFinalFilePath();
                                }else{
                                    // outAudioManager is non-null here because init created
                                    // exactly one of the two recorders.
                                    audioLocalPath = outAudioManager.getFinalFilePath();
                                }

                                Log.d("OnlineEvalManager", "webSocket onMessage 测评完成，audioLocalPath："+audioLocalPath);
                                // The result is handed to the caller with the eval_type marker
                                // added by addEvalType.
                                TaskServiceFactory.createMainService().execute(() -> evalListener.onEvalSuccess(addEvalType(text), audioLocalPath));
                            }else{
                                Log.d("OnlineEvalManager", "webSocket onMessage 测评完成，结果监听为空,无法回调结果");
                            }
                            FullLinkTrackUtils.track(traceId, businessType, "在线评测完成："+text);
                        }else if(evalResp.getCode().toString().startsWith("300")){
                            //失败，关闭音频流
                            if(voiceManager != null){
                                // On this path VoiceManager is stopped whether or not its
                                // recording flag is set.
                                voiceManager.stopRecordAudio();
                            }else if(outAudioManager != null){
                                outAudioManager.stop();
                            }
                            Log.d("OnlineEvalManager", "webSocket onMessage 测评失败："+evalResp.getCode());
                            // This one code gets a fixed message, while every other failure code
                            // passes the server's msg through.
                            if(evalResp.getCode().toString().equals("300701706")) {
                                if(!isCanceledEval && evalListener != null){
                                    TaskServiceFactory.createMainService().execute(() -> {
                                        final String audioLocalPath;
                                        if(voiceManager == null){
                                            // The path falls back to an empty string when neither
                                            // recorder exists.
                                            audioLocalPath = outAudioManager != null ? outAudioManager.getFinalFilePath() : "";
                                        }else{
                                            audioLocalPath = voiceManager.getFinalFilePath();
                                        }
                                        evalListener.onEvalFailed(evalResp.getCode().toString(), "声音太小，请重试", audioLocalPath);
                                    });
                                }
                                FullLinkTrackUtils.track(traceId, businessType, "评测完成：声音太小，请重试");
                            }else{
                                if(!isCanceledEval && evalListener != null){
                                    TaskServiceFactory.createMainService().execute(() -> {
                                        final String audioLocalPath;
                                        if(voiceManager == null){
                                            audioLocalPath = outAudioManager != null ? outAudioManager.getFinalFilePath() : "";
                                        }else{
                                            audioLocalPath = voiceManager.getFinalFilePath();
                                        }
                                        evalListener.onEvalFailed(evalResp.getCode().toString(), evalResp.getMsg(), audioLocalPath);
                                        FullLinkTrackUtils.track("","在线测评失败", "在线测评失败："+evalResp.getCode().toString()+":"+evalResp.getMsg());
                                    });
                                }
                            }
                        }
                    }

                }

                // Binary frames from the server are ignored; results arrive only as text.
                @Override
                public void onMessage(WebSocket webSocket, ByteString bytes) {
                    super.onMessage(webSocket, bytes);

                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    super.onClosing(webSocket, code, reason);
                    // Events from a socket that is no longer the current one are dropped, so an
                    // old connection cannot end a newer evaluation.
                    if(webSocket != OnlineEvalManager.this.webSocket){
                        return;
                    }
                    Log.d("OnlineEvalManager", "webSocket onClosing reason:"+reason+"---code:"+code);
                    if(voiceManager != null && VoiceManager.ISRECORDING){
                        voiceManager.stopRecordAudio();
                    }else if(outAudioManager != null){
                        outAudioManager.stop();
                    }
                    // "no audio sent" is the reason closeWebSocket uses, so a close started by
                    // stopVoiceEval when nothing was recorded raises no failure. Any other reason
                    // is parsed as an EvalResp, and codes 20000 and 300701702 are not reported as
                    // failures.
                    if(!TextUtils.isEmpty(reason) && !reason.contains("no audio sent")) {
                        try{
                            EvalResp evalResp = GsonUtil.gson().fromJson(reason, EvalResp.class);
                            if(evalResp != null){
                                if(!evalResp.getCode().toString().equals("20000")
                                        && !evalResp.getCode().toString().equals("300701702")){
                                    //返回业务异常码，不是测评成功时，需要通知失败
                                    FullLinkTrackUtils.track(traceId, businessType, "webSocket onClosing reason:" + reason);
                                    if(!isCanceledEval && evalListener != null){
                                        TaskServiceFactory.createMainService().execute(() -> {
                                            evalListener.onEvalFailed("-1", "webSocket onClosing reason:" + reason, "");
                                        });
                                    }
                                }
                            }
                        }catch (Exception e){
                            //解析失败说明不是业务code的相关错误
                            Log.d("OnlineEvalManager", "webSocket onClosing reason parse failed:"+e.getMessage());
                        }
                    }
                }

                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    super.onClosed(webSocket, code, reason);
                    if(webSocket != OnlineEvalManager.this.webSocket){
                        return;
                    }
                    Log.d("OnlineEvalManager","webSocket onClosed reason:"+reason);
                    if(voiceManager != null && VoiceManager.ISRECORDING){
                        voiceManager.stopRecordAudio();
                    }else if(outAudioManager != null){
                        outAudioManager.stop();
                    }
                    // Unlike onClosing, any non-empty reason other than the "no audio sent" marker
                    // is reported as a failure without being parsed.
                    if(!TextUtils.isEmpty(reason) && !reason.contains("no audio sent")) {
                        FullLinkTrackUtils.track(traceId, businessType, "webSocket onClosed reason:" + reason);
                        if(!isCanceledEval && evalListener != null){
                            TaskServiceFactory.createMainService().execute(() -> {
                                evalListener.onEvalFailed("-1", "webSocket onClosed reason:"+reason, "");
                            });
                        }
                    }
                }

                // Covers both a failed handshake and a connection that drops later. The recorder
                // is stopped so that no further chunks are queued for a broken socket.
                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    super.onFailure(webSocket, t, response);
                    if(webSocket != OnlineEvalManager.this.webSocket){
                        return;
                    }
                    Log.d("OnlineEvalManager", "webSocket onFailure 建立websocket连接失败:"+t.getMessage());
                    if(voiceManager != null && VoiceManager.ISRECORDING){
                        voiceManager.stopRecordAudio();
                    }else if(outAudioManager != null){
                        outAudioManager.stop();
                    }
                    if(!isCanceledEval && evalListener != null){
                        TaskServiceFactory.createMainService().execute(() -> {
                            evalListener.onEvalFailed("-1", "建立websocket连接失败:"+t.getMessage(), "");
                        });
                    }
                    FullLinkTrackUtils.track(traceId, businessType, "webSocket onFailure 建立websocket连接失败:"+t.getMessage());
                }
            });
        }catch (Exception e){
            if(voiceManager != null && VoiceManager.ISRECORDING){
                voiceManager.stopRecordAudio();
            }else if(outAudioManager != null){
                outAudioManager.stop();
            }
            if(!isCanceledEval && evalListener != null){
                TaskServiceFactory.createMainService().execute(() -> {
                    evalListener.onEvalFailed("-1", "建立websocket连接失败:"+e.getMessage(), "");
                });
            }
        }
    }

    /**
     * The socket is captured when the chunk is queued, so a later start or release does not
     * redirect chunks already queued. A chunk is dropped silently when there is no socket or IO
     * service, and a send error is only logged.
     */
    private void sendRecordBuffer(final byte[] data){
        final WebSocket ws = webSocket;
        if(ws != null && wsIOService != null){
            //在IO线程发送
            wsIOService.execute(new RunnableTask("websocket"){
                @Override
                public void runTask() {
                    try{
                        ws.send(ByteString.of(data));
                    }catch (Exception e){
                        Log.d("OnlineEvalManager", "发送音频数据失败: " + e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Runs on the same single-thread service as the audio sends, so "end" goes out after every
     * chunk queued before it.
     */
    private void sendEndEvalOnline(){
        final WebSocket ws = webSocket;
        if(ws != null && wsIOService != null){
            wsIOService.execute(new RunnableTask("websocket"){
                @Override
                public void runTask() {
                    ws.send("end");
                }
            });
        }
    }

    /**
     * 设置测评结果监听
     * @param listener
     */
    public void setEvalListener(OnlineEvalListener listener){
        this.evalListener = listener;
    }


    /**
     * 开始英文在线测评
     * @param evalString
     */
    public void startEnVoiceEval(String evalString){
        // Without both keys the request is ignored and no listener callback fires.
        if(!isOnlineEvalEnable()){
            return;
        }
        Log.d("OnlineEvalManager", "startEnVoiceEval 开始英文在线测评："+evalString);
        isEnEval = true;
        isCanceledEval = false;
        stopping = false;
        this.evalString = evalString;

        // new JSONObject throws for text that is not a JSON object, which leads to the "-2"
        // failure below.
        try{
            JSONObject evalObject = new JSONObject(evalString);
            // optString gives "" and optBoolean gives false when a key is absent, so tracing and
            // noise reduction still work for a minimal request.
            traceId = evalObject.optString("traceId");
            noiseReduction = evalObject.optBoolean("noise_reduction");

            businessType = evalObject.optString("businessType");
            FullLinkTrackUtils.track(traceId, businessType, outAudioManager != null ? "使用长链接录音，开始英文在线评测："+evalString : "开始英文在线评测："+evalString);
            // HelpUtil.URL is static and overwritten by each start call; the English path differs
            // from the Chinese one below.
            HelpUtil.URL = evalHost + "/aispeech/evl-realtime/en-standard-long";
            createWebSocket(evalString, true);
        }catch (Exception e){
            e.printStackTrace();
            //测评参数解析失败
            Log.d("OnlineEvalManager", "startEnVoiceEval 开始测评 测评参数解析失败："+e.getMessage());
            FullLinkTrackUtils.track(traceId, businessType, "开始在线评测，参数解析失败：原数据"+evalString+"---报错信息："+e.getMessage());
            if(!isCanceledEval && evalListener != null){
                // This failure is called directly on the caller's thread, not posted to the main
                // thread as socket failures are.
                evalListener.onEvalFailed("-2", "测评参数解析失败: " + e.getMessage(), "");
            }
        }
    }


    /**
     * 开始中文在线测评
     * @param evalString
     */
    public void startCnVoiceEval(String evalString){
        if(!isOnlineEvalEnable()){
            return;
        }
        Log.d("OnlineEvalManager", "startCnVoiceEval 开始中文在线测评："+evalString);
        isEnEval = false;
        isCanceledEval = false;
        stopping = false;
        this.evalString = evalString;
        try{
            JSONObject evalObject = new JSONObject(evalString);
            traceId = evalObject.optString("traceId");
            noiseReduction = evalObject.optBoolean("noise_reduction");

            businessType = evalObject.optString("businessType");
            HelpUtil.URL = evalHost + "/aispeech/evl-realtime/zh-standard";
            FullLinkTrackUtils.track(traceId, businessType, outAudioManager != null ? "使用长链接录音，开始中文在线评测："+evalString : "开始中文在线评测："+evalString);
            createWebSocket(evalString, false);

        }catch (Exception e){
            e.printStackTrace();
            //测评参数解析失败
            Log.d("OnlineEvalManager", "startCnVoiceEval 开始中文测评 测评参数解析失败："+e.getMessage());
            FullLinkTrackUtils.track(traceId, businessType, "开始在线评测，参数解析失败：原数据"+evalString+"---报错信息："+e.getMessage());
            if(!isCanceledEval && evalListener != null){
                evalListener.onEvalFailed("-2", "测评参数解析失败: " + e.getMessage(), "");
            }
        }
    }

    /**
     * If recording was running, it sends "end" so the server finishes scoring the audio it already
     * has; otherwise it closes the socket with the "no audio sent" reason, which the close
     * handlers do not treat as a failure.
     */
    public void stopVoiceEval(){
        stopping = true;
        // Read before the recorders are stopped below, so it reflects whether recording was
        // running when stop was requested; && binds tighter than ||, so each recorder is checked
        // with its own flag.
        boolean needSendEnd = voiceManager != null && VoiceManager.ISRECORDING
                || outAudioManager != null && OutAudioManager.ISRECORDING;
        if(voiceManager != null){
            voiceManager.stopRecordAudio();
        }else if(outAudioManager != null){
            outAudioManager.stop();
        }
        if(needSendEnd){
            sendEndEvalOnline();
        }else{
            closeWebSocket();
        }
        FullLinkTrackUtils.track(traceId, businessType, "停止在线评测");
    }

    private void closeWebSocket(){
        if(webSocket != null){
            webSocket.close(1000, "no audio sent");
        }
    }

    /**
     * The flag is set before stopVoiceEval, so server or close events that follow are not reported
     * as success or failure. onEvalCancel is called on the caller's thread whether or not an
     * evaluation was running.
     */
    public void cancelVoiceEval(){
        isCanceledEval = true;
        stopVoiceEval();
        if(evalListener != null){
            evalListener.onEvalCancel();
        }
        FullLinkTrackUtils.track(traceId, businessType, "取消在线评测");
    }

    /**
     * Affects only the VoiceManager path; with long-link audio the call does nothing.
     */
    public void setSaveWavFilePath(String savePath){
        if(voiceManager != null){
            voiceManager.setCustomerWavFilePath(savePath);
        }
    }

    public boolean isOnlineEvalEnable(){
        return !TextUtils.isEmpty(ACCESS_KEY_ID) && !TextUtils.isEmpty(ACCESS_KEY_SECRET);
    }

    /**
     * Nulling the field makes later audio and "end" sends drop silently, and the listener then
     * ignores events from the released socket because it no longer matches the field.
     */
    public void release(){
        if(voiceManager != null){
            voiceManager.release();
        }
        if(webSocket != null){
            webSocket.cancel();
            webSocket.close(1000,"主动取消释放资源");
            webSocket = null;
        }
        if(outAudioManager != null){
            outAudioManager.destroy();
        }
    }

    /**
     * Set by createWebSocket and cleared only by release, and read by the send helpers and the
     * listener's stale-socket checks.
     */
    private WebSocket webSocket;

    /**
     * 使用自定义云控
     * @param use
     */
    public void useCustomCloudControl(boolean use){
        this.useCustomCloudControl = use;
        if(use && !isOnlineEvalEnable()){
            requestKey(mVariantMode);
        }
    }

    /**
     * For a result such as {"data":{"score":90}}, the data object gains "eval_type":1. If the text
     * is not JSON or has no "data" object, the exception is swallowed and the original text is
     * returned unchanged.
     */
    private String addEvalType(String result){
        try{
            //在原始评测结果中添加在线评测标记：eval_type: 1
            JSONObject resultJsonObject = new JSONObject(result);
            JSONObject dataJsonObject = resultJsonObject.getJSONObject("data");
            dataJsonObject.put("eval_type",1);
            return resultJsonObject.toString();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 初始化获取开启在线测评接口
     */
    private void requestToInit(String cityCode, String clientType, int variantMode){
        FullLinkTrackUtils.track("", "初始化", "在线测评sdk初始化,请求是否开启在线测评接口：clientType："+ clientType +",cityCode:"+cityCode);
        NetHelper.getInstance().requestIsOpenOnlineEval(cityCode, clientType, variantMode, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("OnlineEvalManager", "----requestIsOpenOnlineEval--:"+e.getMessage());
                FullLinkTrackUtils.track("", "初始化", "在线测评sdk初始化,获取是否开启在线测评接口失败："+e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.d("OnlineEvalManager", "-----requestIsOpenOnlineEval---response--:"+response);
                //打开自定义云控开关时，不再走默认的云控
                if(useCustomCloudControl){
                    FullLinkTrackUtils.track("", "初始化", "在线测评sdk初始化，使用自定义云控，跳过默认云控接口");
                    response.close();
                    return;
                }
                // Only a 200 response is parsed; any other status is traced and its response
                // closed.
                if(response.code() == 200){
                    if(response.body() != null){
                        String result = response.body().string();
                        Log.d("OnlineEvalManager", "-----requestIsOpenOnlineEval---:"+result);
                        FullLinkTrackUtils.track("", "初始化", "在线测评sdk初始化,获取是否开启在线测评接口返回："+result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // gray false clears both keys, which switches online evaluation off
                            // even if keys were loaded before.
                            boolean gray = jsonObject.optBoolean("gray");
                            if(gray){
                                FullLinkTrackUtils.track("", "初始化", "在线测评sdk初始化,开启在线测评");
                                JSONObject weightObject = jsonObject.optJSONObject("onlineEvalWeight");
                                if(weightObject != null){
                                    // Each weight missing from the object falls back to 1.0 on its
                                    // own, so a partial object changes only the weights it names.
                                    fluencyWeight = (float) weightObject.optDouble("fluencyWeight", 1.0d);
                                    pronWeight = (float) weightObject.optDouble("pronWeight", 1.0d);
                                    volumeWeight = (float) weightObject.optDouble("volumeWeight", 1.0d);
                                    integrityWeight = (float) weightObject.optDouble("integrityWeight", 1.0d);
                                }
                                // The key pair is fetched only after the switch reports on, so
                                // evaluation stays disabled until that second request succeeds.
                                requestKey(variantMode);
                            }else{
                                ACCESS_KEY_ID = "";
                                ACCESS_KEY_SECRET = "";
                                FullLinkTrackUtils.track("", "初始化", "在线测评sdk初始化,关闭在线测评");
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            FullLinkTrackUtils.track("", "初始化", "在线测评sdk初始化，获取是否开启在线测评接口解析返回数据失败："+e.getMessage());
                        }
                    }
                }else{
                    FullLinkTrackUtils.track("", "初始化", "在线测评sdk初始化，获取是否开启在线测评接口失败："+response.code());
                    response.close();
                }
            }
        });
    }

    /**
     * 获取测评key
     */
    private void requestKey(int variantMode){
        NetHelper.getInstance().requestEvalKey(variantMode, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("OnlineEvalManager", "-----requestEvalKey---onFailure--:"+call.toString());
                FullLinkTrackUtils.track("", "初始化", "在线测评sdk初始化,获取key接口失败："+e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.d("OnlineEvalManager", "-----requestEvalKey---response--:"+response.toString());
                if(response.code() == 200){
                    if(response.body() != null){
                        String result = response.body().string();
                        Log.d("OnlineEvalManager", "-----requestEvalKey---:"+result);
                        FullLinkTrackUtils.track("", "初始化", "在线测评sdk获取key接口返回："+result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int status = jsonObject.getInt("status");
                            String msg = jsonObject.getString("msg");
                            if(status == 0){
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                ACCESS_KEY_ID = XesSafeSystemUtils.Companion.decryptByAes(dataObject.getString("param1"));
                                ACCESS_KEY_SECRET = XesSafeSystemUtils.Companion.decryptByAes(dataObject.getString("param2"));
                                HelpUtil.ACCESS_KEY_ID = ACCESS_KEY_ID;
                                HelpUtil.ACCESS_KEY_SECRET = ACCESS_KEY_SECRET;
                                FullLinkTrackUtils.track("", "初始化", "在线测评sdk初始化成功");
                            }else{
                                FullLinkTrackUtils.track("", "初始化", "在线测评sdk初始化，获取key接口失败："+msg);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            FullLinkTrackUtils.track("", "初始化", "在线测评sdk初始化，获取key接口解析返回数据失败："+e.getMessage());
                        }
                    }
                }else{
                    FullLinkTrackUtils.track("", "初始化", "在线测评sdk初始化，获取key接口失败："+response.code());
                    response.close();
                }
            }
        });
    }
}
