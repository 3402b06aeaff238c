/*
 * Singleton front end that records speech and sends it to one of several evaluation back ends: a
 * local recording uploaded and scored through SpeechUploadAndEvalLogic, a websocket that streams
 * recorded buffers and returns a score, OnlineEvalManager's online evaluation, or
 * XianshengVoiceEvalHelper. The init methods must run first, since they create the recorder
 * (VoiceManager or OutAudioManager), register the online listener and set up the helper. A
 * startRecord overload stores the session state (language, content or the JSON recordBundle) and
 * starts recording. onlyStopRecord, a finishRecord overload or evalWithLocalFile then reads that
 * state and reports to the current RecordVoiceCallback. Shared fields such as voiceCallback,
 * isRequired, outTimeDuration and currentTimeFinishRecord carry settings from the finish calls
 * into asynchronous upload callbacks.
 */
package com.elbevio.quadelix.voice;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.garrora.aliyun.AliyunUploadManager;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xol.thread.service.TaskServiceFactory;
import com.garrora.xol.thread.task.RunnableTask;
import com.elbevio.quadelix.voice.online.OnlineEvalListener;
import com.elbevio.quadelix.voice.online.OnlineEvalManager;
import com.elbevio.quadelix.voice.online.OutAudioManager;
import com.elbevio.quadelix.voice.recoding.recorder.recording.VoiceManager;
import com.elbevio.quadelix.voice.util.FullLinkTrackUtils;
import com.elbevio.quadelix.voice.voiceeval.EvalVoiceLog;
import com.elbevio.quadelix.voice.voiceeval.PcmToWavHelper;
import com.elbevio.quadelix.voice.voiceeval.SpeechUploadAndEvalLogic;
import com.elbevio.quadelix.voice.voiceeval.TALVoiceEvalService;
import com.elbevio.quadelix.voice.voiceeval.TALVoiceKey;
import com.elbevio.quadelix.voice.ws.EvalParam;
import com.elbevio.quadelix.voice.ws.EvalResp;
import com.elbevio.quadelix.voice.ws.EvalResult;
import com.elbevio.quadelix.voice.ws.TalEvalWebsocket;
import com.elbevio.quadelix.voice.xiansheng.EvalMode;
import com.elbevio.quadelix.voice.xiansheng.EvalRequestSwitchUtil;
import com.elbevio.quadelix.voice.xiansheng.EvalResultListener;
import com.elbevio.quadelix.voice.xiansheng.XianshengVoiceEvalHelper;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

public class TalVoiceEvalManager {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile TalVoiceEvalManager instance = null;

    /**
     * A timeout of 0 means "no limit" in every success path below, so a new manager delivers
     * results no matter how late they arrive.
     */
    private TalVoiceEvalManager(){
        outTimeDuration = 0L;
    }

    /**
     * Set by init; VoiceManager creation and upLoadAndEval use it, so it is null until init has
     * run.
     */
    private Context context;

    /**
     * Selects the websocket path: sendRecordBuffer, sendEndEvalOnline, finishRecord(boolean, ...)
     * and releaseResource all check it. It is separate from isOnlineEval, which tracks the
     * OnlineEvalManager path.
     */
    private boolean isOnlineMode;

    /**
     * language, type and content are written only by startRecord(Activity, ...). initOnlineEval's
     * onOpen reads them to build the control message, and finishRecord(boolean, ...) reads them
     * for upLoadAndEval.
     */
    private Language language;

    private int type;

    private String content;

    /**
     * init creates exactly one of voiceManager and outAudioManager, depending on useOutAudio. Most
     * methods check voiceManager first and fall back to outAudioManager.
     */
    private VoiceManager voiceManager;

    /**
     * Caller's recorder listener. The OutAudioManager callbacks read this field each time they
     * fire, so replacing or clearing it takes effect at once on that path.
     */
    private VoiceManager.VoiceListener listener;

    private OutAudioManager outAudioManager;

    /**
     * Open only between initOnlineEval and releaseResource in online mode. While it is null,
     * sendRecordBuffer and sendEndEvalOnline do nothing.
     */
    private WebSocket webSocket;

    /**
     * Created by initXS; each evalType 1 branch calls it without a null check, so initXS must have
     * run before such a session.
     */
    public XianshengVoiceEvalHelper xianshengVoiceEvalHelper;

    /**
     * Parameters of the last startRecord(JSONObject...) call. Both finishRecord(JSONObject...)
     * overloads and evalWithLocalFile read evalType, isNoise, languages and content from it, not
     * from their own arguments.
     */
    private JSONObject recordBundle;

    /**
     * Milliseconds, because it is compared with differences of System.currentTimeMillis(). The
     * online listener and finishRecord(JSONObject) read it, and startRecord(JSONObject, callback)
     * resets it to 0.
     */
    private long outTimeDuration;
    /**
     * Gates every OnlineEvalManager callback in initOnline. finishRecord(JSONObject) sets it from
     * finishParams, and startRecord(JSONObject, callback) resets it to true.
     */
    private boolean isRequired = true;
    /**
     * Set to true only in startRecord(JSONObject, callback) when the OnlineEvalManager path is
     * taken. finishRecord(JSONObject) uses it to choose between stopVoiceEval and the local upload
     * flow.
     */
    private boolean isOnlineEval = false;    // 是否在线测评，false:离线，true:在线

    public static TalVoiceEvalManager getInstance() {
        if (instance == null) {
            synchronized (TalVoiceEvalManager.class) {
                if (instance == null) {
                    instance = new TalVoiceEvalManager();
                }
            }
        }
        return instance;
    }

