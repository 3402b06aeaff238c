/*
 * Implements the evaluation service as one process-wide instance over the TalAssessClient and
 * TalAuthClient SDK singletons. init stores the application Context, starts authentication and
 * registers a single assessment listener. changeEvalEngine depends on that Context, because it
 * copies model assets to external storage to build the engine's config path. startEvalWavFile sets
 * the parameters, starts assessment with a JSON text/core_type payload, feeds the WAV bytes and
 * stops listening. The SDK's result or error then reaches the one stored listener through
 * dealResult, while the languageType field drives both the model path and the parameters'
 * language.
 */
package com.garrora.xol.newclass.online.voiceeval;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.garrora.speech.Interface.TalAuthCallback;
import com.garrora.speech.Interface.TalEvaluatorListener;
import com.garrora.speech.Interface.TalInitLocalCallback;
import com.garrora.speech.client.TalAssessClient;
import com.garrora.speech.client.TalAuthClient;
import com.garrora.speech.entity.TalAudioChanel;
import com.garrora.speech.entity.TalEvalParams;
import com.garrora.speech.entity.TalLanguageType;
import com.garrora.speech.entity.TalSdkParams;
import com.garrora.speech.entity.TalServerType;
import com.garrora.xes.app.common.utils.RunningSettings;
import com.garrora.xol.base.business.utility.FileUtil;

import java.io.File;
import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语音测评接口的导入
 */

public class TALVoiceEvalService implements ITALEvalService {

    /**
     * Created eagerly and returned by getTalVoiceService; the private constructor prevents other
     * instances.
     */
    private static ITALEvalService service = new TALVoiceEvalService();
    /**
     * Fallback credentials, overwritten by getAppId and getAppKey whenever RunningSettings holds a
     * non-empty value.
     */
    private String appId = "YOUR_APP_ID";
    private String appKey = "YOUR_APP_KEY";
    private Context context;
    /**
     * Stays NO until changeEvalEngine runs, and every value other than CH selects the English
     * model and SDK language.
     */
    private LanguageType languageType = LanguageType.NO;
    /**
     * Holds the listener for the evaluation in progress. It is a single slot, so a second
     * startEvalWavFile replaces the first listener before that one gets a result.
     */
    private ITALEvalResult listener;
    /**
     * Cached config paths, one per language. An empty value means not yet resolved or resolution
     * failed, so getModePath retries it.
     */
    private String enModePath = "";
    private String chModePath = "";

    /**
     * One params object is reused, and getDefaultTalEvalParams rewrites its fields on every
     * evaluation.
     */
    TalEvalParams talEvalParams;

    // ************************中文相对Path*********************** //
    private static final String dirPathCn = "models/offline_v2.5.0.cn";
    private static final String CFG_CN_NAME = "cfg_cn.json";// 本地评测配置文件

    // ************************英文相对Path*********************** //
    private static final String dirPathEn = "models/offline_v2.5.1.en";
    private static final String CFG_EN_NAME = "cfg_en.json"; // 本地评测配置文件

    private static final String accessId = "YOUR_ACCESS_ID";
    private static final String accessKey = "YOUR_ACCESS_KEY";

    private TALVoiceEvalService(){}

    public static ITALEvalService getTalVoiceService(){
        return service;
    }

    @Override
    public void init(Context context) {
        // Asset copying later uses the application Context, while the SDK receives the context as
        // passed.
        this.context = context.getApplicationContext();
        TalAssessClient.getInstance().init(context);
        //设置debug开关
        TalAuthClient.getInstance().setDebug(false);
        // Reading through getAppId and getAppKey applies RunningSettings overrides at init time.
        TalSdkParams talSdkParams = new TalSdkParams(getAppId(), getAppKey(), accessId, accessKey);
        // The auth outcome is only logged; it gates nothing in this class.
        TalAuthClient.getInstance().startAuthPaas(talSdkParams, new TalAuthCallback() {
            @Override
            public void onSuccess() {
                EvalVoiceLog.logI(EvalVoiceLog.INIT, "voice->auth->success");
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                EvalVoiceLog.logI(EvalVoiceLog.INIT, "voice->auth->err:"+errorCode+"msg:"+errorMsg);
            }
        });
        // Without this registration, SDK results never reach dealResult or the caller's listener.
        initEvalListener();
    }



    public String getAppId() {
        // Overwrites the field, so a later empty setting still returns the last non-empty value.
        if (!TextUtils.isEmpty(RunningSettings.getAiVoiceKey())) {
            appId = RunningSettings.getAiVoiceKey();
        }
        return appId;
    }


