/*
 * Wraps a SingEngine speech-evaluation engine. init builds and configures a fresh engine for
 * cloud, on-device or mixed scoring and attaches listeners, start begins a recording evaluation
 * from a JSON request, and stop ends the recording. Results arrive on the engine's ResultListener,
 * which passes the overall score, audio location, duration and a converted result string to the
 * EvalResultListener. Failures in init, start, the recorder and at end go to its onErr. The
 * listener field is read when each callback fires, but init errors reach it only if
 * setResultListener was called before init.
 */
package com.elbevio.quadelix.voice.xiansheng;

import android.app.Application;
import android.text.TextUtils;

import com.constraint.CoreProvideTypeEnum;
import com.constraint.OffLineSourceEnum;
import com.constraint.ResultBody;
import com.garrora.xes.xesapm.TalApm;
import com.xs.SingEngine;
import com.xs.impl.AudioErrorCallback;
import com.xs.impl.ResultListener;
import com.xs.utils.LocalLog;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 功能描述： 使用先声在线+离线口语测评辅助类
 */
public class XianshengVoiceEvalHelper {
    /**
     * Read at callback time, so replacing it redirects later results. While it is null, results
     * and errors are only logged.
     */
    private EvalResultListener evalResultListener;
    private SingEngine singEngine;
    /**
     * Passed to setAuthenServer just before createEngine on every init.
     */
    private String authServer = "http://trial.auth.ssapi.cn/offline-sdk";

