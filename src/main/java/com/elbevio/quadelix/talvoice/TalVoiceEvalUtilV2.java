/*
 * Runs speech assessment as one shared instance: it authorizes the offline SDK, builds a local
 * engine from asset model files, and starts, stops or cancels recordings. Each start goes either
 * to OnlineEvalManager or to the local TalAssessClient, and the results of both reach the single
 * TalEvalResultListener through mTalEvaluatorListener. The expected order is authHandle (which
 * also sets up online evaluation and rebinds its listener), then initEngine(language), then the
 * optional setEvalType and silence setters, then one start method. mIsRecording keeps a second
 * start from running while one is active. mEngineEvalType tags each result, and mTalEvalParams
 * carries the audio save path between calls. The H5 helpers pair up: initGame creates the
 * container that callJs registers timers in, and cancelDispose releases it.
 */
package com.elbevio.quadelix.talvoice;

import android.content.res.AssetManager;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.garrora.aliyun.AliyunUploadManager;
import com.garrora.speech.Interface.TalAuthCallback;
import com.garrora.speech.Interface.TalEvaluatorListener;
import com.garrora.speech.client.TalAssessClient;
import com.garrora.speech.client.TalAuthClient;
import com.garrora.speech.entity.TalEvalParams;
import com.garrora.speech.entity.TalLanguageType;
import com.garrora.speech.entity.TalSdkParams;
import com.garrora.speech.entity.TalServerType;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.JNIUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.RunningSettings;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.ecryption.AES;
import com.garrora.xes.xesapm.TalApm;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.utils.ToastUtil;
import com.elbevio.quadelix.voice.TalVoiceEvalManager;
import com.elbevio.quadelix.voice.online.OnlineEvalListener;
import com.elbevio.quadelix.voice.online.OnlineEvalManager;
import com.elbevio.quadelix.voice.voiceeval.SpeechUploadAndEvalLogic;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description 智能语音测评工具
 */
public class TalVoiceEvalUtilV2 {

    /**
     * These values are passed as the second argument of evalSuccess through mEngineEvalType.
     * setEvalType(int) also uses them as its switch cases.
     */
    public static final int COMMON_RECORD_TYPE = 1; //语音测评
    public static final int IN_PARA_RECORD_TYPE = 2; //段落测评
    public static final int IN_EXTEND_RECORD_TYPE = 3; //自由说

    /**
     * volatile is required for the double-checked locking in getInstance, so that another thread
     * never sees a partly constructed instance.
     */
    private volatile static TalVoiceEvalUtilV2 instance;

    /**
     * Created only once, in initTalEvalParam, after the first successful initEngine. Until then
     * the silence setters drop their values, and offline starts report evalCancel instead of
     * recording.
     */
    private TalEvalParams mTalEvalParams; //语音测评参数
    /**
     * Every start method except startRecordWithPara and startRecordWithExtend copies this into
     * core_type; those two hardcode their own type.
     */
    private String mCurEvalType = "en.snt.score"; //测评类型，英文单词，英文句子，中文句子
    /**
     * Each directory is listed through the AssetManager in getModePath, which then appends
     * cfg_cn.json or cfg_en.json to the resolved directory.
     */
    private String dirPathCn = "models/offline_v2.5.0.cn"; //中文测评目录
    private String dirPathEn = "models/offline_v2.5.1.en"; //英文测评目录
    private String mModePathCn; //中文测评模型配置文件
    private String mModePathEn; //英文测评模型配置文件
    /**
     * Updated only after createLocalEngine returns 0, and compared in initEngine to decide whether
     * the engine must be rebuilt.
     */
    private TalLanguageType mCurLanguage; //评测语言类型
    private TalAssessClient mTalAssessClient; //测评引擎
    private TalEvalResultListener talEvalResultListener;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Only a successful callback sets this. A failure leaves it false, so the next authHandle call
     * authorizes again.
     */
    private boolean mAuthStatus; //鉴权成功或失败的标志，目的是防止多次鉴权
    /**
     * Set to true when a start is accepted. It is cleared on stop, cancel, result and error, and
     * also by the online listener callbacks. Every start method returns at once while it is true.
     */
    private boolean mIsRecording; //是否正在录音
    /**
     * 记录测评类型
     * 1:snt,普通测评
     * 2:段落测评,para
     * 3:自由说,
     */
    private int mEngineEvalType = 1;