    /**
     * useOutAudio decides which recorder exists for the rest of the session. startRecord(Activity,
     * ...) and the finish methods branch on which of the two fields is non-null. The speech
     * service and the Aliyun uploader are set up in both cases.
     */
    public void init(Context context, TALVoiceKey talVoiceKey, String jsonToken, boolean isOnlineMode, boolean isDebug, boolean useOutAudio) {
        this.context = context;
        this.isOnlineMode = isOnlineMode;
        //是否使用长链接
        if (useOutAudio){
            // This listener forwards only record start and finish to the listener field.
            // onRecordData is empty, so buffers from this recorder never reach sendRecordBuffer.
            outAudioManager = new OutAudioManager(context, new OutAudioManager.OutAudioListener() {
                @Override
                public void onRecordStart() {
                    if (listener != null){
                        listener.onRecordStart();
                    }
                }

                @Override
                public void onRecordFinish() {
                    if (listener != null){
                        listener.onRecordFinish();
                    }
                }

                @Override
                public void onErr(int errCode, String errMsg) {
                    // A recorder error is only tracked here. The listener then receives
                    // onRecordFinish, the same call as a normal stop, so it cannot tell the two
                    // apart.
                    FullLinkTrackUtils.track("", "", "离线评测，使用长链接音频流录音报错，code："+errCode+"，msg："+errMsg);
                    if (listener != null){
                        listener.onRecordFinish();
                    }
                }

                @Override
                public void onRecordData(byte[] buffer) {

                }
            });
        }else {
            voiceManager = new VoiceManager(context, isOnlineMode);
        }
        TALVoiceEvalService.getTalVoiceService().init(context, talVoiceKey);
        AliyunUploadManager.getInstance().init(context, isDebug, jsonToken);
    }

    /**
     * Registers a single listener on the OnlineEvalManager singleton. Calling this again replaces
     * the listener, and every session that startRecord(JSONObject, callback) sends online reports
     * through it.
     */
    public void initOnline(Context context, String appId, String appSecret, int cloudType, boolean isDebug) {
        OnlineEvalManager.getInstance().init(context, appId, appSecret, cloudType, isDebug);
        OnlineEvalManager.getInstance().setEvalListener(new OnlineEvalListener() {

            @Override
            public void startRecord() {
                // Start and finish are forwarded only while isRequired is true, so
                // finishRecord(JSONObject) with isRequired false silences the online callbacks for
                // the rest of the session.
                if (voiceCallback != null && isRequired)
                    voiceCallback.onRecordStart();
            }

            @Override
            public void onRecordFinish() {
                if (voiceCallback != null && isRequired)
                    voiceCallback.onRecordFinish();
            }

            @Override
            public void onEvalSuccess(String result, String audioLocalUrl) {
                // The local audio is uploaded even when isRequired is false. isRequired is checked
                // only after the upload completes.
                if (voiceCallback != null) {
                    Log.d("OnlineEvalManager", "开始上传音频：audioLocalPath:" + audioLocalUrl);
                    FullLinkTrackUtils.track("", "开始上传音频", "audioLocalPath:" + audioLocalUrl);
                    SpeechUploadAndEvalLogic.upLoading(audioLocalUrl, new SpeechUploadAndEvalLogic.EvaluationVoiceListener() {
                        @Override
                        public void onSuccess(SpeechUploadAndEvalLogic.ResultBundle result1) {
                            Log.d("OnlineEvalManager", "音频上传成功，voiceCallback：" + (voiceCallback != null) + ",isRequired:" + isRequired);
                            FullLinkTrackUtils.track("", "上传音频", "上传成功，voiceCallback：" + (voiceCallback != null) + ",isRequired:" + isRequired);
                            // The online result string and the upload result are merged into one
                            // bundle by ConversionTool. With outTimeDuration 3000, a finish at
                            // time t and an upload that completes at t+3500, time is 3500 and
                            // exceeds 3000, so the caller receives neither onSuccess nor onErr.
                            if (voiceCallback != null && isRequired){
                                long endTime = System.currentTimeMillis();
                                // currentTimeFinishRecord is the moment finishRecord(JSONObject)
                                // took the online branch.
                                long time = endTime - currentTimeFinishRecord;
                                if (outTimeDuration ==0){
                                    voiceCallback.onSuccess(ConversionTool.onlineResultToResultBundle(result,result1));
                                }else {
                                    if (time > outTimeDuration){
                                        // 超时时间判断
                                    }else {
                                        voiceCallback.onSuccess(ConversionTool.onlineResultToResultBundle(result,result1));
                                    }
                                }
                                Log.d("TalVoiceEvalManager","在线测评成功："+result1);
                            }
                        }

                        @Override
                        public void onErr(String errorValue) {
                            Log.d("OnlineEvalManager", "音频上传失败，voiceCallback：" + (voiceCallback != null) + ",isRequired:" + isRequired);
                            FullLinkTrackUtils.track("", "上传音频", "上传失败，voiceCallback：" + (voiceCallback != null) + ",isRequired:" + isRequired);
                            if (voiceCallback != null && isRequired) {
                                voiceCallback.onErr(errorValue, audioLocalUrl);
                            }
                            Log.d("TalVoiceEvalManager","在线测评失败："+errorValue);
                        }
                    });
                }
            }

            @Override
            public void onEvalFailed(String errorCode, String errorMsg, String audioLocalUrl) {
                // Online failures go to the caller with "code:message" as the error text and the
                // local audio path. No upload is attempted.
                if (voiceCallback != null && isRequired){
                    voiceCallback.onErr(errorCode+":"+errorMsg, audioLocalUrl);
                }
                Log.d("OnlineEvalManager","在线测评失败："+errorCode+":"+errorMsg);
            }

            @Override
            public void onEvalCancel() {

            }

            @Override
            public void onVolumeDB(double volume) {

            }
        });
    }

    public void useCustomCloudControl(boolean useCustomCloudControl){
        OnlineEvalManager.getInstance().useCustomCloudControl(useCustomCloudControl);
    }

    public void initTrack(Application context, String dtCode, String env, String cloudServiceHost, String deviceId, boolean isDebug){
        FullLinkTrackUtils.init(context,dtCode,env,cloudServiceHost,deviceId,isDebug);
    }

    public void initXS(Application application, String appId, String apiSecret, EvalMode mode, boolean isDebug){
        xianshengVoiceEvalHelper = new XianshengVoiceEvalHelper();
        xianshengVoiceEvalHelper.init(application,appId,apiSecret,mode,isDebug);
    }

    public Context getContext() {
        return context;
    }

