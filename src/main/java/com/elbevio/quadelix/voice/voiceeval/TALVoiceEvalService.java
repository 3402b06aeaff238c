/*
 * Runs offline speech evaluation through one shared instance: init authenticates the assessment
 * SDK with the given keys and registers a single result listener. changeEvalEngine copies the
 * Chinese or English model assets to external storage and loads the local engine from them.
 * startEvalWavFile then feeds a whole audio file to that engine. Results and errors come back
 * through the SDK listener and go to the caller's ITALEvalResult via dealResult. The current
 * language, cached model paths, reused eval parameters and pending listener are state shared by
 * these calls, and the expected order is init, changeEvalEngine, then startEvalWavFile.
 */
package com.elbevio.quadelix.voice.voiceeval;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.garrora.aliyun.AliyunLogManager;
import com.garrora.speech.Interface.TalAuthCallback;
import com.garrora.speech.Interface.TalEvaluatorListener;
import com.garrora.speech.Interface.TalInitLocalCallback;
import com.garrora.speech.asr.TalSpeechLog;
import com.garrora.speech.client.TalAssessClient;
import com.garrora.speech.client.TalAuthClient;
import com.garrora.speech.entity.TalAudioChanel;
import com.garrora.speech.entity.TalEvalParams;
import com.garrora.speech.entity.TalLanguageType;
import com.garrora.speech.entity.TalSdkParams;
import com.garrora.speech.entity.TalServerType;
import com.garrora.xes.xesapm.TalApm;
import com.elbevio.quadelix.voice.util.FullLinkTrackUtils;

import java.io.File;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 离线语音测评
 */
public class TALVoiceEvalService implements ITALEvalService {
    /**
     * Static, unlike appId and appKey; all four are replaced in init only when a non-null
     * TALVoiceKey is passed.
     */
    private static String accessId = "YOUR_ACCESS_ID";
    private static String accessKey = "YOUR_ACCESS_KEY";
    private String appId = "YOUR_APP_ID";
    private String appKey = "";
    /**
     * Receiver of the next evaluation outcome; set by startEvalWavFile and cleared by dealResult,
     * cancel and destroy.
     */
    private ITALEvalResult listener;
    /**
     * Created eagerly; the private constructor leaves getTalVoiceService as the only way to reach
     * it.
     */
    private static ITALEvalService service = new TALVoiceEvalService();
    private Context context;

    /**
     * Created on first use by getDefaultTalEvalParams and then reused, with its fields rewritten
     * on every evaluation.
     */
    TalEvalParams talEvalParams;

    //保存当前语言类型
    private LanguageType languageType = LanguageType.NO;

    //中文加载目录
    private static final String dirPathCn = "models/offline_v2.13.0.cn";
    //英文加载目录
    private static final String dirPathEn = "models/offline_v2.13.0.en";

    //中文配置文件
    private static final String CFG_CN_NAME = "cfg_cn.json";
    //英文配置文件
    private static final String CFG_EN_NAME = "cfg_en.json";


    /**
     * Cached config paths, one per language; an empty value means not yet resolved or a failed
     * copy, and causes another resolve on the next engine change.
     */
    private String enModePath = "";
    private String chModePath = "";


    private TALVoiceEvalService() {

    }

    public static ITALEvalService getTalVoiceService() {
        return service;
    }