    /**
     * Decrypted only inside trySetDefaultAiVoiceKeyAndSecret, and only when RunningSettings lacks
     * a key or a secret.
     */
    private static final String AI_VOICE_KEY_ENCRYPTED = "JxLeoPqc4W1DmAoVx6FVLBuj4QYlbB3qL2xivoz3djg=";
    private static final String AI_VOICE_SECRET_ENCRYPTED = "orTYuhYr6IffF8q9wjnd7LWrTKiOKyvxmQpudABqMKszafozrcx4abbp7RiQhZfa";

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static TalVoiceEvalUtilV2 getInstance() {
        if (instance == null) {
            synchronized (TalVoiceEvalUtilV2.class) {
                if (instance == null) {
                    instance = new TalVoiceEvalUtilV2();
                }
            }
        }
        return instance;
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one. Returns this so calls
     * can be chained.
     */
    public TalVoiceEvalUtilV2 setTalEvalResultListener(TalEvalResultListener talEvalResultListener) {
        this.talEvalResultListener = talEvalResultListener;
        return this;
    }


    /**
     * 授权
     */
    public void authHandle() {

        // Static field of the trace helper, shared with the start methods, which overwrite it with
        // their own event name.
        TalEvalFullLinkTrackHelper.eventName = "初始化";

        // Runs on every call, before the auth guard, so the online manager is initialized again
        // and its listener rebound even after authorization has succeeded.
        initOnlineEval();

        if (mAuthStatus) {
            //防止多次鉴权
            return;
        }

        // Must run before the two reads below, so that empty settings are filled from the
        // decrypted constants first.
        trySetDefaultAiVoiceKeyAndSecret();

        String aivoiceKey = RunningSettings.getAiVoiceKey();
        String aivoiceSecret = RunningSettings.getAiVoiceSecret();
        //传入的类型是TalSdkParams
        TalSdkParams talsdkParams = new TalSdkParams(
                aivoiceKey, aivoiceSecret,
                "YOUR_APP_ID", "YOUR_APP_KEY");
        //进行paas认证
        TalAuthClient.getInstance().startAuthPaas(talsdkParams, new TalAuthCallback() {
            // Setting the flag makes later authHandle calls skip startAuthPaas.
            @Override
            public void onSuccess() {
                mAuthStatus = true;
                track("鉴权成功","");

                TalEvalFullLinkTrackHelper.fullLinkTrack("离线测评sdk初始化成功");
            }

            @Override
            public void onFail(int i, String s) {
                // Kept false so that the next authHandle call retries authorization. The user is
                // only shown a toast; no listener is notified.
                mAuthStatus = false;
                track("鉴权失败，code:" + i + "，msg:" + s,"");

                TalEvalFullLinkTrackHelper.fullLinkTrack("离线测评sdk初始化失败：code:" + i + "，msg:" + s);

                ToastUtil.showShortToast(BcmptInitor.context, "测评初始化失败，请退出app重试");
            }
        });
    }


    /**
     * 初始化引擎
     *
     * @param languageType
     */
    public TalVoiceEvalUtilV2 initEngine(TalLanguageType languageType) {

        // Both paths are resolved on every call, even when the existing engine is reused, and each
        // is an empty string if the asset listing failed.
        mModePathCn = getModePath(dirPathCn, "cfg_cn.json");
        mModePathEn = getModePath(dirPathEn, "cfg_en.json");

        // Rebuilds only when there is no client or the language changed. For example,
        // initEngine(ZH) twice reuses the engine, and a following initEngine with another language
        // creates it again.
        if (mTalAssessClient == null || mCurLanguage != languageType) {
            //获取 TalAssessClient 实例
            mTalAssessClient = TalAssessClient.getInstance();
            //初始化 Client
            mTalAssessClient.init(BcmptInitor.context);
            //语音测评初始化
            int initCode = 0;
            // Only LANG_TYPE_ZH picks the Chinese config; every other value, null included, uses
            // the English config.
            if (languageType == TalLanguageType.LANG_TYPE_ZH) {
                initCode = mTalAssessClient.createLocalEngine(mModePathCn, languageType);
            } else {
                initCode = mTalAssessClient.createLocalEngine(mModePathEn, languageType);
            }

            // Any nonzero code counts as failure. deleteEngine nulls the client, so the next
            // initEngine attempts creation again; mCurLanguage and mTalEvalParams keep their
            // earlier values.
            if (initCode != 0) {
                //如果初始化失败，则释放引擎
                track("引擎初始化失败，initCode:" + initCode + "，languageType:" + languageType,"");
                TalEvalFullLinkTrackHelper.fullLinkTrack("离线测评sdk初始化失败：code:" + initCode);
                ToastUtil.showShortToast(BcmptInitor.context, "测评初始化失败，请退出app重试");
                deleteEngine();
                return this;
            }

            // Must be set before initTalEvalParam, because that method copies mCurLanguage into
            // the parameters.
            mCurLanguage = languageType;

            //初始化语音测评参数
            initTalEvalParam();
        }
        // After a failed creation this logs the previously stored language, not the requested one.
        track("初始化，languageType:" + mCurLanguage,"");
        return this;
    }


    /**
     * 初始化语音测评参数
     * @return
     */
    private TalVoiceEvalUtilV2 initTalEvalParam() {

        // The first call fills in defaults. Later calls only refresh the language, so values
        // changed by setEvalFrontVadTime and setEvalBackVadTime survive engine rebuilds.
        if (mTalEvalParams == null) {
            mTalEvalParams = new TalEvalParams();
            mTalEvalParams.serverType = TalServerType.SERVER_TYPE_NATIVE;
            mTalEvalParams.languageType = mCurLanguage; //设置语言类型
            mTalEvalParams.vadStSilSec = 3.0f; //录音前段静音时长
            mTalEvalParams.vadPauseSec = 5.0f; //录音后静音时长
            mTalEvalParams.vadMaxSec = 300; //控制最长录音时长（单位s）
            mTalEvalParams.suffixPenalQuick = -1;//默认-1 测评倾向字元压缩（0~1.0之间）数值越大，压缩程度越大
        } else {
            mTalEvalParams.languageType = mCurLanguage;
        }

        return this;
    }

    /**
     * 设置评测前段静音时长
     * @param vadStSilSec
     * @return
     */
    public TalVoiceEvalUtilV2 setEvalFrontVadTime(float vadStSilSec){
        // Before the first successful initEngine the parameters are null and the value is silently
        // dropped.
        if(mTalEvalParams != null){
            mTalEvalParams.vadStSilSec = vadStSilSec;
        }
        return this;
    }

    /**
     * 设置评测后段静音时长
     * @param vadPauseSec
     * @return
     */
    public TalVoiceEvalUtilV2 setEvalBackVadTime(float vadPauseSec){
        // Same rule as the front setter: it has no effect until initEngine has created the
        // parameters.
        if(mTalEvalParams != null){
            mTalEvalParams.vadPauseSec = vadPauseSec;
        }
        return this;
    }

    /**
     * 获取测评模型配置文件路径
     *
     * @return
     */
    private String getModePath(String dirPath, String cfgName) {
        // Empty string is the result when assets.list throws or returns null. The caller passes it
        // on to createLocalEngine as is.
        String cfgPath = "";
        try {

            AssetManager assets = BcmptInitor.context.getResources().getAssets();
            String[] paths = assets.list(dirPath);

            if (paths != null) {
                // The directory returned by TalAssessUtils.getFilePath is joined with the config
                // name. For example, a directory d with cfg_cn.json becomes d/cfg_cn.json, using
                // the platform separator.
                String filePath = TalAssessUtils.getFilePath(BcmptInitor.context, paths, dirPath);

                cfgPath = filePath + File.separator + cfgName;
            }
        } catch (IOException e) {
            track("模型文件路径获取失败，dirPath:" + dirPath + "，cfgName:" + cfgName,"");
            TalEvalFullLinkTrackHelper.fullLinkTrack("离线测评sdk初始化失败,模型文件路径获取失败，dirPath:" + dirPath + "，cfgName:" + cfgName);
        }
        return cfgPath;
    }


    /**
     * 启动录音以及评测
     * <p>
     * 开启在线测评时走在线测评，否则走离线测评
     */
    public void startRecordAndEval(String evalText, String saveFilePath, int isStartRecordSound, boolean enableNoise,
                                   String customTraceId, String eventName) {
        // A start while recording is ignored without any callback to the listener.
        if (mIsRecording) {
            return;
        }

        // This overload fixes rank at 100 and scale at 1. grade_tight receives the
        // isStartRecordSound argument unchanged.
        TalAssessInputBean assessInputBean = new TalAssessInputBean();
        assessInputBean.setCore_type(mCurEvalType);
        assessInputBean.setText(evalText);
        assessInputBean.setRank(100);
        assessInputBean.setScale(1);
        assessInputBean.setGrade_tight(isStartRecordSound);
        assessInputBean.setTraceId(customTraceId);
        assessInputBean.setNoise_reduction(enableNoise);
        assessInputBean.setBusinessType(eventName);
        // The online flag is read at start time. stopRecordAudio and cancelRecordAudio read it
        // again later, so the routing they pick depends on its value at that moment.
        if (OnlineEvalManager.getInstance().isOnlineEvalEnable()) {

            // pron_weight is cleared only on the online path; the offline engine gets the bean as
            // built.
            assessInputBean.setPron_weight(null);
            //表达迭代录音开启S
            mIsRecording = true;
            //设置音频的缓存地址
            OnlineEvalManager.getInstance().setSaveWavFilePath(saveFilePath);
            // The flag is set before the online start, whatever its outcome. The online
            // startRecord callback sets it again, and the online result and failure callbacks
            // clear it.
            OnlineEvalManager.getInstance().startEnVoiceEval(GsonUtil.gson().toJson(assessInputBean));

        } else {//走离线评测

            // The path must be stored before assessSetParam so that the engine receives it.
            // Recording starts only when a client exists, parameters exist and assessSetParam
            // returns true.
            if (mTalEvalParams != null) mTalEvalParams.saveFilePath = saveFilePath; //设置评测音频存放位置
            //参数配置
            if (mTalAssessClient != null && mTalEvalParams != null && mTalAssessClient.assessSetParam(mTalEvalParams)) {
                //设置回调
                mTalAssessClient.setAssessListener(mTalEvaluatorListener);
                //表达迭代录音开启E
                mIsRecording = true;


                //开始录音
                mTalAssessClient.assessStartListening(GsonUtil.gson().toJson(assessInputBean));
            } else if (talEvalResultListener != null) {
                // Reached when the engine or the parameters are missing or assessSetParam is
                // rejected. mIsRecording stays false, so the caller can start again.
                talEvalResultListener.evalCancel("测评失败，请重试");
            }
            // The trace fields are set even when the start failed, so the trace entry records
            // every attempt.
            TalEvalFullLinkTrackHelper.customTraceId = customTraceId;
            TalEvalFullLinkTrackHelper.eventName = eventName;
            TalEvalFullLinkTrackHelper.fullLinkTrack("开始离线测评："+GsonUtil.gson().toJson(assessInputBean));
        }



        // Logged for both the online and the offline path, and also when the offline start failed.
        track("开始评测，refText:" + evalText + "，grade_tight:" + isStartRecordSound + "，rank:100",saveFilePath);
    }

    /**
     * 启动录音以及评测
     * <p>
     * 开启在线测评时走在线测评，否则走离线测评
     */
    public void startOfflineRecordAndEval(String evalText, String saveFilePath, int isStartRecordSound, boolean enableNoise,
                                          String customTraceId, String eventName) {
        // Same flow as the six-argument startRecordAndEval, including the switch to the online
        // manager when online evaluation is enabled.
        if (mIsRecording) {
            return;
        }

        TalAssessInputBean assessInputBean = new TalAssessInputBean();
        assessInputBean.setCore_type(mCurEvalType);
        assessInputBean.setText(evalText);
        assessInputBean.setRank(100);
        assessInputBean.setScale(1);
        assessInputBean.setGrade_tight(isStartRecordSound);
        assessInputBean.setTraceId(customTraceId);
        assessInputBean.setNoise_reduction(enableNoise);
        assessInputBean.setBusinessType(eventName);

        //表达迭代
        if (OnlineEvalManager.getInstance().isOnlineEvalEnable()) {
            assessInputBean.setPron_weight(null);
            //表达迭代录音开启S
            mIsRecording = true;
            //设置音频的缓存地址
            OnlineEvalManager.getInstance().setSaveWavFilePath(saveFilePath);
            OnlineEvalManager.getInstance().startEnVoiceEval(GsonUtil.gson().toJson(assessInputBean));
        } else {

            if (mTalEvalParams != null) mTalEvalParams.saveFilePath = saveFilePath; //设置评测音频存放位置

            //参数配置
            if (mTalAssessClient != null && mTalEvalParams != null && mTalAssessClient.assessSetParam(mTalEvalParams)) {
                //设置回调
                mTalAssessClient.setAssessListener(mTalEvaluatorListener);
                //表达迭代录音开启E
                mIsRecording = true;

                //开始录音
                mTalAssessClient.assessStartListening(GsonUtil.gson().toJson(assessInputBean));
            } else if (talEvalResultListener != null) {
                talEvalResultListener.evalCancel("测评失败，请重试");
            }
            TalEvalFullLinkTrackHelper.customTraceId = customTraceId;
            TalEvalFullLinkTrackHelper.eventName = eventName;
            TalEvalFullLinkTrackHelper.fullLinkTrack("开始离线测评："+GsonUtil.gson().toJson(assessInputBean));
        }

        track("开始评测，refText:" + evalText + "，grade_tight:" + isStartRecordSound + "，rank:100",saveFilePath);

    }

    /**
     * 启动录音以及评测,可指定rank
     * <p>
     * 开启在线测评时走在线测评，否则走离线测评
     */
    public void startRecordAndEval(String evalText, String saveFilePath, int rank, int isStartRecordSound, boolean enableNoise,
                                   String customTraceId, String eventName) {

        // Same flow as the first startRecordAndEval; only the rank comes from the caller.
        if (mIsRecording) {
            return;
        }

        TalAssessInputBean assessInputBean = new TalAssessInputBean();
        assessInputBean.setCore_type(mCurEvalType);
        assessInputBean.setText(evalText);
        // The caller's rank replaces the fixed 100 used by the shorter overloads.
        assessInputBean.setRank(rank);
        assessInputBean.setScale(1);
        assessInputBean.setGrade_tight(isStartRecordSound);
        assessInputBean.setTraceId(customTraceId);
        assessInputBean.setNoise_reduction(enableNoise);
        assessInputBean.setBusinessType(eventName);

        if (OnlineEvalManager.getInstance().isOnlineEvalEnable()) {
            assessInputBean.setPron_weight(null);
            //表达迭代录音开启S
            mIsRecording = true;
            //设置音频的缓存地址
            OnlineEvalManager.getInstance().setSaveWavFilePath(saveFilePath);
            OnlineEvalManager.getInstance().startEnVoiceEval(GsonUtil.gson().toJson(assessInputBean));
        } else {
            //走离线测评
            if (mTalEvalParams != null) mTalEvalParams.saveFilePath = saveFilePath; //设置评测音频存放位置

            //参数配置
            if (mTalAssessClient != null && mTalEvalParams != null && mTalAssessClient.assessSetParam(mTalEvalParams)) {
                //设置回调
                mTalAssessClient.setAssessListener(mTalEvaluatorListener);
                //表达迭代录音开启E
                mIsRecording = true;


                //开始录音
                mTalAssessClient.assessStartListening(GsonUtil.gson().toJson(assessInputBean));
            } else if (talEvalResultListener != null) {
                talEvalResultListener.evalCancel("测评失败，请重试");
            }
            TalEvalFullLinkTrackHelper.customTraceId = customTraceId;
            TalEvalFullLinkTrackHelper.eventName = eventName;
            TalEvalFullLinkTrackHelper.fullLinkTrack("开始离线测评："+GsonUtil.gson().toJson(assessInputBean));
        }

        track("开始评测，refText:" + evalText + "，grade_tight:" + isStartRecordSound + "，rank:"+rank, saveFilePath);

    }

    /**
     * 启动录音以及评测,可指定rank
     * <p>
     * 只走离线测评
     */
    public void startOfflineRecordAndEval(String evalText, String saveFilePath, int rank, int isStartRecordSound, boolean enableNoise,
                                          String customTraceId, String eventName) {

        // Unlike the other start methods, this overload never checks the online flag and always
        // uses the local engine.
        if (mIsRecording) {
            return;
        }

        TalAssessInputBean assessInputBean = new TalAssessInputBean();
        assessInputBean.setCore_type(mCurEvalType);
        assessInputBean.setText(evalText);
        assessInputBean.setRank(rank);
        assessInputBean.setScale(1);
        assessInputBean.setGrade_tight(isStartRecordSound);
        assessInputBean.setTraceId(customTraceId);
        assessInputBean.setNoise_reduction(enableNoise);
        assessInputBean.setBusinessType(eventName);


        // Without a prior initEngine the parameters are null, so the condition below fails and
        // evalCancel is sent.
        if (mTalEvalParams != null) mTalEvalParams.saveFilePath = saveFilePath; //设置评测音频存放位置

        //参数配置
        if (mTalAssessClient != null && mTalEvalParams != null && mTalAssessClient.assessSetParam(mTalEvalParams)) {
            //设置回调
            mTalAssessClient.setAssessListener(mTalEvaluatorListener);
            //表达迭代录音开启E
            mIsRecording = true;


            //开始录音
            mTalAssessClient.assessStartListening(GsonUtil.gson().toJson(assessInputBean));
        } else if (talEvalResultListener != null) {
            talEvalResultListener.evalCancel("测评失败，请重试");
        }
        TalEvalFullLinkTrackHelper.customTraceId = customTraceId;
        TalEvalFullLinkTrackHelper.eventName = eventName;
        TalEvalFullLinkTrackHelper.fullLinkTrack("开始离线测评："+GsonUtil.gson().toJson(assessInputBean));
        track("开始评测，refText:" + evalText + "，grade_tight:" + isStartRecordSound + "，rank:"+rank, saveFilePath);

    }

    /**
     * 启动录音以及评测
     * <p>
     * 开启在线测评时走在线测评，否则走离线测评
     * <p>
     * 可设置 support_phonics
     */
    public void startRecordAndEval(String evalText, String saveFilePath, int isStartRecordSound, boolean supportPhonics, boolean enableNoise,
                                   String customTraceId, String eventName) {
        if (mIsRecording) {
            return;
        }

        TalAssessInputBean assessInputBean = new TalAssessInputBean();
        assessInputBean.setCore_type(mCurEvalType);
        assessInputBean.setText(evalText);
        assessInputBean.setRank(100);
        assessInputBean.setScale(1);
        assessInputBean.setGrade_tight(isStartRecordSound);
        // Only this overload sets support_phonics; the others leave the bean's default.
        assessInputBean.setSupport_phonics(supportPhonics);
        assessInputBean.setTraceId(customTraceId);
        assessInputBean.setNoise_reduction(enableNoise);
        assessInputBean.setBusinessType(eventName);

        if (OnlineEvalManager.getInstance().isOnlineEvalEnable()) {
            assessInputBean.setPron_weight(null);
            //表达迭代录音开启S
            mIsRecording = true;
            //设置音频的缓存地址
            OnlineEvalManager.getInstance().setSaveWavFilePath(saveFilePath);
            OnlineEvalManager.getInstance().startEnVoiceEval(GsonUtil.gson().toJson(assessInputBean));
        } else {
            //走离线测评
            if (mTalEvalParams != null) mTalEvalParams.saveFilePath = saveFilePath; //设置评测音频存放位置

            //参数配置
            if (mTalAssessClient != null && mTalEvalParams != null && mTalAssessClient.assessSetParam(mTalEvalParams)) {
                //设置回调
                mTalAssessClient.setAssessListener(mTalEvaluatorListener);
                //表达迭代录音开启E
                mIsRecording = true;


                //开始录音
                mTalAssessClient.assessStartListening(GsonUtil.gson().toJson(assessInputBean));
            } else if (talEvalResultListener != null) {
                talEvalResultListener.evalCancel("测评失败，请重试");
            }
            TalEvalFullLinkTrackHelper.customTraceId = customTraceId;
            TalEvalFullLinkTrackHelper.eventName = eventName;
            TalEvalFullLinkTrackHelper.fullLinkTrack("开始离线测评："+GsonUtil.gson().toJson(assessInputBean));
        }
        track("开始评测,refText:" + evalText + ",grade_tight:" + isStartRecordSound + ",supportPhonics:" + supportPhonics, saveFilePath);
    }



// ---------  测评相关接口开始 -----------

    /**
     * 开始段落测评
     *
     * @param params
     * @param saveFilePath
     * @param rank
     * @param isStartRecordSound
     * @param enableNoise
     */
    public void startRecordWithPara(String params, String saveFilePath, int rank, int isStartRecordSound, boolean enableNoise,
                                    String customTraceId, String eventName) {
        // Paragraph assessment: the same guard and routing as startRecordAndEval, but with its own
        // core type.
        if (mIsRecording) {
            return;
        }
        TalAssessInputBean assessInputBean = new TalAssessInputBean();
        // Hardcoded, so mCurEvalType is ignored here.
        assessInputBean.setCore_type("en.pred.score");
        assessInputBean.setText(params);
        assessInputBean.setRank(rank);
        assessInputBean.setScale(1);
        assessInputBean.setGrade_tight(isStartRecordSound);
        assessInputBean.setTraceId(customTraceId);
        assessInputBean.setNoise_reduction(enableNoise);
        assessInputBean.setBusinessType(eventName);
        if (OnlineEvalManager.getInstance().isOnlineEvalEnable()) {
            assessInputBean.setPron_weight(null);
            //表达迭代录音开启S
            mIsRecording = true;
            //设置音频的缓存地址
            OnlineEvalManager.getInstance().setSaveWavFilePath(saveFilePath);
            OnlineEvalManager.getInstance().startEnVoiceEval(GsonUtil.gson().toJson(assessInputBean));
        } else {
            //走离线测评
            if (mTalEvalParams != null) mTalEvalParams.saveFilePath = saveFilePath; //设置评测音频存放位置
            // Set only on the offline path and before the engine check, so it stays 2 even if the
            // start fails. Online results are retagged 1 in the upload callback.
            mEngineEvalType = IN_PARA_RECORD_TYPE;
            //参数配置
            if (mTalAssessClient != null && mTalEvalParams != null && mTalAssessClient.assessSetParam(mTalEvalParams)) {
                //设置回调
                mTalAssessClient.setAssessListener(mTalEvaluatorListener);
                //表达迭代录音开启E
                mIsRecording = true;


                //开始录音
                mTalAssessClient.assessStartListening(GsonUtil.gson().toJson(assessInputBean));
            } else if (talEvalResultListener != null) {
                talEvalResultListener.evalCancel("测评失败，请重试");
            }
            TalEvalFullLinkTrackHelper.customTraceId = customTraceId;
            TalEvalFullLinkTrackHelper.eventName = eventName;
            TalEvalFullLinkTrackHelper.fullLinkTrack("开始离线测评："+GsonUtil.gson().toJson(assessInputBean));
        }





        track("开始评测,refText:"+params+",grade_tight:"+isStartRecordSound+",rank:"+rank,saveFilePath);
    }

    /**
     * 自由说测评
     *
     * @param params
     * @param savePath
     *
     * text格式：“猫|狗|牛”,用|分割
     *
     */
    public void startRecordWithExtend(List<String> params, String savePath, int rank, int isStartRecordSound, boolean enableNoise,
                                      String customTraceId, String eventName) {

        if (mIsRecording) {
            return;
        }
        // Joins the items with "|"; for example ["cat","dog","cow"] becomes "cat|dog|cow". A null
        // or empty list gives an empty text.
        StringBuilder builder = new StringBuilder();
        if(params!=null && params.size()>0){
            for(int i=0;i<params.size();i++){
                builder.append(params.get(i));
                if(i<params.size()-1){
                    builder.append("|");
                }
            }
        }

        TalAssessInputBean assessInputBean = new TalAssessInputBean();
        // Fixed core type, independent of mCurEvalType.
        assessInputBean.setCore_type("en.rec.score");
        assessInputBean.setRank(rank);
        assessInputBean.setScale(1);
        assessInputBean.setGrade_tight(isStartRecordSound);
        assessInputBean.setText(builder.toString());
        assessInputBean.setTraceId(customTraceId);
        assessInputBean.setNoise_reduction(enableNoise);
        assessInputBean.setBusinessType(eventName);

        if (OnlineEvalManager.getInstance().isOnlineEvalEnable()) {
            assessInputBean.setPron_weight(null);
            //表达迭代录音开启S
            mIsRecording = true;
            //设置音频的缓存地址
            OnlineEvalManager.getInstance().setSaveWavFilePath(savePath);
            OnlineEvalManager.getInstance().startEnVoiceEval(GsonUtil.gson().toJson(assessInputBean));
        } else {
            //走离线测评
            if (mTalEvalParams != null) mTalEvalParams.saveFilePath = savePath; //设置评测音频存放位置
            // Set only on the offline path, before the engine check, so the next offline result is
            // tagged 3 until setEvalType or another start changes it.
            mEngineEvalType = IN_EXTEND_RECORD_TYPE;
            //参数配置
            if (mTalAssessClient != null && mTalEvalParams != null && mTalAssessClient.assessSetParam(mTalEvalParams)) {
                //设置回调
                mTalAssessClient.setAssessListener(mTalEvaluatorListener);
                //表达迭代录音开启E
                mIsRecording = true;


                //开始录音
                mTalAssessClient.assessStartListening(GsonUtil.gson().toJson(assessInputBean));
            } else if (talEvalResultListener != null) {
                talEvalResultListener.evalCancel("测评失败，请重试");
            }
            TalEvalFullLinkTrackHelper.customTraceId = customTraceId;
            TalEvalFullLinkTrackHelper.eventName = eventName;
            TalEvalFullLinkTrackHelper.fullLinkTrack("开始离线测评："+GsonUtil.gson().toJson(assessInputBean));
        }
        track("开始评测,refText:"+builder+",grade_tight:"+isStartRecordSound+",rank:"+rank,savePath);

    }

    /**
     *  设置评测类型
     * @param evalType
     *
     * "en.word.score" 英文单词
     *
     * "en.snt.score" 英文句子评分
     *
     * "cn.snt.score" 中文句子评分
     *
     * "en.pred.score" 英文普通段落
     *
     */
    public TalVoiceEvalUtilV2 setEvalType(String evalType){
        // The string is stored without validation and becomes core_type for the start methods that
        // read mCurEvalType.
        mCurEvalType = evalType;

        // Only word, sentence and paragraph types change mEngineEvalType. Any other
        // string keeps the previous value.
        if("en.word.score".equals(evalType) || "en.snt.score".equals(evalType) || "cn.snt.score".equals(evalType)){
            //普通测评
            mEngineEvalType = 1;
        }else if("en.pred.score".equals(evalType) || "cn.pred.score".equals(evalType)){
            //段落测评
            mEngineEvalType = 2;
        }

        return this;
    }


    /**
     * Maps 1 to en.word.score, 2 to en.snt.score, and 5 or 6 to cn.snt.score. Every other value,
     * including 3, maps to en.pred.score, so the initial assignment is always overwritten.
     */
    public void setEvalType(int type) {
        String evalType = "cn.snt.score";
        switch (type) {
            case COMMON_RECORD_TYPE:
                evalType = "en.word.score";
                break;
            case IN_PARA_RECORD_TYPE:
                evalType = "en.snt.score";
                break;
            case 5:
            case 6:
                //中文测评
                evalType = "cn.snt.score";
                break;
            default:
                evalType = "en.pred.score";
                break;
        }

        // With online evaluation enabled, every type except 5 and 6 becomes en.snt.score. For
        // example, type 3 online gives en.snt.score, and therefore mEngineEvalType 1.
        if(OnlineEvalManager.getInstance().isOnlineEvalEnable() && type != 5
                && type != 6){
            evalType = "en.snt.score";
        }

        // Delegating to the string overload keeps mEngineEvalType consistent with the chosen core
        // type.
        setEvalType(evalType);

    }

    /**
     * 是否正在录音
     * @return
     */
    public boolean isRecording() {
        return mIsRecording;
    }

    /**
     * 主动停止录音
     */
    public void stopRecordAudio() {
        // Cleared before stopping, so start methods are accepted again even before the final
        // result callback arrives.
        mIsRecording = false;
        // Routes the stop to whichever mode is enabled now. The offline stop returns its result
        // through mTalEvaluatorListener.
        if (OnlineEvalManager.getInstance().isOnlineEvalEnable()) {
            OnlineEvalManager.getInstance().stopVoiceEval();
        } else {
            if (mTalAssessClient != null) {
                mTalAssessClient.assessStopListening();
                TalEvalFullLinkTrackHelper.fullLinkTrack("停止录音");
            }
        }

        // Logs the last offline save path; the string is empty if initEngine never created the
        // parameters.
        track("停止录音",mTalEvalParams != null ? mTalEvalParams.saveFilePath : "");
    }

    /**
     * 取消录音
     */
    public void cancelRecordAudio(String errorMsg) {

        // Unlike stop, cancel notifies the listener itself instead of waiting for an engine
        // result.
        mIsRecording = false;
        if (OnlineEvalManager.getInstance().isOnlineEvalEnable()) {
            // On the online path evalCancel is always sent, whether or not a recording was active.
            OnlineEvalManager.getInstance().cancelVoiceEval();
            if (talEvalResultListener != null) {
                talEvalResultListener.evalCancel(errorMsg);
            }
        } else {
            if (mTalAssessClient != null) {
                mTalAssessClient.assessStopListening();
                // Detaching the listener stops any late engine callback from this recording from
                // reaching the result listener. Each offline start sets it again.
                mTalAssessClient.setAssessListener(null);//移除回调

                // Offline, evalCancel is sent only when a client exists; before initEngine, cancel
                // only clears the flag.
                if (talEvalResultListener != null) {
                    talEvalResultListener.evalCancel(errorMsg);
                }
            }
        }


        track("取消测评，message:"+errorMsg,mTalEvalParams != null ? mTalEvalParams.saveFilePath : "");
    }

    /**
     * 删除评测引擎
     */
    public void deleteEngine(){
        // Releases the native engine and nulls the client so that initEngine creates a new one.
        // mCurLanguage and mTalEvalParams are kept.
        if(mTalAssessClient != null){

            //释放引擎
            mTalAssessClient.assessRelease();

            mTalAssessClient = null;
        }
    }


    // ----------   h5相关接口开始 ------------

    public void initGame() {
        // Each call replaces the container without disposing the previous one, so timers added
        // earlier stay in the old container.
        mCompositeDisposable = new CompositeDisposable();
    }

    /***
     * 传js至h5,延时时间不传值为0,执行调用
     * @param js
     * @param webView
     */
    public void callJs(String js, WebView webView) {
        // A null WebView is ignored, and nothing is scheduled.
        if (webView != null) {
            // A zero-second timer, observed on the main thread, moves evaluateJavascript onto the
            // UI thread after the current work. Registering the disposable lets cancelDispose drop
            // a pending call.
            Observable.timer(0, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            if (mCompositeDisposable != null) {
                                mCompositeDisposable.add(disposable);
                            }
                        }
                    })
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // The JavaScript return value is ignored.
                            webView.evaluateJavascript(js, new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {

                                }
                            });
                        }
                    });
        }
    }

    /***
     * 根据路径删除本地文件
     * @param filePath
     */
    public boolean deleteFile(String filePath) {
        // Returns true only when an existing regular file was deleted; a missing path or a
        // directory gives false. Java's File constructor throws NullPointerException for a null
        // path.
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            return file.delete();
        }
        return false;
    }

    public void cancelDispose() {
        if (mCompositeDisposable != null) {
            // Disposes only a non-empty, undisposed container. Once disposed, RxJava disposes
            // anything added later, so callJs stays inert until initGame creates a new container.
            if (mCompositeDisposable.size() > 0 && !mCompositeDisposable.isDisposed()) {
                mCompositeDisposable.dispose();
                mCompositeDisposable.clear();
            }
        }
    }




    // ---------- 测评回调 --------------
    TalEvaluatorListener mTalEvaluatorListener = new TalEvaluatorListener() {
        // Handles the local engine, and also gets the volume, results and errors that the online
        // listener forwards, so both modes share one result mapping.
        @Override
        public void onAssessInitialLocalEngine() {
        }


        /**
         * 录音返回过程
         * @param volume
         */
        @Override
        public void onVolumeUpdate(final int volume) {
            // Switches to the main thread and divides by 5 with integer division; for example, 63
            // becomes 12. Online volume arrives as dB cast to int.
            Observable.just(0).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            if (talEvalResultListener != null) {
                                talEvalResultListener.evalVolumeUpdate(volume/5);
                            }
                        }
                    });
        }

        @Override
        public void onAssessResults(String result) {
            // Cleared before the result is checked, so both success and the 2006 cancel path leave
            // recording off.
            mIsRecording = false;
            int code = 0;
            try {
                // optInt returns 0 when code is missing, and a parse failure also leaves 0, so
                // both cases are treated as success.
                code = new JSONObject(result).optInt("code");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (talEvalResultListener != null) {
                // Code 2006 is not delivered as a result. It becomes cancelRecordAudio on the main
                // thread with the talvoice_voice_too_small string resource, which ends with
                // evalCancel.
                if (code == 2006) {
                    Observable.just("").observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String textResult) throws Exception {
                                    cancelRecordAudio(BcmptInitor.context.getResources().getString(R.string.talvoice_voice_too_small));
                                }
                            });
                } else {
                    // Delivered on the calling thread, unlike volume and cancel, which are
                    // switched to the main thread.
                    talEvalResultListener.evalSuccess(result,mEngineEvalType);
                }
            }

            track("测评成功，结果:"+result,mTalEvalParams != null ? mTalEvalParams.saveFilePath : "");

            // Offline results are traced here; online results were traced already in the upload
            // callback.
            if (!OnlineEvalManager.getInstance().isOnlineEvalEnable()) {
                TalEvalFullLinkTrackHelper.fullLinkTrack("测评完成："+result);
            }
        }

        @Override
        public void onAssessPartialResults(String value) {

        }

        @Override
        public void onAssessError(int error, String errorText) {
            mIsRecording = false;
            // Every error becomes a cancel on the main thread. 300701706 uses the
            // talvoice_voice_too_small_or_not_match resource, 300701701 a time-limit message, and
            // any other code, including -1 from a failed upload, a generic failure message.
            if (error == 300701706) {
                Observable.just("").observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                cancelRecordAudio(BcmptInitor.context.getResources().getString(R.string.talvoice_voice_too_small_or_not_match));
                            }
                        });
            } else if (error == 300701701) {
                Observable.just("").observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                cancelRecordAudio("音频超过时长，请重试");
                            }
                        });
            }else {
                Observable.just("").observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                cancelRecordAudio("测评失败，请重试");
                            }
                        });
            }

            // Logged for every error code, including the ones mapped to specific messages.
            track("测评失败，code:"+error+"，msg:"+errorText,mTalEvalParams != null ? mTalEvalParams.saveFilePath : "");

            // Only offline errors reach the trace helper here. Upload failures trace their own
            // message in the online listener.
            if (!OnlineEvalManager.getInstance().isOnlineEvalEnable()) {
                TalEvalFullLinkTrackHelper.fullLinkTrack("测评失败：code:"+error+"，msg:"+errorText);
            }
        }


        @Override
        public void onStopListening() {

        }
    };


    /**
     * Always writes to logcat. It also reports to the APM, but only once TalApm is initialized.
     */
    private void track(String msg,String filePath){
        LogUtil.w("TalVoiceEvalUtilV2", "message:"+msg+",filePath:"+filePath);
        if (TalApm.isInitialized()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("source", "TalVoiceEvalUtilV2");
            map.put("filePath", filePath);
            map.put("message", msg);
            TalApm.reportRealTimeLog(map);
        }
    }

    /**
     * 在线测评初始化
     * 1，初始化上传器
     * 2，初始化在线测评
     */
    public void initOnlineEval() {

        // The same ClConfig.currentMode != 3 flag goes to all three initializations, and all of
        // them run again on every authHandle call.
        AliyunUploadManager.getInstance().init(BcmptInitor.context, ClConfig.currentMode != 3, "voiceEval");
        TalVoiceEvalManager.getInstance().initTrack(BcmptInitor.context, AppUtils.getAppClientType(), "", "",
                ClUserInfo.getInstance().getUid(), ClConfig.currentMode != 3);
        OnlineEvalManager.getInstance().init(BcmptInitor.context, XesCityUtils.getUserCity().getCityCode(), AppUtils.getAppClientType(), ClConfig.currentMode, false);
        // Replaces any earlier online listener. Its callbacks feed mTalEvaluatorListener, so
        // online results go through the same code handling as offline ones.
        OnlineEvalManager.getInstance().setEvalListener(new OnlineEvalListener() {

            @Override
            public void startRecord() {
                // Confirms the flag that the start methods already set on the online path.
                mIsRecording = true;
            }

            @Override
            public void onVolumeDB(double volume) {

                // The dB value is truncated to int and then divided by 5 in onVolumeUpdate; for
                // example, 47.8 becomes 47 and then 9.
                mTalEvaluatorListener.onVolumeUpdate((int) volume);

            }

            @Override
            public void onEvalSuccess(String json, String voiceLocalPath) {
                // The result is held back until the local audio upload finishes, so the listener
                // hears nothing until the upload callback fires.
                SpeechUploadAndEvalLogic.upLoading(voiceLocalPath, new AliyunUploadManager.PostResultListener() {
                    @Override
                    public void path(String path) {

                    }

                    @Override
                    public void onSuccess(String url) {
                        mIsRecording = false;
                        // Online results are always tagged as common type, replacing any paragraph
                        // or free-talk value left by an offline start.
                        mEngineEvalType = 1;

                        try {
                            // Adds remoteAudioUrl inside data. If the JSON is invalid or has no
                            // data object, the catch forwards the original string without the URL.
                            JSONObject jsonObject = new JSONObject(json);
                            JSONObject dataObject = jsonObject.getJSONObject("data");
                            dataObject.put("remoteAudioUrl", url);

                            mTalEvaluatorListener.onAssessResults(jsonObject.toString());

                            TalEvalFullLinkTrackHelper.fullLinkTrack("在线测评结果:"+jsonObject.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                            mTalEvaluatorListener.onAssessResults(json);
                        }
                    }

                    @Override
                    public void onFailure() {
                        mIsRecording = false;
                        // Code -1 matches neither specific error, so the user sees the generic
                        // failure message through cancelRecordAudio.
                        mTalEvaluatorListener.onAssessError(-1,"上传音频文件失败");
                        TalEvalFullLinkTrackHelper.fullLinkTrack("云学习在线测评，上传音频文件失败");
                    }
                });
            }

            @Override
            public void onEvalFailed(String failCode, String failMsg,
                                     String voiceLocalPath) {
                mIsRecording = false;
                // The failure code is parsed to int so that it goes through the same mapping as
                // offline errors. For example, "300701701" gets the time-limit message.
                mTalEvaluatorListener.onAssessError(Integer.parseInt(failCode),failMsg);
            }

            @Override
            public void onEvalCancel() {
                // Only the flag is cleared here. The listener has already received evalCancel from
                // cancelRecordAudio when the cancel started there.
                mIsRecording = false;
            }
        });

    }
    /**
     * Returns early only when both values are present. Otherwise both are overwritten with values
     * decrypted with the AES key from JNIUtil, even if one of them was already set.
     */
    private static void trySetDefaultAiVoiceKeyAndSecret() {
        if (!TextUtils.isEmpty(RunningSettings.getAiVoiceKey()) && !TextUtils.isEmpty(RunningSettings.getAiVoiceSecret())) {
            return;
        }
        String key = JNIUtil.getAesKey();
        RunningSettings.setAiVoiceKeyAndSecret(
                AES.decrypt(AI_VOICE_KEY_ENCRYPTED, key), AES.decrypt(AI_VOICE_SECRET_ENCRYPTED, key));
    }
}