    /**
     * 先声SDK初始化
     *
     * @param appKey      先声科技软件开发工具包appkey
     * @param accessKey   先声科技软件开发工具包accessKey
     * @param isDebug     先声sdk日志开关 true：开启日志，false:关闭日志
     * @param onlineMode  先声口语测评方式：
     *                    EvalMode.OFFLINE:离线评测
     *                    EvalMode.BOTH:在线+离线混合评测模式
     *                    其他:在线评测
     * @param application context上下文资源
     */
    public void init(Application application, String appKey, String accessKey, EvalMode onlineMode, boolean isDebug) {
        // The secret key is masked and never logged, while the app key is logged in plain text.
        String initStr = "appKey:" + appKey + "--" +
                "secretKey:***" + "--" +
                "onlineMode:" + onlineMode + "--" +
                "isDebug:" + isDebug;
        LocalLog.i("XSVoiceEvalHelper", "先声初始化--：" + initStr);
        HashMap<String, Object> extraMeta = new HashMap<>();
        extraMeta.put("XianshengVoiceEvalHelper", "先声--初始化--:" + initStr);
        TalApm.reportRealTimeLog(extraMeta);

        // A new engine is made on every call and replaces the previous one, which is deleted
        // first; start and stop dereference it, so init must run before either.
        if (this.singEngine != null) {
            this.singEngine.delete();
        }
        this.singEngine = SingEngine.newInstance(application);
        CoreProvideTypeEnum onelineMode;
        // OFFLINE maps to on-device NATIVE scoring, BOTH to AUTO, and any other mode, including
        // null, to CLOUD.
        if (onlineMode == EvalMode.OFFLINE) {
            onelineMode = CoreProvideTypeEnum.NATIVE;
        } else if (onlineMode == EvalMode.BOTH) {
            onelineMode = CoreProvideTypeEnum.AUTO;
        } else {
            onelineMode = CoreProvideTypeEnum.CLOUD;
        }
        // Source, server type, log level, logging and volume settings are all applied before
        // createEngine, so they take effect on the engine it builds.
        singEngine.setOffLineSource(OffLineSourceEnum.SOURCE_BOTN);
        singEngine.setServerType(onelineMode);
        singEngine.setLogLevel(4);
        singEngine.switchLog(isDebug, isDebug);

        singEngine.disableVolume();

        // If building the init JSON throws, the error is reported but init still goes on to
        // createEngine with whatever config the engine already holds.
        try {
            JSONObject buildParams = singEngine.buildInitJson(appKey, accessKey);
            singEngine.setNewCfg(buildParams);
        } catch (Exception e) {
            e.printStackTrace();
            if (evalResultListener != null) {
                evalResultListener.onErr(-1, "先声构建引擎初始化参数appKey, accessKey失败:" + e);
            }
            LocalLog.e("XSVoiceEvalHelper", "先声构建引擎初始化参数失败,appKey:" + appKey + ",secretKey:***" + "---" + e);
            HashMap<String, Object> extraMeta2 = new HashMap<>();
            extraMeta2.put("XianshengVoiceEvalHelper", "先声构建引擎初始化参数失败,appKey:" + appKey + ",secretKey:***" + "---" + e);
            TalApm.reportRealTimeLog(extraMeta2);
        }
        // The auth server must be set before createEngine, which starts the engine with it.
        singEngine.setAuthenServer(authServer);
        singEngine.createEngine();

        // Called when the recorder fails. The code goes to onErr unchanged.
        singEngine.setAudioErrorCallback(new AudioErrorCallback() {
            @Override
            public void onAudioError(int code) {
                if (evalResultListener != null) {
                    evalResultListener.onErr(code, "先声录音器初始化失败");
                }
                LocalLog.e("XSVoiceEvalHelper", "先声录音器初始化失败:" + code);
                HashMap<String, Object> extraMeta = new HashMap<>();
                extraMeta.put("XianshengVoiceEvalHelper", "先声录音器初始化失败:" + code);
                TalApm.reportRealTimeLog(extraMeta);
            }
        });

        //设置评测状态监听
        singEngine.setListener(new ResultListener() {
            @Override
            public void onBegin() {
                LocalLog.i("XSVoiceEvalHelper", "先声开始录音");
            }

            @Override
            public void onReady() {
                LocalLog.i("XSVoiceEvalHelper", "先声擎初始化成功");
                HashMap<String, Object> extraMeta = new HashMap<>();
                extraMeta.put("XianshengVoiceEvalHelper", "先声擎初始化成功");
                TalApm.reportRealTimeLog(extraMeta);
            }

            @Override
            public void onRecordStop() {
                LocalLog.i("XSVoiceEvalHelper", "先声停止录音");
            }

            @Override
            public void onResult(JSONObject jsonObject) {
                LocalLog.i("XSVoiceEvalHelper", "先声测评成功，原始结果:" + jsonObject);
                HashMap<String, Object> extraMeta3 = new HashMap<>();
                extraMeta3.put("XianshengVoiceEvalHelper", "先声测评成功，原始结果:" + jsonObject);
                TalApm.reportRealTimeLog(extraMeta3);
                if (evalResultListener != null) {
                    // A response without a result object produces neither success nor error.
                    JSONObject resultObject = jsonObject.optJSONObject("result");
                    if (resultObject != null) {
                        // The overall score is cast from double, so it is truncated toward zero:
                        // 87.6 becomes 87, and a missing value gives NaN, which becomes 0.
                        int score = (int) resultObject.optDouble("overall");
                        String audioUrl = jsonObject.optString("audioUrl");
                        int duration = resultObject.optInt("wavetime");
                        JSONObject params = jsonObject.optJSONObject("params");
                        String oaiEvalType = "";
                        if (params != null) {
                            JSONObject request = params.optJSONObject("request");
                            if (request != null) {
                                oaiEvalType = request.optString("coreType");
                            }
                            String coreProvideType = params.optString("coreProvideType");
                            // For on-device scoring with an empty audioUrl, the engine's local wav
                            // path is reported instead.
                            if ("native".equals(coreProvideType)) {
                                if (TextUtils.isEmpty(audioUrl)) {
                                    audioUrl = singEngine.getWavPath();
                                }
                            }
                        }
                        // The coreType from the request selects how EvalResultSwitchUtil converts
                        // the raw JSON. Without it, the result is reported as error -1.
                        if (!oaiEvalType.isEmpty()) {
                            String switchStr = EvalResultSwitchUtil.switchResult(oaiEvalType, jsonObject.toString());
                            LocalLog.i("XSVoiceEvalHelper", "先声测评成功，转换结果:" + switchStr);
                            evalResultListener.onSuccess(score, audioUrl, duration, switchStr);
                            HashMap<String, Object> extraMeta5 = new HashMap<>();
                            extraMeta5.put("XianshengVoiceEvalHelper", "先声测评成功，转换结果:" + switchStr);
                            TalApm.reportRealTimeLog(extraMeta5);
                        } else {
                            LocalLog.e("XSVoiceEvalHelper", "测评数据中没有coreType测评类型，无法确认结果转换类型:" + jsonObject);
                            evalResultListener.onErr(-1, "测评数据中没有coreType测评类型，无法确认结果转换类型");
                        }
                    }
                }
            }

            @Override
            public void onEnd(ResultBody resultBody) {
                // Code 0 is not reported here, because success is delivered through onResult.
                if (resultBody.getCode() != 0) {
                    if (evalResultListener != null) {
                        evalResultListener.onErr(resultBody.getCode(), resultBody.getMessage());
                    }
                    LocalLog.e("XSVoiceEvalHelper", "先声测评失败:" + resultBody);
                    HashMap<String, Object> extraMeta4 = new HashMap<>();
                    extraMeta4.put("XianshengVoiceEvalHelper", "先声测评失败:" + resultBody);
                    TalApm.reportRealTimeLog(extraMeta4);
                }
            }

            @Override
            public void onRecordingBuffer(byte[] bytes, int i) {

            }

            @Override
            public void onUpdateVolume(int i) {

            }

            @Override
            public void onFrontVadTimeOut() {

            }

            @Override
            public void onBackVadTimeOut() {

            }

            @Override
            public void onRecordLengthOut() {
                LocalLog.i("XSVoiceEvalHelper", "先声评测录音长度超时");
            }

            @Override
            public void onPlayCompeleted() {

            }
        });
    }