    @Override
    public void init(Context context, TALVoiceKey key) {
        // The application context is kept because the model path lookup reads assets through it
        // long after init returns; the SDK init below still gets the context passed in.
        this.context = context.getApplicationContext();

        TalAssessClient.getInstance().init(context);
        TalAuthClient.getInstance().setDebug(true);
        // Every SDK log level, errors included, goes to EvalVoiceLog at info level, with the
        // exception message appended for errors.
        TalSpeechLog.setOutLog(new TalSpeechLog.OutLog() {
            @Override
            public void d(String tag, String arg) {
                EvalVoiceLog.logI(tag, arg);
            }

            @Override
            public void i(String tag, String arg) {
                EvalVoiceLog.logI(tag, arg);
            }

            @Override
            public void e(String tag, String arg, Exception de) {
                EvalVoiceLog.logI(tag, arg + de.getMessage());
            }
        });

        if (key != null) {
            appId = key.getAppId();
            appKey = key.getAppKey();
            accessKey = key.getAccessKey();
            accessId = key.getAccessId();
        }

        // The auth outcome is only logged and tracked; a failure here does not stop engine loading
        // or evaluation from being attempted.
        TalSdkParams talSdkParams = new TalSdkParams(getAppId(), getAppKey(), accessId, accessKey);
        TalAuthClient.getInstance().startAuthPaas(talSdkParams, new TalAuthCallback() {
            @Override
            public void onSuccess() {
                //授权成功
                EvalVoiceLog.logI("init", "voice->auth->success");//授权成功日志上报
                FullLinkTrackUtils.track("", "初始化", "离线测评sdk初始化成功");
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                //授权失败
                EvalVoiceLog.logI("init", "voice->auth->err" + ":" + errorCode + "msg" + ":" + errorMsg);
                FullLinkTrackUtils.track("", "初始化", "离线测评sdk初始化失败：code:" + errorCode + "，msg:" + errorMsg);
            }
        });

        // The assessment listener is registered only here, so results reach dealResult only after
        // init; destroy unregisters it.
        initEvalListener();

    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    @Override
    public void changeEvalEngine(LanguageType language, ITALEngChangeListener listener) {
        // The language is stored first so getModePath and getLanguageType both see the new choice;
        // the callbacks below read this field again when they log.
        languageType = language;

        //需要加载的模型文件路径
        String modePath = getModePath();
        TalLanguageType tempLanguageType = getLanguageType();

        EvalVoiceLog.logI("changeEvalEngine", "start");
        if (TalApm.isInitialized()) {
            HashMap commonParams = new HashMap<>();
            commonParams.put("TALVoiceEvalService", "changeEvalEngine：语音文件评测配置信息");
            commonParams.put("createLocalEngine()", "语音评测p配置：tempLanguageType:" + tempLanguageType + "modePath:" + modePath);
            TalApm.reportRealTimeLog(commonParams);
        }
        // Inside the callbacks, listener is the change listener passed in, not the evaluation
        // listener field; a null one means the outcome is only logged.
        TalAssessClient.getInstance().createLocalEngine(modePath, tempLanguageType, new TalInitLocalCallback() {
            @Override
            public void onSuccess() {
                //加载离线资源成功
                EvalVoiceLog.logI("changeEvalEngine", "load->success" +
                        "->path:" + modePath + "language:" + languageType.name()); //模型加载日志
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                //加载离线资源失败
                EvalVoiceLog.logI("changeEvalEngine", "load->fail" +
                        "->path:" + modePath + "language:" + languageType.name() + "code:" + errorCode + "msg:" + errorMsg);

                if (listener != null) {
                    listener.onFail(errorMsg);
                }
            }
        });
    }


    /**
     * The fixed settings are reapplied on every call, while languageType follows the current
     * language, so an evaluation after changeEvalEngine uses the new language.
     */
    private TalEvalParams getDefaultTalEvalParams() {
        if (talEvalParams == null) {
            talEvalParams = new TalEvalParams();

        }

        talEvalParams.vadMaxSec = -1;
        talEvalParams.vadPauseSec = -1f;
        talEvalParams.vadStSilSec = -1f;
        talEvalParams.suffixPenalQuick = -1;
        talEvalParams.serverType = TalServerType.SERVER_TYPE_NATIVE;//测评类型选择在线还是离线
        talEvalParams.languageType = getLanguageType();//中文英语测评类型
        talEvalParams.audioChanel = TalAudioChanel.CHANEL_SINGLE;//录音通道数
        talEvalParams.saveFilePath = "";
        return talEvalParams;
    }

    /**
     * Copies a language's model only once: a CH call copies models/offline_v2.13.0.cn and caches
     * its path plus cfg_cn.json in chModePath, and later CH calls return that cache. Any other
     * language uses the English folder and cache.
     */
    private String getModePath() {

        String path = "";
        if (languageType == LanguageType.CH) {//中文
            if (TextUtils.isEmpty(chModePath)) {
                path = getModePath(dirPathCn, CFG_CN_NAME);
                chModePath = path;
            } else {
                path = chModePath;
            }
        } else {//英文
            if (TextUtils.isEmpty(enModePath)) {
                path = getModePath(dirPathEn, CFG_EN_NAME);
                enModePath = path;
            } else {
                path = enModePath;
            }
        }
        return path;
    }

    /**
     * 通过资源模型的父目录及配置文件的名字获取需要加载的配置文件
     *
     * @param dirPath 资源模型的父目录名
     * @param cfgName 配置文件名字（中文（加载路径）：cfg_cn.json,英文（加载路径）：cfg_en.json）
     */
    private String getModePath(String dirPath, String cfgName) {
        // Lists the asset folder, copies its files out and appends the config name to the target
        // folder. If anything throws, including a missing context, the error is logged and an
        // empty path is returned, so the caller caches nothing.
        String path = "";
        TalAssessUtils talAssessUtils = new TalAssessUtils();
        try {
            String[] modeFileNames = context.getResources().getAssets().list(dirPath);
            if (modeFileNames != null) {
                path = talAssessUtils.getFilePath(context, modeFileNames, dirPath) + File.separator + cfgName;
            }
        } catch (Exception e) {
            EvalVoiceLog.logI("err", Log.getStackTraceString(e));
        }

        return path;
    }

    /**
     * 得到当前的语音类型（中文或者英文）
     */
    private TalLanguageType getLanguageType() {
        // Only CH maps to Chinese; EN, NO and any other value select English.
        return languageType == LanguageType.CH ? TalLanguageType.LANG_TYPE_ZH : TalLanguageType.LANG_TYPE_EN;
    }

    @Override
    public void startEvalWavFile(final String type, final String path, int code, ITALEvalResult listener) {
        Log.e("语音评测相关流程：", "开始真正语音评测：文件路径" + path);
        // On empty input it returns before storing the listener, so the caller is never called
        // back for this request.
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(path)) {
            EvalVoiceLog.logI("startEvalWavFile", "startEvalWavFile->input:isEmpty");
            return;
        }
        EvalVoiceLog.logI("startEvalWavFile", "startEvalWavFile->typecontent:" + delUtfBomStr(type));

        // Stored before the engine starts so an early result or error finds it; it replaces any
        // listener still waiting from an earlier call.
        this.listener = listener;
        // Parameters are applied before the start call so the session uses the current language;
        // the raw type string is the custom evaluation content.
        TalAssessClient.getInstance().assessSetParam(getDefaultTalEvalParams());
        TalAssessClient.getInstance().assessStartWithCustom(type);
        // Once the file's bytes are read, they are decoded in a single call and listening is
        // stopped. The outcome arrives later through the listener set in initEvalListener.
        FileUtil.file2Bytes(path, new FileUtil.FileOperation() {
            @Override
            public void fileToByte(byte[] bytes) {
                TalAssessClient.getInstance().assessDecodeWithCustom(bytes, bytes.length);
                TalAssessClient.getInstance().assessStopListening();
            }
        });
    }


