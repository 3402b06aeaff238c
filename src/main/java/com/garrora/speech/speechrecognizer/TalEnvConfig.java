/*
 * Builds the endpoint addresses the SDK talks to: auth, usage report, realtime evaluation sockets
 * and flow-data upload. Each public getter reads TalConstants.isDebug() on every call to choose a
 * test or release address. getAssessPassUrl also uses the language type to choose the Chinese or
 * English evaluation path. The ws/wss scheme is decided once, from the Android API level, when the
 * class loads.
 */
package com.garrora.speech.speechrecognizer;

import android.os.Build;
import android.util.Log;

/**
 * 数据参数
 */

public class TalEnvConfig {

    private static final String TAG = "TalEnvConfig";
    /*
     * SDK 与应用平台的 交互
     */
    // 平台授权认证接口
    public static final String AUTH_URL = "https://sdk-api.example/v1/api/sdk/auth/init";

    // 引擎接口调用统计接口
    public static String getReportUrl() {
        return TalConstants.isDebug() ? REPORT_URL_DEV : REPORT_URL_RELEASE;
    }

    /**
     * Computed once, when this class is first loaded. If setAuthParams has not run by then, string
     * concatenation embeds the text "null".
     */
    private static String appKeyParam = "?" + "app_key=" + TalConstants.getAppKey();

    public static final String EXTRA_URL = "ws://sdk-api.example/v1/api/speech/asr/en?app_key=" + "YOUR_APP_KEY";

    // 评测引擎 ws Url
    private static String getAssessBase() {
        // API 24 (N) and above gets the wss base, and older versions get plain ws. The result is
        // baked into the static URL fields at class load.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return ASSESS_BASE_WSS;
        }
        return ASSESS_BASE_WS;
    }

    // 评测引擎 ws Url(debug)
    private static String getAssessBaseDev() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return ASSESS_BASE_WSS_DEV;
        }
        return ASSESS_BASE_WS_DEV;
    }

    // 公共引擎
    private static String getAssessEnUrlPass() {
        return TalConstants.isDebug() ? ASSESS_EN_URL_PASS_DEV : ASSESS_EN_URL_PASS;
    }

    private static String getAssessZhUrlPass() {
        return TalConstants.isDebug() ? ASSESS_ZH_URL_PASS_DEV : ASSESS_ZH_URL_PASS;
    }

    // 公用
    public static String getAssessPassUrl() {
        // Starts from the release English URL, so a language type outside 0–2 logs and returns
        // that address even in debug mode. For example, type 5 yields ASSESS_EN_URL_PASS.
        String baseAddress = ASSESS_EN_URL_PASS;
        switch (TalConstants.getParamLanguageType()) {
            case 0:
                baseAddress = getAssessZhUrlPass();
                break;
            case 1:
            case 2:
                baseAddress = getAssessEnUrlPass();
                break;
            default:
                Log.d(TAG, "getAssessUrl default");
                break;
        }

        return baseAddress;
    }

    private static final String ASSESS_BASE_WS = "ws://speech-api.example/aispeech/";
    private static final String ASSESS_BASE_WS_DEV = "ws://staging.example/aispeech/";

    private static final String ASSESS_BASE_WSS = "wss://speech-api.example/aispeech/";
    private static final String ASSESS_BASE_WSS_DEV = "wss://staging.example/aispeech/";

    private static final String REPORT_URL_DEV = "https://203.0.113.10:18092/v1/api/sdk/auth/count";
    private static final String REPORT_URL_RELEASE = "https://sdk-api.example/v1/api/sdk/auth/count";
    // 中英评测
    private static final String ASSESS_EN_URL_PASS_DEV = getAssessBaseDev() + "evl-realtime/en-standard?";
    private static final String ASSESS_ZH_URL_PASS_DEV = getAssessBaseDev() + "evl-realtime/zh-standard?";

    private static final String ASSESS_EN_URL_PASS = getAssessBase() + "evl-realtime/en-standard?";
    private static final String ASSESS_ZH_URL_PASS = getAssessBase() + "evl-realtime/zh-standard?";

    // 流量工程自动上传
    // 流量工程手动上传
    public static final String FLOW_DATA_URL = "https://speech-api.example/aidatawork/upload/data?";
    public static final String FLOW_DATA_URL_TEST = "https://staging.example/aidatawork/upload/data?";

    public static final String UPLOAD_FLOW_DATA_URL = "https://speech-api.example/aidatawork/upload/file?";
    public static final String UPLOAD_FLOW_DATA_URL_TEST = "https://staging.example/aidatawork/upload/file?";

    /**
     * The test or release address is chosen on each call, following the current debug flag.
     */
    public static String getFlowDataUrl() {
        return TalConstants.isDebug() ? FLOW_DATA_URL_TEST : FLOW_DATA_URL;
    }

    public static String getFlowFileUrl() {
        return TalConstants.isDebug() ? UPLOAD_FLOW_DATA_URL_TEST : UPLOAD_FLOW_DATA_URL;
    }
}