    public String getAppKey() {
        if (!TextUtils.isEmpty(RunningSettings.getAiVoiceSecret())) {
            appKey = RunningSettings.getAiVoiceSecret();
        }
        return appKey;
    }


    @Override
    public void changeEvalEngine(LanguageType languageType, ITALEngChangeListener listener) {
        // Set first, because getModePath and getLanguageType both read this field.
        this.languageType = languageType;
        final String modePath = getModePath();
        final TalLanguageType type = getLanguageType();
        EvalVoiceLog.logI(EvalVoiceLog.CHANGE_ENGINE, "start");
        // A weak reference lets the caller be collected while the engine loads; in that case the
        // outcome is only logged.
        final WeakReference<ITALEngChangeListener> listenerRef = new WeakReference<>(listener);
        TalAssessClient.getInstance().createLocalEngine(modePath, type, new TalInitLocalCallback() {
            @Override
            public void onSuccess() {
                // Reads the field at callback time, which can differ from the requested language
                // if changeEvalEngine ran again in between.
                EvalVoiceLog.logI(EvalVoiceLog.CHANGE_ENGINE, "load->success->path:"+ modePath+"language:"+TALVoiceEvalService.this.languageType.name());
                ITALEngChangeListener listener = listenerRef.get();
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                EvalVoiceLog.logI(EvalVoiceLog.CHANGE_ENGINE, "load->fail->path:"+ modePath+"language:"+TALVoiceEvalService.this.languageType.name() + "code:" + errorCode +"msg:" + errorMsg);
                ITALEngChangeListener listener = listenerRef.get();
                if (listener != null) {
                    listener.onFail(errorMsg);
                }
            }
        });
    }


    /**
     * Overwrites the shared params on each call, so the language always follows the latest
     * changeEvalEngine.
     */
    private TalEvalParams getDefaultTalEvalParams(){
        if(talEvalParams == null){
            talEvalParams = new TalEvalParams();
        }
        talEvalParams.vadMaxSec = 30;
        talEvalParams.vadPauseSec = 5;
        talEvalParams.vadStSilSec = -1;
        talEvalParams.suffixPenalQuick = 1.0f;
        talEvalParams.serverType = TalServerType.SERVER_TYPE_NATIVE;
        talEvalParams.languageType = getLanguageType();
        talEvalParams.audioChanel = TalAudioChanel.CHANEL_SINGLE;
        talEvalParams.saveFilePath = "";
        return talEvalParams;
    }

    /**
     * CH selects the Chinese model directory, and EN or NO selects the English one. Example: after
     * changeEvalEngine(CH), the first call copies the models/offline_v2.5.0.cn assets and returns
     * <external files>/tal/models/offline_v2.5.0.cn/cfg_cn.json.
     */
    private String getModePath(){
        if (languageType == LanguageType.CH) {
            if (TextUtils.isEmpty(chModePath)) {
                chModePath = getModePath(dirPathCn, CFG_CN_NAME);
            }
            return chModePath;
        } else {
            if (TextUtils.isEmpty(enModePath)) {
                enModePath = getModePath(dirPathEn, CFG_EN_NAME);
            }
            return enModePath;
        }
    }

    /**
     * Copies every asset listed under dirPath, then appends the config name to the directory
     * returned by TalAssessUtils. Any exception, including a null context before init, is logged
     * and yields an empty path.
     */
    private String getModePath(String dirPath, String path) {
        TalAssessUtils utils = new TalAssessUtils();
        String modePath = "";
        try {
            String[] talModelPaths = context.getResources()
                    .getAssets().list(dirPath);
            if (talModelPaths != null) {
                modePath = utils.getFilePath(context,talModelPaths,  dirPath)
                        + File.separator + path;
            }
        } catch (Exception e) {
            EvalVoiceLog.logI(EvalVoiceLog.ERR, Log.getStackTraceString(e));
        }
        return modePath;
    }

    /**
     * Maps the service language to the SDK enum; NO falls back to English.
     */
    private TalLanguageType getLanguageType(){
        if(languageType == LanguageType.CH){
            return TalLanguageType.LANG_TYPE_ZH;
        }else{
            return TalLanguageType.LANG_TYPE_EN;
        }
    }