    /**
     * 去掉字符串开头的UTF BOM字符
     */
    private String delUtfBomStr(String s) {
        final char UTF_BOM = '\uFEFF';
        if (s.charAt(0) == UTF_BOM) {
            try {
                return s.substring(1);
            } catch (StringIndexOutOfBoundsException e) {
                e.printStackTrace();
                return "";
            }
        }
        return s;
    }

    /**
     * 组装原文和类型
     *
     * @param content 原文
     * @param type    评测类型
     */
    private String getEvalContent(String content, VoiceEvalType type) {
        // Builds {"text":content,"core_type":type.typeName}; if a put throws, the fields already
        // added are still returned.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("text", content);
            jsonObject.put("core_type", type.typeName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 取消评测
     */
    @Override
    public void cancel() {
        // With the listener cleared, any result or error the SDK still reports for the cancelled
        // evaluation is dropped by dealResult.
        TalAssessClient.getInstance().assessCancel();
        listener = null;
    }

    /**
     * 释放评测引擎
     */
    @Override
    public void destroy() {
        // The listener is unregistered before release, so nothing reaches this class again until
        // init registers it anew.
        TalAssessClient.getInstance().unRegisterAssessListener();
        TalAssessClient.getInstance().assessRelease();
        listener = null;
    }


    /**
     * 设置评测结果的监听
     */
    private void initEvalListener() {
        // One SDK listener serves every evaluation: results and errors both end in dealResult,
        // while partial results, volume and stop events are only logged or ignored.
        TalAssessClient.getInstance().setAssessListener(new TalEvaluatorListener() {
            @Override
            public void onAssessInitialLocalEngine() {
                EvalVoiceLog.logI("evalResult", "onAssessInitialLocalEngine");
            }

            @Override
            public void onAssessResults(String content) {
                Log.e("语音评测相关流程：", "评测成功，返回数据" + content);
                AliyunLogManager.logger().addMainModule("TALVoiceEvalService").addSubModule("onAssessResults").addObjContent("ResultContent:" + content).log();
                if (TalApm.isInitialized()) {
                    HashMap commonParams = new HashMap<>();
                    commonParams.put("TALVoiceEvalService", "语音评测SDK返回结果成功：onAssessResults");
                    commonParams.put("ResultContent", "返回结果：" + content);
                    TalApm.reportRealTimeLog(commonParams);
                }
                EvalResultMode resultMode = new EvalResultMode();
                resultMode.setResult(content);
                //处理结果
                EvalVoiceLog.logI("evalResult", "onAssessResults" + ": " + resultMode.getResult());
                dealResult(resultMode);

            }

            @Override
            public void onAssessError(int errorCode, String errorMessage) {
                Log.e("语音评测相关流程：", "评测失败：失败原因" + errorCode + "=====" + errorMessage);
                AliyunLogManager.logger().addMainModule("TALVoiceEvalService").addSubModule("onAssessError").addObjContent("ErrorCode=" + errorCode + "，ErrorMessage:" + errorMessage).log();
                if (TalApm.isInitialized()) {
                    HashMap commonParams = new HashMap<>();
                    commonParams.put("TALVoiceEvalService", "onAssessError：语音识别错误");
                    commonParams.put("ErrorCode：", "错误代码：" + errorCode);
                    commonParams.put("ErrorMessage：", "错误信息：" + errorMessage);
                    TalApm.reportRealTimeLog(commonParams);
                }
                // Every SDK error is reported as REASON_INIT_ERR with an empty result, whatever
                // the code.
                EvalResultMode resultMode = new EvalResultMode();
                resultMode.setReason(EvalResultMode.REASON_INIT_ERR);
                resultMode.setResult("");
                EvalVoiceLog.logI("evalResult", "onAssessError" + ": " + resultMode.getResult());
                dealResult(resultMode);
            }

            @Override
            public void onAssessPartialResults(String partialText) {
                EvalVoiceLog.logI(partialText);
            }

            @Override
            public void onVolumeUpdate(int volumePercent) {

            }

            @Override
            public void onStopListening() {
                Log.e("语音评测相关流程：", "onStopListening");
                EvalVoiceLog.logI("evalResult", "onStopListening");
            }

        });
    }

    /**
     * Delivers at most one result per evaluation: the listener is cleared before the call, so any
     * later dealResult before the next startEvalWavFile does nothing, and a listener set from
     * inside the callback is kept.
     */
    private void dealResult(EvalResultMode resultMode) {
        ITALEvalResult templistener = listener;
        if (templistener != null) {
            listener = null;
            templistener.onResult(resultMode);
        }
    }

    /**
     * 解析 json
     */
    private int parseJson(String json) {
        // Reads data.total_score: {"data":{"total_score":85}} gives 85. Malformed JSON or a
        // missing key is logged and gives 0.
        try {
            JSONObject jsonObject1 = new JSONObject(json);
            JSONObject jsonObject2 = ((JSONObject) jsonObject1.get("data"));
            return jsonObject2.getInt("total_score");
        } catch (JSONException e) {
            EvalVoiceLog.logI("err", "parseJson: " + Log.getStackTraceString(e));
        }

        return 0;
    }


}