    /**
     * Must be called after init. Only when a VoiceManager exists is a wrapper installed on it.
     * With OutAudioManager the listener is just stored and read later by the OutAudioManager
     * callbacks.
     */
    public void setVoiceListener(VoiceManager.VoiceListener listener) {
        this.listener = listener;
        if (this.voiceManager != null && listener != null) {
            // Inside this wrapper, listener is the captured parameter, not the field. Clearing the
            // field in releaseResource therefore does not stop these forwards.
            this.voiceManager.setVoiceListener(new VoiceManager.VoiceListener() {
                @Override
                public void onRecordStart() {
                    super.onRecordStart();
                    listener.onRecordStart();
                }

                @Override
                public void onRecordFinish() {
                    super.onRecordFinish();
                    listener.onRecordFinish();
                }

                @Override
                public void onRecordData(byte[] buffer) {
                    super.onRecordData(buffer);
                    // Recorded buffers reach the websocket only through this wrapper, so in online
                    // mode setVoiceListener has to be called before recording for any audio to be
                    // streamed.
                    sendRecordBuffer(buffer);
                }
            });
        }
    }

    /**
     * 开始录音
     *
     * @param activity 上下文
     */
    public void startRecord(Activity activity, Language language, int type, String content) {
        // These three values are read later by initOnlineEval and finishRecord(boolean, ...), so
        // they must be stored before recording starts.
        this.language = language;
        this.type = type;
        this.content = content;
        if (TextUtils.isEmpty(content)){
            // An empty content is replaced with the fixed default "ni". The finish paths use the
            // same default when recordBundle has no content key.
            this.content = "ni";
        }
        if (voiceManager != null){
            // Recording starts only after permission is granted. A denial goes to
            // onPermissionDenied, and no recorder is started.
            voiceManager.requestPermissions(activity, isOk -> {
                if (isOk) {
                    if (isOnlineMode) {
                        try {
                            // In online mode recording does not start here. initOnlineEval opens
                            // the socket, and recording begins when the server sends a started
                            // message.
                            initOnlineEval();
                        } catch (Exception e) {
                            // If the socket cannot be created, the session falls back to offline
                            // recording with noise handling off.
                            output("initOnlineEval", "在线评测初始化失败，使用离线评测");
                            voiceManager.startRecordAudio(false);
                        }
                    } else {
                        voiceManager.startRecordAudio(false);
                    }
                } else {
                    if (listener != null) {
                        listener.onPermissionDenied();
                    }
                }
            });
        }else {
            // Reached when init chose OutAudioManager. This branch has no online handling, so
            // isOnlineMode has no effect here.
            outAudioManager.requestPermissions(activity, isOk -> {
                if (isOk) {
                    outAudioManager.start(false);
                } else {
                    if (listener != null) {
                        listener.onPermissionDenied();
                    }
                }
            });
        }

    }