    @Override
    public void startEvalWavFile(String content, String audioPath,VoiceEvalType type, int sentId,ITALEvalResult listener) {
        // Returns without calling the listener, so the caller receives neither a result nor a
        // failure.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(audioPath)) {
            EvalVoiceLog.logI(EvalVoiceLog.START_EVAL, "startEvalWavFile->input:isEmpty");
            return;
        }
        // content is non-empty at this point, and delUtfBomStr relies on that for charAt(0).
        String strContent = delUtfBomStr(content);
        EvalVoiceLog.logI(EvalVoiceLog.START_EVAL, "startEvalWavFile->type"+type.typeName+"content:"+strContent);
        // Stored before the SDK starts, so a result callback can find it.
        this.listener = listener;
        //设置参数
        TalAssessClient.getInstance().assessSetParam(getDefaultTalEvalParams());
        //开始评测
        TalAssessClient.getInstance().assessStartWithCustom(getEvalContent(strContent, type));
        // The whole file is decoded in one call, and listening is stopped right after to end the
        // input.
        FileUtil.file2Bytes(audioPath, new FileUtil.FileOperation() {
            @Override
            public void fileToByte(byte[] data) {
                TalAssessClient.getInstance().assessDecodeWithCustom(data, data.length);
                //停止录音输入
                TalAssessClient.getInstance().assessStopListening();
            }
        });


    }

    private String delUtfBomStr(String content) {
        if (content.charAt(0) == '\ufeff') {
            try {
                return content.substring(1);
            } catch (StringIndexOutOfBoundsException e) {
                e.printStackTrace();
                return "";
            }
        }
        return content;
    }

    /**
     * Builds the custom payload. For example, "apple" with SPEECH_WORD_TYPE_EN gives keys
     * text=apple and core_type=en.word.score.
     */
    private String getEvalContent(String content,VoiceEvalType type){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("text", content);
            jsonObject.put("core_type", type.typeName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public void cancel() {
        // The stored listener is not cleared here, so a later SDK callback still reaches it.
        TalAssessClient.getInstance().assessCancel();
    }

    @Override
    public void destroy() {
        // Unregisters the SDK listener, releases the engine and drops the pending listener. Only
        // init registers the SDK listener again.
        TalAssessClient.getInstance().unRegisterAssessListener();
        TalAssessClient.getInstance().assessRelease();
        listener = null;
    }


    /**
     * A single listener serves all evaluations, and results reach the caller only through
     * dealResult.
     */
    private void initEvalListener(){
        TalAssessClient.getInstance().setAssessListener(new TalEvaluatorListener() {
            @Override
            public void onVolumeUpdate(int i) {

            }

            @Override
            public void onAssessInitialLocalEngine() {
                EvalVoiceLog.logI(EvalVoiceLog.EVAL_RESULT, "onAssessInitialLocalEngine");
            }

            @Override
            public void onAssessResults(String result) {
                EvalResultMode evalModel = new EvalResultMode();
                // If the JSON lacks data.total_score, the result is delivered as score 0 with no
                // reason set.
                int score = (parseJson(result));
                evalModel.setResult(score);
                EvalVoiceLog.logI(EvalVoiceLog.EVAL_RESULT, "onAssessResults: "+evalModel.getResult());
                dealResult(evalModel);
            }

            @Override
            public void onAssessError(int i, String s) {
                // Errors are delivered through onResult, not onFail, with REASON_INIT_ERR and
                // score 0. The SDK error code and message are not passed on.
                EvalResultMode evalModel = new EvalResultMode();
                evalModel.setReason(EvalResultMode.REASON_INIT_ERR);
                evalModel.setResult(0);
                EvalVoiceLog.logI(EvalVoiceLog.EVAL_RESULT, "onAssessError: "+evalModel.getResult());
                dealResult(evalModel);
            }

            @Override
            public void onStopListening() {
                EvalVoiceLog.logI(EvalVoiceLog.EVAL_RESULT, "onStopListening");
            }

            @Override
            public void onAssessPartialResults(String s) {
                // Partial results go only to the debug log.
                EvalVoiceLog.logI(s);
            }
        });
    }


    /**
     * Delivers at most once per listener. The field is cleared before the call, so a listener set
     * from inside the callback is kept.
     */
    private void dealResult(final EvalResultMode resultMode) {
        // Read once into a local variable, so the null check and the call use the same listener.
        ITALEvalResult templistener = listener;
        if (templistener != null) {
            listener = null;
            templistener.onResult(resultMode);
        }
    }

    /**
     * Expects {"data":{"total_score":N}}, so {"data":{"total_score":85}} gives 85. getInt
     * truncates fractions, so 85.6 gives 85. A missing key throws JSONException, and the method
     * returns 0.
     */
    private int parseJson(String jsonStr) {
        int score = 0;
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject data = (JSONObject)(jsonObject.get("data"));
            score = data.getInt("total_score");
        } catch (JSONException e) {
            EvalVoiceLog.logI(EvalVoiceLog.ERR, "parseJson: "+Log.getStackTraceString(e));
        }
        return score;
    }
}