    /**
     * 启动测评方法
     *
     * @param buildTestJson 构建先声测评所需要的参数（JSON字符串）
     */
    public void start(String buildTestJson) {
        HashMap<String, Object> extraMeta = new HashMap<>();
        extraMeta.put("XianshengVoiceEvalHelper", "先声--开始测评：" + buildTestJson);
        TalApm.reportRealTimeLog(extraMeta);
        LocalLog.i("XSVoiceEvalHelper", "先声--开始测评：" + buildTestJson);
        try {
            JSONObject jsonObject = new JSONObject(buildTestJson);
            // The request string is parsed into JSON and wrapped into the engine's start config
            // before recording starts. Invalid JSON throws JSONException, which is caught below
            // and reported as error -1.
            JSONObject buildStartJson = singEngine.buildStartJson("sdf", jsonObject);
            singEngine.setStartCfg(buildStartJson);
            singEngine.start();
            LocalLog.i("XSVoiceEvalHelper", "先声用户调用开始录音测评：" + jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
            if (evalResultListener != null) {
                evalResultListener.onErr(-1, "先声启动测评失败:" + e);
            }
            LocalLog.e("XSVoiceEvalHelper", "先声启动测评失败：" + e);
            HashMap<String, Object> extraMeta2 = new HashMap<>();
            extraMeta2.put("XianshengVoiceEvalHelper", "先声启动测评失败：" + e);
            TalApm.reportRealTimeLog(extraMeta2);
        }
    }

    /**
     * Requires a prior init, since singEngine is only assigned there.
     */
    public void stop() {
        singEngine.stop();
        LocalLog.i("XSVoiceEvalHelper", "先声用户调用停止录音");
    }

    /**
     * Setting this before init lets init's own failures be reported too.
     */
    public void setResultListener(EvalResultListener resultListener) {
        this.evalResultListener = resultListener;
    }
}