    /**
     * Variant with no callback. It sets a new trace and eval id for tracking, stores outerParams
     * as recordBundle and starts recording or the helper, depending on evalType.
     */
    public void startRecord(JSONObject outerParams){
        FullLinkTrackUtils.setTraceId(outerParams.optString("traceId"));
        FullLinkTrackUtils.setEvalId(FullLinkTrackUtils.generateUUID());
        FullLinkTrackUtils.track("", outerParams.optString("businessType"), "开始离线测评："+outerParams);
        try {
            recordBundle = outerParams;
            Boolean isNoise = false;
            if (recordBundle.has("isNoise")){
                // isNoise, when present, must hold a JSON boolean, because the value is cast
                // directly.
                isNoise = (Boolean) recordBundle.get("isNoise");
            }
            Log.e("TalVoiceEvalManager", "startRecord() -> isNoise: " + isNoise);

            // evalType 0 records locally and evalType 1 hands the request to
            // XianshengVoiceEvalHelper. A missing key reads as 0, and any other value starts
            // nothing.
            int evalType = outerParams.optInt("evalType");
            if (evalType == 0) {
                if (outAudioManager != null){
                    outAudioManager.start(isNoise);
                }else {
                    if (voiceManager == null) {
                        // Created lazily with online mode off, using the singleton's context, so
                        // this path works even if init was never given a recorder. context must
                        // still have been set by init.
                        voiceManager = new VoiceManager(instance.getContext(), false);
                    }
                    voiceManager.startRecordAudio(isNoise);
                }
            } else if (evalType == 1) {
                String originalParams = outerParams.toString();
                // The JSON request is converted to the helper's format. If the conversion returns
                // null, nothing starts and no one is told.
                String outerXSParams = EvalRequestSwitchUtil.switchRequest(originalParams);
                if (outerXSParams != null) {
                    xianshengVoiceEvalHelper.start(outerXSParams);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private RecordVoiceCallback voiceCallback;

    /**
     * 开始录音
     *
     * @param outerParams   入参
     * @param voiceCallback 录音回调
     */
    public void startRecord(JSONObject outerParams, RecordVoiceCallback voiceCallback) {
        // Per-session state is reset before anything else, so a timeout, isRequired false or
        // online flag from a previous session cannot affect this one.
        isOnlineEval = false;
        isRequired = true;
        outTimeDuration = 0L;
        // This callback receives every result of the session unless a later finishRecord or
        // evalWithLocalFile call passes a different one.
        this.voiceCallback = voiceCallback;
        try {
            this.recordBundle = outerParams;
            int eval_mode = outerParams.optInt("eval_mode");
            String from = outerParams.optString("from","");
            // This local shadows the isRequired field, which was just reset to true and changes
            // only in finishRecord(JSONObject). scoringRequired defaults to true here, as in the
            // finish paths.
            boolean isRequired = recordBundle.optBoolean("scoringRequired", true);
            FullLinkTrackUtils.setTraceId(outerParams.optString("traceId"));
            FullLinkTrackUtils.setEvalId(FullLinkTrackUtils.generateUUID());
            // eval_mode 1：在线测评
            if (isRequired && eval_mode == 1 && OnlineEvalManager.getInstance().isOnlineEvalEnable()) {
                Log.d("TalVoiceEvalManager", "开始在线测评：" + outerParams);
                FullLinkTrackUtils.track("", outerParams.optString("businessType"), "开始在线测评："+outerParams);
                isOnlineEval = true;
                // ConversionTool decides from the parameters whether this is a Chinese or an
                // English evaluation. The same converted JSON goes to the matching start method.
                if (ConversionTool.checkIsCnEval(outerParams)){
                    // 中文评测
                    OnlineEvalManager.getInstance().startCnVoiceEval(ConversionTool.oldEvalJsonToOnline(outerParams));
                }else {
                    // 英文评测
                    OnlineEvalManager.getInstance().startEnVoiceEval(ConversionTool.oldEvalJsonToOnline(outerParams));
                }
            }else {
                // When online was requested from "bixin" but could not be used, the caller gets
                // onOnlineInitFailed and nothing is recorded. Other sources fall back to offline
                // recording.
                if (isRequired && eval_mode == 1 && TextUtils.equals("bixin", from)){
                    this.voiceCallback.onOnlineInitFailed();
                    return;
                }
                FullLinkTrackUtils.track("", outerParams.optString("businessType"), outAudioManager != null?"使用长链接录音，开始离线测评："+outerParams:"开始离线测评："+outerParams);
                Log.d("TalVoiceEvalManager", "开始离线测评："+outerParams);
                int evalType = outerParams.optInt("evalType");
                // Same recorder choice as startRecord(JSONObject): OutAudioManager if init created
                // one, otherwise a lazily created offline VoiceManager.
                if (evalType == 0) {
                    Boolean isNoise = false;
                    if (recordBundle.has("isNoise")){
                        isNoise = (Boolean) recordBundle.get("isNoise");
                    }
                    if (outAudioManager != null){
                        outAudioManager.start(isNoise);
                    }else {
                        if (voiceManager == null) {
                            voiceManager = new VoiceManager(instance.getContext(), false);
                        }
                        Log.e("TalVoiceEvalManager", "startRecord() -> isNoise: " + isNoise);
                        voiceManager.startRecordAudio(isNoise);
                    }
                } else if (evalType == 1) {
                    String originalParams = outerParams.toString();
                    String outerXSParams = EvalRequestSwitchUtil.switchRequest(originalParams);
                    if (outerXSParams != null) {
                        xianshengVoiceEvalHelper.start(outerXSParams);
                    }
                }
            }
        } catch (JSONException e) {
            // Only JSONException is caught here. It is reported through onErr with an empty audio
            // path.
            e.printStackTrace();
            FullLinkTrackUtils.track("", "开始评测", "报错："+e.getMessage());
            if (voiceCallback != null){
                voiceCallback.onErr("报错："+e.getMessage(), "");
            }
        }
    }
    /**
     * Opens the evaluation websocket. The handshake runs onOpen (send control JSON), then a
     * started message (begin recording), then buffers from sendRecordBuffer, then "end" from
     * sendEndEvalOnline, then a finish message carrying the score.
     */
    private void initOnlineEval() throws Exception {
        webSocket = TalEvalWebsocket.createWS(new WebSocketListener() {
            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                // Close, closing and failure events are only logged. No callback is told, so after
                // a failure the caller gets no result from this socket.
                output("onClosed", "closed:" + reason);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                output("onClosing", "closing:" + reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                output("onFailure", "failure:" + t.getMessage());
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                // Every text frame is first parsed as EvalResp to read its state. A finish frame
                // is then parsed a second time as EvalResult to get the score.
                EvalResp resp = GsonUtil.gson().fromJson(text, EvalResp.class);
                if (resp != null) {
                    if (resp.isStarted()) {
                        final Runnable runnable = () -> {
                            output("onMessage", "开始录音....");
                            if (voiceManager != null) {
                                voiceManager.startRecordAudio(false);
                            }
                        };
                        // Recording is started on the main service thread, not the socket thread.
                        TaskServiceFactory.createMainService().execute(runnable);
                    } else if (resp.isFinish()) {
                        EvalResult result = GsonUtil.gson().fromJson(text, EvalResult.class);
                        // The callback is captured now, so a releaseResource that clears
                        // voiceCallback before the posted runnable runs does not lose this result.
                        final RecordVoiceCallback callback = voiceCallback;
                        if (callback != null) {
                            output("onMessage", "parse json result:" + result);
                            SpeechUploadAndEvalLogic.ResultBundle bundle = new SpeechUploadAndEvalLogic.ResultBundle();
                            // Only the score is filled in. The other ResultBundle fields keep
                            // their defaults.
                            bundle.score = result.getScope();
                            final Runnable runnable = () -> callback.onSuccess(bundle);
                            TaskServiceFactory.createMainService().execute(runnable);
                        }
                    }
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
            }

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                output("onOpen", "连接成功: " + response);
                // language must already be set by startRecord(Activity, ...). Its lowercased name
                // and type select the speech type, whose typeName goes into the control message
                // with content.
                String typeName = SpeechUploadAndEvalLogic.getSpeechType(language.name().toLowerCase(), type).typeName;
                EvalParam evalParam = EvalParam.createWav(content, typeName);
                String json = GsonUtil.gson().toJson(evalParam);
                output("onOpen", "发送控制信息：" + json);
                webSocket.send(json);
            }
        });
    }


    private void output(String key, String message) {
        EvalVoiceLog.logI(key, message);
    }
    // 发送录音buffer
    private void sendRecordBuffer(byte[] buffer) {
        if (!isOnlineMode) {
            return;
        }
        if (webSocket == null) {
            return;
        }
        // The socket is copied to a local so the task still has a reference if releaseResource
        // nulls the field before the task runs.
        final WebSocket socket = webSocket;
        final RunnableTask task = new RunnableTask("websocket") {
            @Override
            public void runTask() {
                // ByteString.of wraps the array; the buffer is sent as one binary frame.
                socket.send(ByteString.of(buffer));
            }
        };
        TaskServiceFactory.createIOService(1)
                .execute(task);
    }

    // 发送结束标记
    private void sendEndEvalOnline() {
        if (!isOnlineMode) {
            return;
        }
        if (webSocket == null) {
            return;
        }
        final WebSocket socket = webSocket;
        final RunnableTask task = new RunnableTask("websocket") {
            @Override
            public void runTask() {
                socket.send("end");
            }
        };
        TaskServiceFactory.createIOService(1)
                .execute(task);
    }

    /**
     * True while either recorder's static recording flag is set, so no instance is needed to check
     * it.
     */
    public static boolean isRecording(){
        return VoiceManager.ISRECORDING || OutAudioManager.ISRECORDING;
    }

    /**
     * 录音完成(仅作停止录制使用，不作上传评测使用)
     *
     */
    public void onlyStopRecord() {
        if (voiceManager != null){
            voiceManager.stopRecordAudio();
        }else {
            if (outAudioManager != null){
                outAudioManager.stop();
            }
        }
        sendEndEvalOnline();
    }

    /**
     * 录音完成(如需上传评测，需要使用此方法)
     *
     */
    public void finishRecord(boolean isUploading, RecordVoiceCallback callback) {
        // The given callback replaces the one from startRecord, even when it is null.
        this.voiceCallback = callback;
        // 录音器为空时直接返回
        if (voiceManager == null && outAudioManager == null){
            // With no recorder (init never ran, or release cleared voiceManager and init created
            // no OutAudioManager), the caller gets onErr with empty message and path.
            if (callback != null){
                callback.onErr("","");
            }
            return;
        }
        String filePath;
        if (voiceManager != null){
            voiceManager.stopRecordAudio();
            // The file path is read after stopping, so the finished file is the one that gets
            // uploaded.
            filePath = voiceManager.getFilePath();
        }else {
            outAudioManager.stop();
            filePath = outAudioManager.getFinalFilePath();
        }
        sendEndEvalOnline();
        try {
            String finalFilePath = filePath;
            SpeechUploadAndEvalLogic.EvaluationVoiceListener listener = new SpeechUploadAndEvalLogic.EvaluationVoiceListener() {

                @Override
                public void onPath(String path) {
                    if (voiceCallback != null) {
                        voiceCallback.onPath(path);
                    }
                }

                @Override
                public void onSuccess(SpeechUploadAndEvalLogic.ResultBundle result) {
                    // Duration is set to -1 before delivery, so callers do not get a duration from
                    // this path.
                    result.duration = -1;
                    // In online mode the score comes from the websocket finish message. This
                    // upload result is then dropped, so the caller is not notified twice.
                    if (!isOnlineMode) {
                        if (voiceCallback != null) {
                            voiceCallback.onSuccess(result);
                        }
                    }
                }

                @Override
                public void onErr(String errorValue) {
                    if (voiceCallback != null) {
                        voiceCallback.onErr(errorValue, finalFilePath);
                    }
                }
            };

            // Online mode, or isUploading false, only uploads the file. An offline upload with
            // isUploading true also evaluates it, using upload strategy 0 and the language and
            // content from startRecord(Activity, ...).
            if (isOnlineMode || !isUploading) {
                SpeechUploadAndEvalLogic.upLoadingNoErr(filePath, listener);
            } else {
                // If language was never set, this throws. The catch below reports it through onErr
                // with the file path.
                String type = language.name();
                SpeechUploadAndEvalLogic.upLoadAndEval(context, 0, filePath, type.toLowerCase(), content, listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (voiceCallback != null){
                voiceCallback.onErr(e.getMessage(), filePath);
            }
        }
    }

    //录音结束时间
    private long currentTimeFinishRecord;

    /**
     * 录音完成(如需上传评测，需要使用此方法)（外部传动参数）
     */
    public void finishRecord(JSONObject finishParams, RecordVoiceCallback callback){
        try {
            this.voiceCallback = callback;
            // recordBundle must exist. Without a prior startRecord(JSONObject...), the
            // NullPointerException is caught at the end and the caller gets no callback.
            int evalType = recordBundle.optInt("evalType");
            if (evalType == 0) {
                // 判断如果录音为空或者不在录音状态下都直接返回
                if (voiceManager == null && outAudioManager == null){
                    if (callback != null){
                        callback.onErr("","");
                    }
                    return;
                }
                if (voiceManager != null){
                    // A VoiceManager that is not recording (for example after a second finish
                    // call) makes this return without any callback.
                    if (voiceManager.getRecordStatus() != VoiceManager.RecordStatus.RECORD){
                        return;
                    }
                    voiceManager.stopRecordAudio();
                }else {
                    outAudioManager.stop();
                }
                long timeoutDuration = 0L;
                long finishTime = System.currentTimeMillis();
                boolean required = true;
                int uploadStrategy = 0;
                try {
                    // getBoolean throws if isRequired is missing. required then stays true, and
                    // uploadStrategy and outTimeDuration are skipped even when present, so they
                    // stay 0.
                    required = finishParams.getBoolean("isRequired");
                    if (finishParams.has("uploadStrategy")){
                        uploadStrategy = finishParams.getInt("uploadStrategy");
                    }
                    if (finishParams.has("outTimeDuration")){
                        timeoutDuration = finishParams.getLong("outTimeDuration");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Recording has already stopped, so isRequired false ends the session with the
                // file kept and no callback.
                if (!required) return;
                String filePath;
                if (voiceManager != null){
                    filePath = voiceManager.getFilePath();
                }else {
                    filePath = outAudioManager.getFinalFilePath();
                }
                Log.e("TalVoiceEvalManager", "finishRecord==>本地语音文件路径：" + filePath);

                if (recordBundle != null) {
                    try {
                        Boolean isNoise = false;
                        if (recordBundle.has("isNoise")){
                            isNoise = (Boolean) recordBundle.get("isNoise");
                        }
                        Log.e("TalVoiceEvalManager==", "输入PCM路径：" + filePath);
                        // Noise mode converts the VoiceManager's PCM file to WAV at getOutFilePath
                        // and uploads the WAV. OutAudioManager files are uploaded as they are.
                        if (voiceManager != null && isNoise) {
                            String outFilePath = voiceManager.getOutFilePath();
                            PcmToWavHelper.pcmToWav(filePath, outFilePath);
                            filePath = outFilePath;
                        }
                        Log.e("TalVoiceEvalManager==", "输出WAV路径：" + filePath);
                        // languages must be present here, since it is read with get, not opt.
                        // Without it the exception is caught below and no callback is made.
                        String languages = (String) recordBundle.get("languages");

                        String content = "ni";
                        if (recordBundle.has("content")) {
                            content = recordBundle.get("content").toString();
                        }
                        FullLinkTrackUtils.track("", "离线测评-录音结束", "录音结束：，recordBundle:"+recordBundle);
                        // scoringRequired true uploads and evaluates with the given upload
                        // strategy. When false, the file is only uploaded, and the same listener
                        // receives that result.
                        boolean isRequired = recordBundle.optBoolean("scoringRequired", true);
                        long finalOutTimeDuration = timeoutDuration;
                        SpeechUploadAndEvalLogic.EvaluationVoiceListener listener = new SpeechUploadAndEvalLogic.EvaluationVoiceListener() {
                            @Override
                            public void onSuccess(SpeechUploadAndEvalLogic.ResultBundle result) {
                                Log.e("语音评测相关流程：", "EvaluationVoiceListener回调：返回数据成功：" + result.toString());
                                Log.d("TalVoiceEvalManager","离线测评成功："+result);
                                result.duration = -1;
                                if (voiceCallback != null) {
                                    FullLinkTrackUtils.track("", "离线测评-测评完成", "语音评测结束回调：成功结果："+result);
                                    long endTime = System.currentTimeMillis();
                                    // Elapsed time is measured from finishTime, just after the
                                    // recorder stopped. With a 2000 ms timeout and a result 2500
                                    // ms later, onSuccess is skipped, but releaseResource still
                                    // runs.
                                    long time = endTime - finishTime;
                                    if (finalOutTimeDuration ==0){
                                        voiceCallback.onSuccess(result);
                                    }else {
                                        if (time > finalOutTimeDuration){
                                            // 超时时间判断
                                        }else {
                                            voiceCallback.onSuccess(result);
                                        }
                                    }
                                    // Releasing here deletes the current recording files and
                                    // clears voiceCallback and listener. It runs only when a
                                    // callback was present.
                                    releaseResource();
                                }
                            }

                            @Override
                            public void onErr(String errorValue) {
                                Log.d("TalVoiceEvalManager","离线测评失败："+errorValue);
                                if (voiceCallback != null) {
                                    FullLinkTrackUtils.track("", "离线测评-测评失败", "语音评测结束回调：失败："+errorValue);
                                    voiceCallback.onErr(errorValue, "");
                                    releaseResource();
                                }
                            }
                        };
                        if (isRequired) {
                            SpeechUploadAndEvalLogic.upLoadAndEval(context, uploadStrategy, filePath, languages.toLowerCase(), content, listener);
                        } else {
                            SpeechUploadAndEvalLogic.upLoadingNoErr(filePath, listener);
                        }
                    } catch (Exception e) {
                        // Errors while preparing the upload, such as a missing languages key or a
                        // failed WAV conversion, are only printed. The caller is not called back.
                        e.printStackTrace();
                    }
                }
            } else if (evalType == 1) {
                // The result listener must be installed before stop, so the helper's final result
                // reaches this session's callback.
                xianshengVoiceEvalHelper.setResultListener(new EvalResultListener() {

                    @Override
                    public void onSuccess(int coreScore, String audioUrl, int duration, String detailInfo) {
                        if (voiceCallback != null) {
                            try {
                                JSONObject object = new JSONObject(detailInfo);
                                int volume = object.optInt("volume");
                                // The reported volume is lowered by 30 and floored at 0: 45
                                // becomes 15, and 20 becomes 0. If detailInfo is not a JSON
                                // object, the original string is passed on unchanged.
                                int i = Math.max(volume - 30, 0);
                                object.put("volume", i);
                                detailInfo = object.toString();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            SpeechUploadAndEvalLogic.ResultBundle bundle = new SpeechUploadAndEvalLogic.ResultBundle();
                            bundle.score = coreScore;
                            bundle.audioUrl = audioUrl;
                            // Unlike the upload paths, which set -1, the helper's own duration is
                            // kept.
                            bundle.duration = duration;
                            bundle.contentResult = detailInfo;
                            voiceCallback.onSuccess(bundle);
                        }
                    }

                    @Override
                    public void onErr(int errorCode, String errorValue) {
                        if (voiceCallback != null) {
                            voiceCallback.onErr(errorValue, "");
                        }
                    }
                });
                xianshengVoiceEvalHelper.stop();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 录音完成(如需上传评测，需要使用此方法)（外部传动参数）
     */
    public void finishRecord(JSONObject finishParams){
        try {
            if (isOnlineEval){
                // Online sessions stamp the finish time before stopping, and the initOnline
                // listener measures its timeout from this stamp.
                currentTimeFinishRecord = System.currentTimeMillis();
                try {
                    // A missing isRequired key throws, so the field keeps its value (true from
                    // startRecord) and outTimeDuration is not read.
                    isRequired = finishParams.getBoolean("isRequired");
                    if (finishParams.has("outTimeDuration")){
                        outTimeDuration = finishParams.getLong("outTimeDuration");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The outcome arrives later through the listener registered in initOnline, which
                // reads the fields set just above.
                OnlineEvalManager.getInstance().stopVoiceEval();
            }else{
                int evalType = recordBundle.optInt("evalType");
                if (evalType == 0) {
                    // 判断如果录音为空或者不在录音状态下都直接返回
                    if (voiceManager == null && outAudioManager == null){
                        if (voiceCallback != null){
                            voiceCallback.onErr("","");
                        }
                        return;
                    }
                    if (voiceManager != null){
                        if (voiceManager.getRecordStatus() != VoiceManager.RecordStatus.RECORD){
                            return;
                        }
                        voiceManager.stopRecordAudio();
                    }else {
                        if (outAudioManager != null){
                            outAudioManager.stop();
                        }
                    }
                    // Stamped after the recorder has stopped. The success listener below reads
                    // this field when the result arrives, not a copy.
                    currentTimeFinishRecord = System.currentTimeMillis();
                    int uploadStrategy = 0;
                    try {
                        isRequired = finishParams.getBoolean("isRequired");
                        if (finishParams.has("uploadStrategy")){
                            uploadStrategy = finishParams.getInt("uploadStrategy");
                        }
                        if (finishParams.has("outTimeDuration")){
                            outTimeDuration = finishParams.getLong("outTimeDuration");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Here isRequired is the field, so a false value also keeps online callbacks
                    // silenced until startRecord(JSONObject, callback) resets it.
                    if (!isRequired) return;
                    String filePath;
                    if (voiceManager != null){
                        filePath = voiceManager.getFilePath();
                    }else {
                        filePath = outAudioManager.getFinalFilePath();
                    }
                    // The timeout is copied now, so a later change to outTimeDuration does not
                    // affect this upload. The start time, by contrast, is read from the field.
                    long finalOutTimeDuration = outTimeDuration;
                    Log.e("TalVoiceEvalManager", "finishRecord==>本地语音文件路径：" + filePath);

                    if (recordBundle != null) {
                        try {
                            Boolean isNoise = false;
                            if (recordBundle.has("isNoise")){
                                isNoise = (Boolean) recordBundle.get("isNoise");
                            }
                            Log.e("TalVoiceEvalManager==", "输入PCM路径：" + filePath);
                            if (voiceManager != null && isNoise) {
                                String outFilePath = voiceManager.getOutFilePath();
                                PcmToWavHelper.pcmToWav(filePath, outFilePath);
                                filePath = outFilePath;
                            }
                            Log.e("TalVoiceEvalManager==", "输出WAV路径：" + filePath);
                            String languages = (String) recordBundle.get("languages");

                            String content = "ni";
                            if (recordBundle.has("content")) {
                                content = recordBundle.get("content").toString();
                            }
                            FullLinkTrackUtils.track("", "离线测评-录音结束", "录音结束：，recordBundle:"+recordBundle);
                            // This local shadows the field. It holds scoringRequired from
                            // recordBundle and only selects evaluate-and-upload or upload-only.
                            boolean isRequired = recordBundle.optBoolean("scoringRequired", true);
                            SpeechUploadAndEvalLogic.EvaluationVoiceListener listener = new SpeechUploadAndEvalLogic.EvaluationVoiceListener() {
                                @Override
                                public void onSuccess(SpeechUploadAndEvalLogic.ResultBundle result) {
                                    Log.e("语音评测相关流程：", "EvaluationVoiceListener回调：返回数据成功：" + result.toString());
                                    Log.d("TalVoiceEvalManager","离线测评成功："+result);
                                    result.duration = -1;
                                    if (voiceCallback != null) {
                                        FullLinkTrackUtils.track("", "离线测评-测评完成", "语音评测结束回调：成功结果："+result);
                                        long endTime = System.currentTimeMillis();
                                        long time = endTime - currentTimeFinishRecord;
                                        if (finalOutTimeDuration ==0){
                                            voiceCallback.onSuccess(result);
                                        }else {
                                            if (time > finalOutTimeDuration){
                                                // 超时时间判断
                                            }else {
                                                voiceCallback.onSuccess(result);
                                            }
                                        }
                                        releaseResource();
                                    }
                                }

                                @Override
                                public void onErr(String errorValue) {
                                    Log.d("TalVoiceEvalManager","离线测评失败："+errorValue);
                                    if (voiceCallback != null) {
                                        FullLinkTrackUtils.track("", "离线测评-测评失败", "语音评测结束回调：失败："+errorValue);
                                        voiceCallback.onErr(errorValue, "");
                                        releaseResource();
                                    }
                                }
                            };
                            if (isRequired) {
                                SpeechUploadAndEvalLogic.upLoadAndEval(context, uploadStrategy, filePath, languages.toLowerCase(), content, listener);
                            } else {
                                SpeechUploadAndEvalLogic.upLoadingNoErr(filePath, listener);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (evalType == 1) {
                    // Same helper flow as the callback overload: install the listener, then stop,
                    // with volume lowered by 30 and floored at 0.
                    xianshengVoiceEvalHelper.setResultListener(new EvalResultListener() {

                        @Override
                        public void onSuccess(int coreScore, String audioUrl, int duration, String detailInfo) {
                            if (voiceCallback != null) {
                                try {
                                    JSONObject object = new JSONObject(detailInfo);
                                    int volume = object.optInt("volume");
                                    int i = Math.max(volume - 30, 0);
                                    object.put("volume", i);
                                    detailInfo = object.toString();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                SpeechUploadAndEvalLogic.ResultBundle bundle = new SpeechUploadAndEvalLogic.ResultBundle();
                                bundle.score = coreScore;
                                bundle.audioUrl = audioUrl;
                                bundle.duration = duration;
                                bundle.contentResult = detailInfo;
                                voiceCallback.onSuccess(bundle);
                            }
                        }

                        @Override
                        public void onErr(int errorCode, String errorValue) {
                            if (voiceCallback != null) {
                                voiceCallback.onErr(errorValue, "");
                            }
                        }
                    });
                    xianshengVoiceEvalHelper.stop();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 本地文件评测
     */
    public void evalWithLocalFile(JSONObject evalParams, String voiceFileUrl, RecordVoiceCallback callback){
        try {
            // An empty path is rejected before voiceCallback is replaced, so the previous
            // session's callback stays in place.
            if (TextUtils.isEmpty(voiceFileUrl)){
                if (callback != null) {
                    callback.onErr("音频路径为空", voiceFileUrl);
                }
                return;
            }
            Log.d("TalVoiceEvalManager","开始离线测评："+evalParams);
            this.voiceCallback = callback;
            // Without a prior startRecord(JSONObject...), recordBundle is null. The exception goes
            // to the outer catch, which reports onErr to the given callback.
            int evalType = recordBundle.optInt("evalType");
            if (evalType == 0) {
                long timeoutDuration = 0L;
                long finishTime = System.currentTimeMillis();
                boolean required = true;
                int uploadStrategy = 0;
                try {
                    // As in finishRecord, a missing isRequired key leaves required true and skips
                    // uploadStrategy and outTimeDuration.
                    required = evalParams.getBoolean("isRequired");
                    if (evalParams.has("uploadStrategy")){
                        uploadStrategy = evalParams.getInt("uploadStrategy");
                    }
                    if (evalParams.has("outTimeDuration")){
                        timeoutDuration = evalParams.getLong("outTimeDuration");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (!required) return;
                Log.e("TalVoiceEvalManager", "finishRecord==>本地语音文件路径：" + voiceFileUrl);

                if (recordBundle != null) {
                    try {
                        Boolean isNoise = false;
                        if (recordBundle.has("isNoise")){
                            isNoise = (Boolean) recordBundle.get("isNoise");
                        }
                        Log.e("TalVoiceEvalManager==", "输入PCM路径：" + voiceFileUrl);
                        String filePath = voiceFileUrl;
                        // Noise conversion writes to the VoiceManager's output path, so it needs a
                        // VoiceManager even when the file came from elsewhere. Without one, the
                        // exception is reported through onErr below.
                        if (isNoise) {
                            String outFilePath = voiceManager.getOutFilePath();
                            PcmToWavHelper.pcmToWav(voiceFileUrl, outFilePath);
                            filePath = outFilePath;
                        }
                        Log.e("TalVoiceEvalManager==", "输出WAV路径：" + filePath);
                        String languages = (String) recordBundle.get("languages");

                        String content = "ni";
                        if (recordBundle.has("content")) {
                            content = recordBundle.get("content").toString();
                        }
                        FullLinkTrackUtils.track("", "离线测评-录音结束", "录音结束：，recordBundle:"+recordBundle);
                        boolean isRequired = recordBundle.optBoolean("scoringRequired", true);
                        long finalOutTimeDuration = timeoutDuration;
                        SpeechUploadAndEvalLogic.EvaluationVoiceListener listener = new SpeechUploadAndEvalLogic.EvaluationVoiceListener() {
                            @Override
                            public void onSuccess(SpeechUploadAndEvalLogic.ResultBundle result) {
                                Log.e("语音评测相关流程：", "EvaluationVoiceListener回调：返回数据成功：" + result.toString());
                                Log.d("TalVoiceEvalManager","离线测评成功："+result);
                                result.duration = -1;
                                if (voiceCallback != null) {
                                    FullLinkTrackUtils.track("", "离线测评-测评完成", "语音评测结束回调：成功结果："+result);
                                    long endTime = System.currentTimeMillis();
                                    long time = endTime - finishTime;
                                    if (finalOutTimeDuration ==0){
                                        voiceCallback.onSuccess(result);
                                    }else {
                                        if (time > finalOutTimeDuration){
                                            // 超时时间判断
                                        }else {
                                            voiceCallback.onSuccess(result);
                                        }
                                    }
                                    releaseResource();
                                }
                            }

                            @Override
                            public void onErr(String errorValue) {
                                Log.d("TalVoiceEvalManager","离线测评失败："+errorValue);
                                if (voiceCallback != null) {
                                    FullLinkTrackUtils.track("", "离线测评-测评失败", "语音评测结束回调：失败："+errorValue);
                                    voiceCallback.onErr(errorValue, "");
                                    releaseResource();
                                }
                            }
                        };
                        if (isRequired) {
                            SpeechUploadAndEvalLogic.upLoadAndEval(context, uploadStrategy, filePath, languages.toLowerCase(), content, listener);
                        } else {
                            SpeechUploadAndEvalLogic.upLoadingNoErr(filePath, listener);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Unlike finishRecord, preparation errors here reach the caller, with the
                        // original file path.
                        if (voiceCallback != null) {
                            voiceCallback.onErr("报错："+e.getMessage(), voiceFileUrl);
                        }
                    }
                }
            } else if (evalType == 1) {
                // For evalType 1 the file path is not passed on. The helper is stopped, and its
                // result for its current session is reported as in finishRecord.
                xianshengVoiceEvalHelper.setResultListener(new EvalResultListener() {

                    @Override
                    public void onSuccess(int coreScore, String audioUrl, int duration, String detailInfo) {
                        if (voiceCallback != null) {
                            try {
                                JSONObject object = new JSONObject(detailInfo);
                                int volume = object.optInt("volume");
                                int i = Math.max(volume - 30, 0);
                                object.put("volume", i);
                                detailInfo = object.toString();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            SpeechUploadAndEvalLogic.ResultBundle bundle = new SpeechUploadAndEvalLogic.ResultBundle();
                            bundle.score = coreScore;
                            bundle.audioUrl = audioUrl;
                            bundle.duration = duration;
                            bundle.contentResult = detailInfo;
                            voiceCallback.onSuccess(bundle);
                        }
                    }

                    @Override
                    public void onErr(int errorCode, String errorValue) {
                        if (voiceCallback != null) {
                            voiceCallback.onErr(errorValue, "");
                        }
                    }
                });
                xianshengVoiceEvalHelper.stop();
            }
        }catch (Exception e){
            e.printStackTrace();
            if (callback != null) {
                callback.onErr("报错："+e.getMessage(), voiceFileUrl);
            }
        }
    }


    /**
     * 取消录音
     */
    public void cancel() {
        TALVoiceEvalService.getTalVoiceService().cancel();
        releaseResource();
    }

    /**
     * Full teardown. The speech service and the online manager are released, voiceManager is
     * dropped (startRecord(JSONObject...) recreates it lazily) and temporary WAV files are
     * cleared.
     */
    public void release() {
        TALVoiceEvalService.getTalVoiceService().destroy();
        releaseResource();
        voiceManager = null;
        if (outAudioManager != null){
            // outAudioManager is destroyed but the field keeps the reference, so later calls still
            // find it non-null.
            outAudioManager.destroy();
        }
        //在线测评销毁
        OnlineEvalManager.getInstance().release();
        VoiceManager.clearTemporaryWavFiles();
    }

    /**
     * Deletes the current recording files and releases the VoiceManager but keeps the reference,
     * then clears both callbacks so later results go nowhere.
     */
    public void releaseResource() {
        if (voiceManager != null){
            voiceManager.deleteCurrentFiles();
            voiceManager.release();
        }
        voiceCallback = null;
        listener = null;
        // Only online mode owns the socket. It is cancelled, then closed with status 1000 (normal
        // closure), and the field is nulled so the send helpers stop.
        if (isOnlineMode && webSocket != null) {
            webSocket.cancel();
            webSocket.close(1000, "主动取消释放资源");
            webSocket = null;
        }
    }

    /**
     * Only onErr and onSuccess must be implemented. onOnlineInitFailed comes only from the "bixin"
     * branch, onPath only from finishRecord(boolean, ...), and onRecordStart and onRecordFinish
     * only from the OnlineEvalManager listener.
     */
    public interface RecordVoiceCallback {
        void onErr(String errorMsg, String audioLocalPath);

        default void onOnlineInitFailed() {}

        default void onPath(String path) {}

        default void onRecordFinish() {}

        default void onRecordStart() {}

        void onSuccess(SpeechUploadAndEvalLogic.ResultBundle result);
    }
}
