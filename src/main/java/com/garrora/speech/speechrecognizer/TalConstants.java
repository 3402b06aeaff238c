/*
 * Keeps process-wide SDK state in static fields: engine mode, language type, evaluation
 * parameters, task and decode flags, the local save path, timeouts, the latest result JSON and the
 * auth credentials. Each value lives in one static field with a plain getter and setter, so every
 * caller shares the same copy. TalEnvConfig reads the debug flag, language type and app key from
 * here to pick its endpoints. Most fields keep their Java defaults (false, 0 or null) until a
 * setter runs, so callers must set what they need before reading it.
 */
package com.garrora.speech.speechrecognizer;

import com.garrora.speech.entity.TalEvalParams;
import com.garrora.speech.entity.TalSdkParams;

/**
 * sdk常量参数
 */
public class TalConstants {
    // sdk版本号
    public static final String VERSION_OS = "2.5.1.2";
    public static final String EXTRA_ASSESS_REF = "assess_ref";
    // 调试模式
    private static boolean mIsDebug;
    // 本地保存录音路径 example: /sdcard/test.wav
    private static String mLocalSavePath = "/sdcard/save.wav";
    /**
     * Stays false until setPowerStatus is called; no code shown here detects power on its own.
     */
    private static boolean powerStatus = false;
    // 任务状态
    private static boolean isTaskStatus = false;
    // aac解码状态
    private static boolean isAACDecode = false;
    // 解码状态
    private static boolean isDecodeStatus = false;
    //引擎类型0离线引擎，1在线引擎
    private static int mCurrentMode;
    // 评测参数
    private static int mParamLanguageType;
    /**
     * Null until setEvalParams runs; it is set separately from mEvalParamStr, and setting one does
     * not update the other.
     */
    private static TalEvalParams mEvalParams;
    private static String mEvalParamStr;
    // 评测结果超时，录音结束后多久内考试没返回则取消录音
    private static long mSubTimeOut = 15000;
    // 结果返回超时，打断思考
    private static long mResultTimeOut = 10000;

    // 接口调用的结果
    private static String mResultJson;

    /**
     * The three credentials stay null until setAuthParams is called.
     */
    private static String mAppKey;
    private static String mAppSecret;
    private static String mAuthKey;


    /**
     * Throwing here means the class cannot be instantiated even through reflection, so it is only
     * ever used through its static members.
     */
    private TalConstants() {
        throw new IllegalStateException("Utility class");
    }


    /**
     * 判断录音模式是否为在线引擎
     *
     * @return
     */
    public static boolean isOnlineMode() {
        return mCurrentMode == 1;
    }

    /**
     * 判断录音模式是否为离线引擎
     *
     * @return
     */
    public static boolean isOfflineMode() {
        return mCurrentMode == 0;
    }

    /**
     * 录音模式
     *
     * @param stapmode
     */
    public static void setCurrentMode(int stapmode) {
        // Any nonzero value is stored as 1, so exactly one of isOnlineMode and isOfflineMode is
        // true. For example, setCurrentMode(2) stores 1 and selects online. Before any call the
        // field is 0, which means offline.
        mCurrentMode = stapmode == 0 ? 0 : 1;
    }

    /**
     * 判断是否为中文评测
     *
     * @return
     */
    public static boolean isZhLang() {
        // True only for type 0, which is also the default, so Chinese is assumed until a type is
        // set.
        return mParamLanguageType == 0;
    }

    /**
     * 获取语种类型Type
     *
     * @return 0中文 1英文
     */
    public static int getParamLanguageType() {
        return mParamLanguageType;
    }

    /**
     * 设置语种类型Type
     *
     * @param paramLanguageType 0中文 1英文
     */
    public static void setParamLanguageType(int paramLanguageType) {
        // No range check is made. TalEnvConfig.getAssessPassUrl maps 0 to the Chinese URL and 1 or
        // 2 to the English one. Any other value falls back to the release English URL.
        mParamLanguageType = paramLanguageType;
    }


    /**
     * 获取评测默认参数
     *
     * @return TalEvalParams
     */
    public static TalEvalParams getEvalParams() {
        return mEvalParams;
    }

    /**
     * 设置评测默认参数
     */
    public static void setEvalParams(TalEvalParams talEvalParams) {
       // Stores the caller's reference itself, so later changes to that object are visible through
       // getEvalParams.
       mEvalParams = talEvalParams;
    }

