/*
 * Holds process-wide mutable configuration for the streaming layer in static fields: capture and
 * encode settings, echo-cancel and noise modes, the signal channel type, the active SDK type, and
 * one nested holder per engine with its app ID and related switches. There is no instance state,
 * and every getter and setter reads or writes a static field directly. init fills app IDs and sign
 * keys from a business ID and a camera role. Only rtcEngineReloadConfig is a concurrent structure;
 * the other fields are plain statics with no synchronization.
 */
package com.cytato.livesdk.constant;

import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cytato.livesdk.constant.SDKType.StreamService;
import com.cytato.livesdk.utils.SdkLogPrinter;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class SDKConfig {
    // 开启录音静音检测选项开关
    public static final boolean DEBUG_PLAYING_CHANGE_WATCH = true;
    // 心跳检测上报日志是否开启debug
    public static boolean heartbeatLogReportDebug = false;
    //aec 模式使用本地mic模式
    private final static int AEC_LOCAL = -1;
    //aec 禁用本地mic  -2
    private final static int AEC_DISABLE = -2;
    //声音标准化模式，使用本地mic模式
    private final static int NOISE_LOCAL = -1;
    //声音标准化模式，禁用
    private final static int NOISE_DISABLE = -2;
    /**
     * Width then height. setPreviewResolution stores the caller's array itself, so later changes
     * to that array change this setting.
     */
    public static int[] previewResolution = {320, 240};
    /**
     * Has no setter in this class; callers assign or mutate the public array directly.
     */
    public static int[] encodeResolution = {320, 240};
    // 预览帧率
    public static int preViewFrameRate = 15;
    // 编码帧率
    public static int encodedFps = 15;

    // 编码码率
    public static int encodedBitrate = 100000;
    // 是否前置摄像头
    public static boolean frontCam = true;
    // 是否开启本地mic，及aec消回音
    public static int aecMode = AEC_LOCAL;
    /**
     * Starts at NOISE_LOCAL, so noise handling is on and local by default.
     */
    public static int noiseSuppressMode = NOISE_LOCAL;
    // 信令通道类型
    public static int signalChannelType = SDKConfig.CHANNEL_NULL;
    public static final int CHANNEL_NULL = 1;
    public static final int CHANNEL_POMELO_TYPE = 2;
    public static final int CHANNEL_RTC_TYPE = 3;
    /**
     * Mutable despite its constant-style name; setCurrentSdkType rewrites it and getCurrentSdkType
     * reads it.
     */
    public static String CURRENT_SDK_TYPE = "RTC";

    @StreamService
    public static String getCurrentSdkType() {
        return CURRENT_SDK_TYPE;
    }

    /**
     * Normalises the input and stores it as the active type. A null or empty value falls back to
     * the current type; otherwise it is upper-cased and matched against the SDKType constants, so
     * "zego" becomes ZEGO. An unmatched value such as "xyz" keeps the current type and is logged.
     * The returned string is always the one just stored.
     */
    @StreamService
    public static String setCurrentSdkType(String sdkType) {
        String currentSdkType;
        if (TextUtils.isEmpty(sdkType)) {
            sdkType = CURRENT_SDK_TYPE;
            SdkLogPrinter.logi("SDKConfig", "sdkType 为空！！！");
        }
        String up = sdkType.toUpperCase();
        // Switching on strings works here because the SDKType values are compile-time constants.
        switch (up) {
            case SDKType.ZEGO:
                currentSdkType = SDKType.ZEGO;
                break;
            case SDKType.RTC:
                currentSdkType = SDKType.RTC;
                break;
            case SDKType.TM:
                currentSdkType = SDKType.TM;
                break;
            case SDKType.TALRTC:
                currentSdkType = SDKType.TALRTC;
                break;
            // The deprecated AGORA value is still accepted and stored.
            case SDKType.AGORA:
                currentSdkType = SDKType.AGORA;
                break;
            default:
                currentSdkType = CURRENT_SDK_TYPE;
                SdkLogPrinter.logi("SDKConfig", "sdkType 本地没有匹配到：" + "sdkType = " + sdkType);
                break;
        }
        CURRENT_SDK_TYPE = currentSdkType;
        return currentSdkType;
    }


    public static class AgoraSDKConfig {
        //声网appid
        public static String appID = "YOUR_AGORA_APP_ID";

        @StreamService
        public static String getAppID() {
            return appID;
        }

        @StreamService
        public static void setAppID(String appID) {
            AgoraSDKConfig.appID = appID;
        }
    }

    /**
     * Holds credentials and options for this engine; the isZego branch of init overwrites appID
     * and signKey.
     */
    public static class ZegoSDKConfig {
        //Zego appid
        public static String appID = "YOUR_ZEGO_APP_ID_1";
        //Zego signKey
        public static String signKey = "YOUR_ZEGO_SIGN_KEY_1";
        //业务类型
        public static int businessType = 2;
        //版本号
        public static String version = "6.38.60.47355";
        //ZG 日志文件大小
        public static int logFileSize = 20;
        //模拟用户名
        private static List<String> mSimulatedUserList;
        //默认ZG 日志文件大小
        public static final int DEFAULT_LOG_FILE_SIZE = 20;

        @StreamService
        public static String getAppID() {
            return appID;
        }

        @StreamService
        public static void setAppID(String appID) {
            ZegoSDKConfig.appID = appID;
        }

        @StreamService
        public static String getSignKey() {
            return signKey;
        }

        @StreamService
        public static void setSignKey(String signKey) {
            ZegoSDKConfig.signKey = signKey;
        }

        @StreamService
        public static int getBusinessType() {
            return businessType;
        }

        @StreamService
        public static void setBusinessType(int businessType) {
            ZegoSDKConfig.businessType = businessType;
        }

        @StreamService
        public static List<String> getSimulatedUserList() {
            return mSimulatedUserList;
        }

        @StreamService
        public static void setSimulatedUserList(List<String> simulatedUserList) {
            mSimulatedUserList = simulatedUserList;
        }
    }

    /**
     * logPath is computed once, when this nested class is first loaded, from the external storage
     * root plus livestream and rtc directories.
     */
    public static class RTCSDKConfig {
        // appid
        public static String appID = "YOUR_RTC_APP_ID_2";
        // 初始化日志文件夹地址
        public static String logPath = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separatorChar + "livestream" + File.separatorChar + "rtc";
        // 初始化用户ID
        public static String userId;
        // 初始化用户名称
        public static String userName = "Android";
        // 初始化摄像头位置,0表示后置，1表示前置
        public static int cameraPosition = 1;
        // 业务类型
        public static int businessType = 1;
        // 灰度渠道号
        public static String configId;

        @StreamService
        public static String getAppID() {
            return appID;
        }

        @StreamService
        public static void setAppID(String appID) {
            RTCSDKConfig.appID = appID;
        }

        @StreamService
        public static String getLogPath() {
            return logPath;
        }

        @StreamService
        public static void setLogPath(String logPath) {
            RTCSDKConfig.logPath = logPath;
        }

        @StreamService
        public static int getCameraPosition() {
            return cameraPosition;
        }

        @StreamService
        public static void setCameraPosition(int cameraPosition) {
            RTCSDKConfig.cameraPosition = cameraPosition;
        }
    }

    public static class TalSDKConfig {
        // appid
        private static String appID = "";
        // 真实的appId
        private static String realAppID = "";
        // 密钥
        private static String appSign = "";
        // 直播id
        private static String liveID = "";
        // 教学机构id
        private static String institutionID = "";
        // 用户token
        private static String token = "";
        // 引擎类型
        private static int engineType = 0;
        // 真实引擎类型(当引擎初始化失败时，可以查看真实初始化时使用的引擎类型) -1 表示未初始化
        private static int realEngineType = -1;
        // 存在错误时切换引擎
        private static boolean checkEngineEnable = false;
        // 检测时间间隔
        private static int checkEngineInterval = 60;
        // 适配的appid
        private static String adaptAppId = "";
        // 切换引擎检测的签名
        private static String checkEngineSignKey = "";
        // 切换引擎检测地址
        private static String checkEngineUrl = "";
        // 全量上传Android日志
        private static boolean isFullLogUploadPY;
        // 优化 rtc：自动订阅 流crc32判断开关
        private static boolean enableDefaultStreamId = true;
        // 优化 rtc：备摄像头和麦克风权限
        private static boolean enableDefaultCloseCamera = true;

        //是否支持模拟推流功能
        private static boolean isSupportSimulatedUser;
        //是否语音通话模式，默认视频通话
        private static boolean isCallAudioMode;
        //AIGC机器人标识
        private static String rtcAigcRobotId = "";
        /**
         * 环境选择
         */
        public static TTS_SERVER_ENVIRONMENT_VARIABLE environment = TTS_SERVER_ENVIRONMENT_VARIABLE.ONLINE;
        // 开关，true:使用测试地址，false:使用线上地址
        private static boolean isTest = false;
        //TextToSpeech接口地址
        private static String serverAddr = "";
        //TextToSpeech服务端口号
        private static int serverPort = 10000;

        //RTC上课前校验开关
        private static boolean enableTokenCheck = false;
        //用来获取rtc 相关后台校验
        private static long planId;
        public static String wcrAARVersionName = "2.0.6.206";
        /**
         * The one concurrent collection in this file. The getter hands out this same instance, so
         * callers add and remove entries on it directly, and as a ConcurrentHashMap it rejects
         * null keys and values.
         */
        private static final ConcurrentHashMap<String, Boolean> rtcEngineReloadConfig = new ConcurrentHashMap<>();
        // 开关，true:rtc reload,false:关闭 rtc reload
        private static boolean rtcEngineReloadEnable = false;
        private static boolean rtcEngineForceChange = false;

        static {
            // Runs when the class loads, after the field initializers above it, so engineType
            // reads 7, not 0, on first access. If this block were moved above the engineType
            // declaration, the 0 initializer would overwrite it.
            initWithTTT();
        }

        @StreamService
        public static String getAppID() {
            return appID;
        }

        @StreamService
        public static String getRealAppID() {
            return realAppID;
        }

        @StreamService
        public static String getAppSign() {
            return appSign;
        }

        @StreamService
        public static String getLiveID() {
            return liveID;
        }

        @StreamService
        public static String getInstitutionID() {
            return institutionID;
        }

        @StreamService
        public static String getToken() {
            return token;
        }

        @StreamService
        public static int getEngineType() {
            return engineType;
        }

        @StreamService
        public static int getRealEngineType() {
            return realEngineType;
        }

        @StreamService
        public static boolean isSupportSimulatedUser() {
            return isSupportSimulatedUser;
        }

        @StreamService
        public static boolean isCallAudioMode() {
            return isCallAudioMode;
        }

        @StreamService
        public static boolean isFullLogUploadPY() {
            return isFullLogUploadPY;
        }

        @StreamService
        public static void setAppID(String appID) {
            TalSDKConfig.appID = appID;
        }


        @StreamService
        public static void setRealAppID(String realAppID) {
            TalSDKConfig.realAppID = realAppID;
        }

        @StreamService
        public static void setAppSign(String appSign) {
            TalSDKConfig.appSign = appSign;
        }

        @StreamService
        public static void setLiveID(String liveID) {
            TalSDKConfig.liveID = liveID;
        }

        @StreamService
        public static void setInstitutionID(String institutionID) {
            TalSDKConfig.institutionID = institutionID;
        }

        @StreamService
        public static void setToken(String token) {
            TalSDKConfig.token = token;
        }

        @StreamService
        public static void setEngineType(int engineType) {
            TalSDKConfig.engineType = engineType;
        }

        @StreamService
        public static void setRealEngineType(int realEngineType) {
            TalSDKConfig.realEngineType = realEngineType;
        }

        @StreamService
        public static void setSupportSimulatedUser(boolean isSupportSimulatedUser) {
            TalSDKConfig.isSupportSimulatedUser = isSupportSimulatedUser;
        }

        @StreamService
        public static void setCallAudioMode(boolean isCallAudioMode) {
            TalSDKConfig.isCallAudioMode = isCallAudioMode;
        }

        @StreamService
        public static void setCheckEngineEnable(boolean checkEngineEnable) {
            TalSDKConfig.checkEngineEnable = checkEngineEnable;
        }

        @StreamService
        public static boolean getCheckEngineEnable() {
            return checkEngineEnable;
        }

        @StreamService
        public static void setCheckEngineInterval(int time) {
            checkEngineInterval = time;
        }

        @StreamService
        public static int getCheckEngineInterval() {
            return checkEngineInterval;
        }

        @StreamService
        public static void setAdaptAppId(String id) {
            adaptAppId = id;
        }

        @StreamService
        public static String getAdaptAppId() {
            return adaptAppId;
        }

        @StreamService
        public static void setCheckEngineSignKey(String id) {
            checkEngineSignKey = id;
        }

        @StreamService
        public static String getCheckEngineSignKey() {
            return checkEngineSignKey;
        }

        @StreamService
        public static void setCheckEngineUrl(String url) {
            checkEngineUrl = url;
        }

        @StreamService
        public static String getCheckEngineUrl() {
            return checkEngineUrl;
        }

        @StreamService
        public static void setEnableTokenCheck(boolean enable) {
            enableTokenCheck = enable;
        }

        @StreamService
        public static boolean getEnableTokenCheck() {
            return enableTokenCheck;
        }

        /**
         * Sets both optimisation switches in one call; each starts true.
         */
        @StreamService
        public static void setRtcOptimizeConfigurationSwitch(boolean enableStreamId, boolean enableCloseCamera) {
            enableDefaultStreamId = enableStreamId;
            enableDefaultCloseCamera = enableCloseCamera;
        }

        @StreamService
        public static boolean getEnableDefaultStreamId() {
            return enableDefaultStreamId;
        }

        @StreamService
        public static boolean getEnableDefaultCloseCamera() {
            return enableDefaultCloseCamera;
        }

        @StreamService
        public static void setPlanId(long planId) {
            TalSDKConfig.planId = planId;
        }

        @StreamService
        public static long getPlanId() {
            return planId;
        }

        @StreamService
        public static void setIsFullLogUploadPY(boolean isFullLogUploadPY) {
            TalSDKConfig.isFullLogUploadPY = isFullLogUploadPY;
        }

        @StreamService
        public static void setRtcEngineReloadEnable(boolean enable) {
            rtcEngineReloadEnable = enable;
        }

        @StreamService
        public static boolean getRtcEngineReloadEnable() {
            return rtcEngineReloadEnable;
        }

        @StreamService
        @NonNull
        public static ConcurrentHashMap<String, Boolean> getRtcEngineReloadConfig() {
            return rtcEngineReloadConfig;
        }

        @StreamService
        public static boolean getRtcEngineForceChange() {
            return rtcEngineForceChange;
        }

        @StreamService
        public static void setRtcEngineForceChange(boolean rtcEngineForceChange) {
            TalSDKConfig.rtcEngineForceChange = rtcEngineForceChange;
        }

        @StreamService
        public static String getRtcAigcRobotId() {
            return rtcAigcRobotId;
        }

        @StreamService
        public static void setRtcAigcRobotId(String rtcAigcRobotId) {
            TalSDKConfig.rtcAigcRobotId = rtcAigcRobotId;
        }

        /**
         * Replaces appID and sets engine type 1, whereas initWithTTT sets engine type 7 and leaves
         * appID unchanged.
         */
        public static void initWithAgora() {
            appID = "YOUR_TAL_AGORA_APP_ID";
            setEngineType(1);
        }

        public static void initWithTTT() {
            setEngineType(7);
        }

        public enum TTS_SERVER_ENVIRONMENT_VARIABLE {
            //开发环境
            DEVELOP,
            //测试环境
            TEST,
            //预发布环境
            PREONLINE,
            //线上环境
            ONLINE,
        }

        @StreamService
        public static TTS_SERVER_ENVIRONMENT_VARIABLE getRTCEnvironment() {
            return environment;
        }

        @StreamService
        public static void setRTCEnvironment(TTS_SERVER_ENVIRONMENT_VARIABLE serverEnvironment) {
            environment = serverEnvironment;
        }

        @StreamService
        public static boolean getAIGCServerIsTest() {
            return isTest;
        }

        @StreamService
        public static String getAIGCServerAddr() {
            return serverAddr;
        }

        @StreamService
        public static int getAIGCServerPort() {
            return serverPort;
        }

        /**
         * Writes the test flag, address and port together. Their defaults are false, an empty
         * address and port 10000.
         */
        @StreamService
        public static void setAIGCServerInfo(boolean test, String addr, int port) {
            isTest = test;
            serverAddr = addr;
            serverPort = port;
        }
    }

    /**
     * True only when aecMode is -1.
     */
    @StreamService
    public static boolean isAECLocalMode() {
        return (aecMode == AEC_LOCAL);
    }

    /**
     * True for every value except -2, so it also holds whenever isAECLocalMode does.
     */
    @StreamService
    public static boolean isEnableAECMode() {
        return (aecMode != AEC_DISABLE);
    }

    @StreamService
    public static boolean isNoiseLocalMode() {
        return (noiseSuppressMode == NOISE_LOCAL);
    }

    @StreamService
    public static boolean isEnableNoiseMode() {
        return (noiseSuppressMode != NOISE_DISABLE);
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    @StreamService
    public static int[] getPreviewResolution() {
        return previewResolution;
    }

    @StreamService
    public static void setPreviewResolution(int[] srcPreviewResolution) {
        previewResolution = srcPreviewResolution;
    }

    @StreamService
    public static int getPreViewFrameRate() {
        return preViewFrameRate;
    }

    @StreamService
    public static void setPreViewFrameRate(int fps) {
        preViewFrameRate = fps;
    }

    /**
     * Sets credentials from the business ID and camera role but leaves CURRENT_SDK_TYPE unchanged.
     * The isZego branch picks between two appID and signKey pairs by bizId alone and ignores
     * isSecondaryCamera. Otherwise, bizId "1062", "545" or "2020" each selects a pair of RTC app
     * IDs, with isSecondaryCamera choosing between them.
     */
    @StreamService
    public static void init(boolean isZego, String bizId, boolean isSecondaryCamera) {
        SdkLogPrinter.loge("SDKConfig useZego [ %s ] ins [ %s ]", isZego, bizId);
        if (isZego) {
            if (TextUtils.equals("1062", bizId)) {
                ZegoSDKConfig.setAppID("YOUR_ZEGO_APP_ID_1");
                ZegoSDKConfig.setSignKey("YOUR_ZEGO_SIGN_KEY_1");
            } else {
                ZegoSDKConfig.setAppID("YOUR_ZEGO_APP_ID_2");
                ZegoSDKConfig.setSignKey("YOUR_ZEGO_SIGN_KEY_2");
            }
        } else if (TextUtils.equals("1062", bizId)) {
            if (isSecondaryCamera) {
                RTCSDKConfig.setAppID("YOUR_RTC_APP_ID_1");
            } else {
                RTCSDKConfig.setAppID("YOUR_RTC_APP_ID_2");
            }
        } else if (TextUtils.equals("545", bizId)) {
            if (isSecondaryCamera) {
                RTCSDKConfig.setAppID("YOUR_RTC_APP_ID_3");
            } else {
                RTCSDKConfig.setAppID("YOUR_RTC_APP_ID_4");
            }
        } else if (TextUtils.equals("2020", bizId)) {
            if (isSecondaryCamera) {
                RTCSDKConfig.setAppID("YOUR_RTC_APP_ID_5");
            } else {
                RTCSDKConfig.setAppID("YOUR_RTC_APP_ID_6");
            }
        } else {
            if (isSecondaryCamera) {
                RTCSDKConfig.setAppID("YOUR_RTC_APP_ID_1");
            } else {
                RTCSDKConfig.setAppID("YOUR_RTC_APP_ID_2");
            }
        }
    }


    /**
     * Read and written directly, with no other effect; frontCam starts true.
     */
    public static boolean isFrontCam() {
        return frontCam;
    }

    public static void setFrontCam(boolean isFrontCam) {
        frontCam = isFrontCam;
    }
}