    /**
     * 获取评测参数字符串
     *
     * @return 评测参数字符串
     */
    public static String getEvalParamStr() {
        return mEvalParamStr;
    }

    /**
     * 设置评测默认字符串
     */
    public static void setEvalParamStr(String talEvalParamStr) {
        mEvalParamStr = talEvalParamStr;
    }


    /**
     * 判断是否有电源接入
     *
     * @return 是否有电源接入
     */
    public static boolean isHasPower() {
        return powerStatus;
    }

    /**
     * 设置是否有电源接入状态
     */
    public static void setPowerStatus(boolean status) {
        powerStatus = status;
    }


    /**
     * 获取任务状态
     *
     * @return 任务状态
     */
    public static boolean isTaskIng() {
        return isTaskStatus;
    }

    /**
     * 设置任务状态
     */
    public static void setTaskStatus(boolean status) {
        isTaskStatus = status;
    }


    /**
     * 获取aac 解码状态
     *
     * @return aac 解码状态
     */
    public static boolean isAACDecode() {
        return isAACDecode;
    }

    /**
     * 设置aac解码 状态
     */
    public static void setAACDecodeStatus(boolean status) {
        isAACDecode = status;
    }

    /**
     * 获取 pcm 解码状态
     *
     * @return pcm 解码状态
     */
    public static boolean isDecodeIng() {
        return isDecodeStatus;
    }

    /**
     * 设置pcm 解码 状态
     */
    public static void setDecodeStatus(boolean status) {
        isDecodeStatus = status;
    }

    /**
     * 获取本地保存录音路径
     * @return 文件路径
     */
    public static String getLocalSavePath() {
        return mLocalSavePath;
    }

    /**
     * 设置本地保存录音路径
     * @param localSavePath 文件路径
     */
    public static void setLocalSavePath(String localSavePath) {
        mLocalSavePath = localSavePath;
    }

    /**
     * 返回录音结束后的结果返回超时时间
     * @return 超时时间
     */
    public static long getSubTimeOut() {
        return mSubTimeOut;
    }

    /**
     * 设置录音结束后结果返回的超时时间
     * @param subTimeOut 超时时间
     */
    public static void setSubTimeOut(long subTimeOut) {
        // The value is stored as given, without validation; the default is 15000.
        mSubTimeOut = subTimeOut;
    }

    /**
     * 获取结果超时自动结束思考时间
     * @return 超时时间
     */
    public static long getResultTimeOut() {
        return mResultTimeOut;
    }

    /**
     * 设置结果超时自动结束思考时间
     * @param resultTimeOut 超时时间
     */
    public static void setResultTimeOut(long resultTimeOut) {
        mResultTimeOut = resultTimeOut;
    }

    /**
     * 判断调试模式是否开启
     * @return true:打开调试模式,false:关闭调试模式
     */
    public static boolean isDebug() {
        return mIsDebug;
    }

    /**
     * 调试模式设置
     * @param isDebug true:打开调试模式,false:关闭调试模式
     */
    public static void setDebug(boolean isDebug) {
        // TalEnvConfig reads this flag on each URL lookup, so toggling it switches the report,
        // evaluation and flow URLs to their test endpoints from the next call on.
        mIsDebug = isDebug;
    }

    /**
     * 获取结果返回内容
     * @return 结果返回内容
     */
    public static String getResultJson() {
        return mResultJson;
    }

    /**
     * 设置结果返回内容
     * @param resultJson 结果返回内容
     */
    public static void setResultJson(String resultJson) {
        // Overwrites the previous value, so only the most recent result is kept.
        mResultJson = resultJson;
    }


    public static void setAuthParams(TalSdkParams authParams) {
        // The names cross over: appId becomes the auth key, accessId the app key, and accessKey
        // the app secret. A null authParams throws NullPointerException here.
        mAuthKey = authParams.getAppId();
        mAppKey = authParams.getAccessId();
        mAppSecret =  authParams.getAccessKey();
    }

    // set get start
    public static String getAppKey() {
        return mAppKey;
    }

    public static String getAppSecret() {
        return mAppSecret;
    }

    public static String getAuthKey() {
        return mAuthKey;
    }

    // set get end
}
